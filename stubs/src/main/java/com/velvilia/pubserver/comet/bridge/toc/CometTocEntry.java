package com.velvilia.pubserver.comet.bridge.toc;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's CometTocEntry, so that this module runs outside the server.
 */
public class CometTocEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    private String project;
    private String document;
    private String path;
    private String value;
    private String publication;
    private int placeholderId;

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPublication() {
        return publication;
    }

    public void setPublication(String publication) {
        this.publication = publication;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public void setPlaceholderId(int placeholderId) {
        this.placeholderId = placeholderId;
    }
}
