package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucPublicationParam, so that this module runs outside the server.
 */
public class PucPublicationParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private PucParam paramID;
    private PucPublication publicationId;
    private String name;
    private String identifier;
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

    public PucPublication getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(PucPublication publicationId) {
        this.publicationId = publicationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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
