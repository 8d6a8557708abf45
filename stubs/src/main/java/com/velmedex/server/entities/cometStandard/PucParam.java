package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucParam, so that this module runs outside the server.
 */
public class PucParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String identifier;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
