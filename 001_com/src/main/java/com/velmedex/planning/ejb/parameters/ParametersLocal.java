package com.velmedex.planning.ejb.parameters;

import com.velmedex.server.entities.cometStandard.PucDocumentParam;
import com.velmedex.server.entities.cometStandard.PucParam;
import com.velmedex.server.entities.cometStandard.PucParamDropdownValue;
import com.velmedex.server.entities.cometStandard.PucPublicationParam;
import com.velmedex.server.exception.ServerException;

import java.util.List;

/**
 * Parameter lookups and insert-or-update calls, scoped by session id. There are two
 * getPucPublicationParam overloads. One takes a boolean withParentPublications and the other an int
 * paramId plus an identifier, so choose the overload deliberately. The by-id getters (getPucParam,
 * getPucDocumentParamById, getPucPublicationParamById) return arrays even though they are keyed by
 * one id. Callers should handle empty results, and null where the javadoc says so. Both
 * insertUpdate methods take the record id and the parameter id as separate ints. recordStringId is the
 * last argument, after entityModel. getPucParamsByIdentifiers is the only lookup that returns a List.
 * All methods report failures as ServerException.
 */
public interface ParametersLocal
{

  /**
   * Returns the title of the publication parameters.
   * 
   * @param sessionId to use
   * @param publicationIdentifier to use
   * @param withParentPublications to use
   * @return the pucparams, null if not present.
   * 
   * @throws ServerException in case of error.
   */
  PucPublicationParam[] getPucPublicationParam(String sessionId,
      String publicationIdentifier, boolean withParentPublications) throws ServerException;

  /**
   * Returns the pucParam.
   * 
   * @param sessionId to use
   * @param id of puParam
   * @return the param, null if not present.
   * @throws ServerException in case of error.
   */
  PucParam[] getPucParam(String sessionId, int id)
      throws ServerException;

  /**
   * Returns the dropdown values.
   * 
   * @param sessionId to use
   * @param paramId to use
   * @return the values.
   * 
   * @throws ServerException in case of error.
   */
  PucParamDropdownValue[] getPucParamDropDownValue(String sessionId,
      int paramId) throws ServerException;

  /**
   * Returns the document parameters.
   * 
   * @param sessionId to use
   * @param documentIdentifier to use
   * @param paramId to use
   * @param identifier to use
   * @return the document parameters.
   * 
   * @throws ServerException in case of error.
   */
  PucDocumentParam[] getPucDocumentParam(String sessionId,
      String documentIdentifier, int paramId, String identifier)
      throws ServerException;


  /**
   * @param sessionId
   * @param id
   * @param paramId
   * @param documentIdentifier
   * @param name
   * @param groupname
   * @param sort
   * @param identifier
   * @param value
   * @param value2
   * @param value3
   * @param paramDropDownValueId
   * @param entityId
   * @param entityModel
   * @param recordStringId
   * @return
   */
  PucDocumentParam insertUpdatePucDocumentParam(String sessionId, int id,
      int paramId, String documentIdentifier, String name, String groupname, int sort, String identifier, 
      String value, String value2, String value3, int paramDropDownValueId, String entityId, String entityModel, String recordStringId) throws ServerException;


  /**
   * Returns the publication parameters.
   * 
   * @param sessionId to use.
   * @param publicationIdentifier to use
   * @param paramId to use
   * @param identifier to use
   * @return the params
   * @throws ServerException in case of error
   */
  PucPublicationParam[] getPucPublicationParam(String sessionId,
      String publicationIdentifier, int paramId, String identifier) throws ServerException;


  /**
   * @param sessionId to use
   * @param id to use
   * @param paramId to use
   * @param publicationIdentifier to use
   * @param name to use
   * @param groupname to use
   * @param sort to use
   * @param identifier to use
   * @param value to use
   * @param value2 to use
   * @param value3 to use
   * @param paramDropDownValueId to use
   * @param entityId to use
   * @param entityModel to use
   * @param recordStringId to use
   * @return the created parameter
   * @throws ServerException in case of error
   */
  PucPublicationParam insertUpdatePucPublicationParam(
      String sessionId, int id, int paramId,
      String publicationIdentifier, String name, String groupname, int sort,
      String identifier, String value, String value2,
      String value3, int paramDropDownValueId, String entityId, String entityModel, String recordStringId) throws ServerException;
  
  /**
   * Get the puc document parameter
   * 
   * @param sessionId
   * @param id
   * @return
   * @throws ServerException
   */
  PucDocumentParam[] getPucDocumentParamById(String sessionId,
      int id) throws ServerException;
  
  /**
   * Get the puc use publication parameter (by id)
   * 
   * @param sessionId to use
   * @param pucPublicationParamId to use
   * @return the params.
   * @throws ServerException in case of error
   */
  public PucPublicationParam[] getPucPublicationParamById(String sessionId,
      int pucPublicationParamId) throws ServerException;

  /**
   * Returns the params for the given identifiers (comet).
   * 
   * @param sessionId to use
   * @param identifiers to use
   * @return the params.
   * @throws ServerException in case of error
   */
  List<PucParam> getPucParamsByIdentifiers(String sessionId, String[] identifiers) throws ServerException;

}
