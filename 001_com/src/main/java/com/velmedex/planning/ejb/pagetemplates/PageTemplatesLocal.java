package com.velmedex.planning.ejb.pagetemplates;

import com.velmedex.server.ejb.amf.input.PageTemplateAMF;
import com.velmedex.server.exception.ServerException;

import java.util.List;

/**
 * Interface to interact with the pagetemplate-api as read-only.
 */
public interface PageTemplatesLocal
{

  /**
   * Returns the list of pagettemplates which are allowed for the documents
   * matchcode.
   * 
   * @param sessionId is the session id.
   * @param documentIdentifier is the document identifier.
   * @return the list of allowed pagetemplates.
   * @throws ServerException
   */
  List<PageTemplateAMF> getPagetemplates4document(String sessionId,
      String documentIdentifier) throws ServerException;

  /**
   * Returns the list of pagettemplates which are allowed for the documents
   * matchcode.
   * 
   * @param sessionId
   * @return
   * @throws ServerException
   */
  List<PageTemplateAMF> getPagetemplates4document(String sessionId) throws ServerException;

  /**
   * Returns the page template with the given identifier.
   * 
   * @param sessionId is the session id.
   * @param id the page template identifier.
   * @return the pagetemplate.
   * @throws ServerException
   */
  PageTemplateAMF getPagetemplate(String sessionId, String id)
      throws ServerException;
}
