package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Context, so that this module runs outside the server.
 * The context of a request: the document it is made for.
 */
public class Context implements Serializable {

    private static final long serialVersionUID = 1565118104464570016L;

    private String documentId;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
}
