package com.velvilia.pubserver.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's EntityBucket, so that this module runs outside the server.
 */
public class EntityBucket implements Serializable {

    private static final long serialVersionUID = 1L;
}
