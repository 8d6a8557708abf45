package com.velmedex.server.ejb.pagetemplates;

import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.PageTemplate;
import com.velvilia.pubserver.comet3.entity.PageTemplates;

import java.util.List;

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

    /**
     * @param sessionId the caller's session
     * @return every page template with its elements
     * @throws ServerException when the server cannot answer
     */
    PageTemplates getPageTemplates(String sessionId) throws ServerException;

    /**
     * @param sessionId the caller's session
     * @param pageTemplateId the page template's id, null for any
     * @param name the page template's name, null for any
     * @param resultClass the form of each page template in the result
     * @return the matching page templates in that form
     * @throws ServerException when the server cannot answer
     */
    <T> List<T> getPageTemplates(String sessionId, Integer pageTemplateId, String name, Class<T> resultClass) throws ServerException;
}
