package com.velmedex.server.ejb.cometData;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's DetailSearchDocumentFilter, so that this module runs outside the server.
 */
public class DetailSearchDocumentFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private String documentName;

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }
}
