package com.velvilia.pubserver.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's EntityDependency, so that this module runs outside the server.
 * A link from an entity to another entity of the model, by the destination's identifier.
 */
public class EntityDependency implements Serializable {

    private static final long serialVersionUID = 2809243639702631090L;

    private String destinationEntity;
    private String type;

    public String getDestinationEntity() {
        return destinationEntity;
    }

    public void setDestinationEntity(String destinationEntity) {
        this.destinationEntity = destinationEntity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
