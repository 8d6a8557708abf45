package com.velmedex.server.ejb.pagetemplates;

import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.PageTemplate;

/**
 * Stand-in for the comet server's PageTemplatesLocal, so that this module runs outside the server.
 */
public interface PageTemplatesLocal {

    /**
     * @param sessionId the caller's session
     * @param pageTemplateId the page template's id
     * @return the page template of that id with its elements, or null when there is none
     * @throws ServerException when the server cannot answer
     */
    PageTemplate getPageTemplate(String sessionId, int pageTemplateId) throws ServerException;
}
