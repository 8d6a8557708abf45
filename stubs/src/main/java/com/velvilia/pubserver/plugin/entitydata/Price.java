package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's Price, so that this module runs outside the server.
 * A price of a bucket.
 */
public class Price extends EntityData {

    private static final long serialVersionUID = 664986268740541292L;

    private String identifier;
    private String entityPriceId;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityPriceId() {
        return entityPriceId;
    }

    public void setEntityPriceId(String entityPriceId) {
        this.entityPriceId = entityPriceId;
    }
}
