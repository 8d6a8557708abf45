package com.velvilia.pubserver.comet.bridge.toc;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's CometTocEntry, so that this module runs outside the server.
 */
public class CometTocEntry implements Serializable {

    private static final long serialVersionUID = 1L;
}
