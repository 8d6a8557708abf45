/*
 * Serializable holder that pairs a model's identifier and label with the identifier and label of
 * its client, filled only through setters without any checks.
 */
package com.velmedex.planning.ejb.model;

import java.io.Serializable;

public class ModelResult implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -6463459562401721559L;

    private String modelIdentifier;

    private String modelLabel;

    private String clientIdentifier;

    private String clientlabel;


    public String getModelIdentifier() {
        return modelIdentifier;
    }

    public void setModelIdentifier(String id) {
        this.modelIdentifier = id;
    }

    public String getModelLabel() {
        return modelLabel;
    }

    public void setModelLabel(String name) {
        this.modelLabel = name;
    }

    public String getClientIdentifier() {
        return clientIdentifier;
    }

    public void setClientIdentifier(String clientId) {
        this.clientIdentifier = clientId;
    }

    public String getClientlabel() {
        return clientlabel;
    }

    public void setClientlabel(String clientlabel) {
        this.clientlabel = clientlabel;
    }
}
