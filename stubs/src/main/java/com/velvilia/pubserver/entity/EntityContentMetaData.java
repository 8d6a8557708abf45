package com.velvilia.pubserver.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's EntityContentMetaData, so that this module runs outside the server.
 * A content metadata entity.
 */
public class EntityContentMetaData implements Serializable {

    private static final long serialVersionUID = 1998105928544142912L;

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
