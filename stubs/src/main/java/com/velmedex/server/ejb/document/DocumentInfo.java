package com.velmedex.server.ejb.document;

import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;

import java.io.Serializable;

/**
 * Stand-in for the comet server's DocumentInfo, so that this module runs outside the server.
 * What the comet server knows of a document; here, its metadata.
 */
public class DocumentInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private DocumentMetadata metadata;

    public DocumentMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(DocumentMetadata metadata) {
        this.metadata = metadata;
    }
}
