package com.velmedex.planning.ejb.spreads;

import java.io.Serializable;

/**
 * One spread of a document as the planning client shows it.
 */
public class ServerSpread implements Serializable {

    private static final long serialVersionUID = 327499393449934003L;

    private int spreadId;
    private String documentId;
    private byte[] preview;

    public int getSpreadId() {
        return spreadId;
    }

    public void setSpreadId(int spreadId) {
        this.spreadId = spreadId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public byte[] getPreview() {
        return preview;
    }

    public void setPreview(byte[] preview) {
        this.preview = preview;
    }
}
