package com.velvilia.pubserver.entity;

/**
 * Stand-in for the publishing server's EntityPrice, so that this module runs outside the server.
 * An entity of kind Price.
 */
public class EntityPrice extends Entity {

    private static final long serialVersionUID = 5461150605765852633L;
}
