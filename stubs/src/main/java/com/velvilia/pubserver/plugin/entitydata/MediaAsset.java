package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's MediaAsset, so that this module runs outside the server.
 */
public class MediaAsset implements Serializable {

    private static final long serialVersionUID = 1L;
}
