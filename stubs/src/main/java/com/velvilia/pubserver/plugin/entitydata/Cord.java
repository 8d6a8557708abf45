package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's Cord, so that this module runs outside the server.
 * A cord from a bucket to another bucket.
 */
public class Cord extends EntityData {

    private static final long serialVersionUID = 1515135865557144651L;

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
