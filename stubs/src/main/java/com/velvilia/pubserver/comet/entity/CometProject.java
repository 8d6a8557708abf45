package com.velvilia.pubserver.comet.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's CometProject, so that this module runs outside the server.
 * A comet project of a client, with the entity model its data lives in.
 */
public class CometProject implements Serializable {

    private static final long serialVersionUID = 8258131762607823769L;

    private String identifier;
    private String entityModel;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityModel() {
        return entityModel;
    }

    public void setEntityModel(String entityModel) {
        this.entityModel = entityModel;
    }
}
