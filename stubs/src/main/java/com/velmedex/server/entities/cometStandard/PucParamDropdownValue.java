package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucParamDropdownValue, so that this module runs outside the server.
 */
public class PucParamDropdownValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private PucParam paramID;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public PucParam getParamID() {
        return paramID;
    }

    public void setParamID(PucParam paramID) {
        this.paramID = paramID;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
