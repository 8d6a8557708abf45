package com.velvilia.pubserver.tracing;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's DistinctSession, so that this module runs outside the server.
 */
public class DistinctSession implements Serializable {

    private static final long serialVersionUID = 1L;
}
