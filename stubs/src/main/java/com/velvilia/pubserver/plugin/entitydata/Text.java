package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's Text, so that this module runs outside the server.
 * A text of a bucket.
 */
public class Text extends EntityData {

    private static final long serialVersionUID = 6687336406588016760L;

    private String identifier;
    private String entityTextId;
    private String createdBy;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityTextId() {
        return entityTextId;
    }

    public void setEntityTextId(String entityTextId) {
        this.entityTextId = entityTextId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}
