package com.velmedex.server.timer;

import java.io.Serializable;
import java.util.Date;

/**
 * Stand-in for the comet server's ServerJobResult, so that this module runs outside the server.
 * A server job started for a document.
 */
public class ServerJobResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String jobId;
    private String documentID;
    private Date startDate;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getDocumentID() {
        return documentID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
}
