package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the comet server's PucFile, so that this module runs outside the server.
 * The file of a document: its current file and its master file, each as path and name.
 */
public class PucFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private PucDocument documentId;
    private String filepath;
    private String filename;
    private String masterfilepath;
    private String masterfilename;

    public PucDocument getDocumentId() {
        return documentId;
    }

    public void setDocumentId(PucDocument documentId) {
        this.documentId = documentId;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getMasterfilepath() {
        return masterfilepath;
    }

    public void setMasterfilepath(String masterfilepath) {
        this.masterfilepath = masterfilepath;
    }

    public String getMasterfilename() {
        return masterfilename;
    }

    public void setMasterfilename(String masterfilename) {
        this.masterfilename = masterfilename;
    }
}
