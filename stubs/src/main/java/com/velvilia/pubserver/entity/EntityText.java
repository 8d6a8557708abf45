package com.velvilia.pubserver.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's EntityText, so that this module runs outside the server.
 */
public class EntityText implements Serializable {

    private static final long serialVersionUID = 1L;
}
