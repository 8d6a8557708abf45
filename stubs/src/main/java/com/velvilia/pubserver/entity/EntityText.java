package com.velvilia.pubserver.entity;

/**
 * Stand-in for the publishing server's EntityText, so that this module runs outside the server.
 * An entity of kind Text.
 */
public class EntityText extends Entity {

    private static final long serialVersionUID = 3929290924746188676L;
}
