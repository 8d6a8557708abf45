package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucDocument, so that this module runs outside the server.
 */
public class PucDocument implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String label;
    private String label2;
    private PucPublication publicationId;
    private String sourcedocumentId;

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

    public String getLabel2() {
        return label2;
    }

    public void setLabel2(String label2) {
        this.label2 = label2;
    }

    public PucPublication getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(PucPublication publicationId) {
        this.publicationId = publicationId;
    }

    public String getSourcedocumentId() {
        return sourcedocumentId;
    }

    public void setSourcedocumentId(String sourcedocumentId) {
        this.sourcedocumentId = sourcedocumentId;
    }
}
