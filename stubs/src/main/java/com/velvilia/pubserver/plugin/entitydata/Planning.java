package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's Planning, so that this module runs outside the server.
 * A planning of a document; the document is the one of its context.
 */
public class Planning extends EntityData {

    private static final long serialVersionUID = 380609948626084715L;

    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
