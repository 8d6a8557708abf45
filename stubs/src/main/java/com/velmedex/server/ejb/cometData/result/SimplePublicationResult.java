package com.velmedex.server.ejb.cometData.result;

import java.io.Serializable;

/**
 * Stand-in for the comet server's SimplePublicationResult, so that this module runs outside the server.
 * A publication as its id and label.
 */
public class SimplePublicationResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
