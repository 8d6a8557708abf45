package com.velvilia.pubserver.entity;

/**
 * Stand-in for the publishing server's EntityKeyValue, so that this module runs outside the server.
 * An entity of kind KeyValue.
 */
public class EntityKeyValue extends Entity {

    private static final long serialVersionUID = 1234419110936845698L;
}
