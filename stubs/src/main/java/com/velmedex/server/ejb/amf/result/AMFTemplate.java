package com.velmedex.server.ejb.amf.result;

import java.io.Serializable;

/**
 * Stand-in for the comet server's AMFTemplate, so that this module runs outside the server.
 * A page template as the comet server hands it out.
 */
public class AMFTemplate implements Serializable {

    private static final long serialVersionUID = 1157662903998091860L;

    private String id;
    private String label;
    private boolean accesible;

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

    public boolean isAccesible() {
        return accesible;
    }

    public void setAccesible(boolean accesible) {
        this.accesible = accesible;
    }
}
