package com.velmedex.cas.server.standarddb;

import java.io.Serializable;

/**
 * Stand-in for the comet server's TodoParameterResult, so that this module runs outside the server.
 * One parameter of a task.
 */
public class TodoParameterResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private String value;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
