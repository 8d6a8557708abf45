package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Context, so that this module runs outside the server.
 */
public class Context implements Serializable {

    private static final long serialVersionUID = 1L;
}
