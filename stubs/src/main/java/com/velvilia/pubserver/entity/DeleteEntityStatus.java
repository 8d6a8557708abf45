package com.velvilia.pubserver.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's DeleteEntityStatus, so that this module runs outside the server.
 */
public class DeleteEntityStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private boolean deleted;

    /** @return the identifier of the record asked to be deleted */
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /** @return whether the record was there and is now deleted */
    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
