package com.velvilia.pubserver.entity;

/**
 * Stand-in for the publishing server's EntityCord, so that this module runs outside the server.
 * An entity of kind Cord.
 */
public class EntityCord extends Entity {

    private static final long serialVersionUID = 3326822160823218151L;
}
