package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucDocumentParam, so that this module runs outside the server.
 */
public class PucDocumentParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private PucParam paramID;
    private PucDocument documentId;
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

    public PucDocument getDocumentId() {
        return documentId;
    }

    public void setDocumentId(PucDocument documentId) {
        this.documentId = documentId;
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
