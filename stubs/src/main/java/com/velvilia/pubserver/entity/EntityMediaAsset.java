package com.velvilia.pubserver.entity;

/**
 * Stand-in for the publishing server's EntityMediaAsset, so that this module runs outside the server.
 * An entity of kind MediaAsset.
 */
public class EntityMediaAsset extends Entity {

    private static final long serialVersionUID = 1575096389093393247L;
}
