package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's EntityDataReference, so that this module runs outside the server.
 */
public class EntityDataReference implements Serializable {

    private static final long serialVersionUID = 1L;
}
