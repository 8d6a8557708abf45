package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the comet server's PucPublicationxpagetemplate, so that this module runs outside
 * the server. Links a page template, by its id, to a publication.
 */
public class PucPublicationxpagetemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pageTemplateID;
    private PucPublication publicationId;

    public String getPageTemplateID() {
        return pageTemplateID;
    }

    public void setPageTemplateID(String pageTemplateID) {
        this.pageTemplateID = pageTemplateID;
    }

    public PucPublication getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(PucPublication publicationId) {
        this.publicationId = publicationId;
    }
}
