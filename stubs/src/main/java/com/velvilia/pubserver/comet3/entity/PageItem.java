package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PageItem, so that this module runs outside the server.
 */
public class PageItem implements Serializable {

    private static final long serialVersionUID = 1L;
}
