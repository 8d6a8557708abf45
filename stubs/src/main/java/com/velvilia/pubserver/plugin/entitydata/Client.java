package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Client, so that this module runs outside the server.
 */
public class Client implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private String label;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
