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
   * @param clientIdentifier is the identifier of the owner.
   * @param documentIdentifier is the document identifier.
   * @return the list of allowed pagetemplates.
   * @throws ServerException
   */
  List<PageTemplateAMF> getPagetemplates4document(String clientIdentifier,
      String documentIdentifier) throws ServerException;

  /**
   * Returns the list of pagettemplates which are allowed for the documents
   * matchcode.
   * 
   * @param documentIdentifier
   * @return
   * @throws ServerException
   */
  List<PageTemplateAMF> getPagetemplates4document(String documentIdentifier) throws ServerException;

  /**
   * Returns the page template with the given identifier.
   * 
   * @param clientIdentifier is the owner identifier.
   * @param id the page template identifier.
   * @return the pagetemplate.
   * @throws ServerException
   */
  PageTemplateAMF getPagetemplate(String clientIdentifier, String id)
      throws ServerException;
}
