package com.velmedex.planning.ejb.parameters;

import com.velmedex.server.entities.cometStandard.PucDocumentParam;
import com.velmedex.server.entities.cometStandard.PucParam;
import com.velmedex.server.entities.cometStandard.PucParamDropdownValue;
import com.velmedex.server.entities.cometStandard.PucPublicationParam;
import com.velmedex.server.exception.ServerException;

import java.util.List;

/**
 * Parameter lookups and insert-or-update calls, scoped by client identifier. There are two
 * getPucPublicationParam overloads. One takes a boolean onlyActive and the other an int onlyActive
 * plus a language, so choose the overload deliberately. The by-id getters (getPucParam,
 * getPucDocumentParamById, getPucPublicationParamById) return arrays even though they are keyed by
 * one id. Callers should handle empty results, and null where the javadoc says so. Both
 * insertUpdate methods take the record id and the parameter id as separate ints. Language is the
 * last argument, after scope. getPucParamsByIdentifiers is the only lookup that returns a List.
 * All methods report failures as ServerException.
 */
public interface ParametersLocal
{

  /**
   * Returns the title of the publication parameters.
   * 
   * @param clientIdentifier to use
   * @param publicationIdentifier to use
   * @param onlyActive to use
   * @return the pucparams, null if not present.
   * 
   * @throws ServerException in case of error.
   */
  PucPublicationParam[] getPucPublicationParam(String clientIdentifier,
      String publicationIdentifier, boolean onlyActive) throws ServerException;

  /**
   * Returns the pucParam.
   * 
   * @param clientIdentifier to use
   * @param id of puParam
   * @return the param, null if not present.
   * @throws ServerException in case of error.
   */
  PucParam[] getPucParam(String clientIdentifier, int id)
      throws ServerException;

  /**
   * Returns the dropdown values.
   * 
   * @param clientidentifier to use
   * @param paramId to use
   * @return the values.
   * 
   * @throws ServerException in case of error.
   */
  PucParamDropdownValue[] getPucParamDropDownValue(String clientidentifier,
      int paramId) throws ServerException;

  /**
   * Returns the document parameters.
   * 
   * @param clientIdentifier to use
   * @param documentIdentifier to use
   * @param onlyActive to use
   * @param language to use
   * @return the document parameters.
   * 
   * @throws ServerException in case of error.
   */
  PucDocumentParam[] getPucDocumentParam(String clientIdentifier,
      String documentIdentifier, int onlyActive, String language)
      throws ServerException;


  /**
   * @param clientIdentifier
   * @param id
   * @param paramId
   * @param documentIdentifier
   * @param name
   * @param label
   * @param type
   * @param value
   * @param comment
   * @param unit
   * @param defaultValue
   * @param order
   * @param group
   * @param scope
   * @return
   */
  PucDocumentParam insertUpdatePucDocumentParam(String clientIdentifier, int id,
      int paramId, String documentIdentifier, String name, String label, int type, String value, 
      String comment, String unit, String defaultValue, int order, String group, String scope, String language) throws ServerException;


  /**
   * Returns the publication parameters.
   * 
   * @param clientIdentifier to use.
   * @param publicationIdentifier to use
   * @param onlyActive to use
   * @param language to use
   * @return the params
   * @throws ServerException in case of error
   */
  PucPublicationParam[] getPucPublicationParam(String clientIdentifier,
      String publicationIdentifier, int onlyActive, String language) throws ServerException;


  /**
   * @param clientIdentifier to use
   * @param id to use
   * @param paramId to use
   * @param publicationIdentifier to use
   * @param name to use
   * @param label to use
   * @param type to use
   * @param value to use
   * @param comment to use
   * @param unit to use
   * @param defaultValue to use
   * @param order to use
   * @param group to use
   * @param scope to use
   * @return the created parameter
   * @throws ServerException in case of error
   */
  PucPublicationParam insertUpdatePucPublicationParam(
      String clientIdentifier, int id, int paramId,
      String publicationIdentifier, String name, String label, int type,
      String value, String comment, String unit,
      String defaultValue, int order, String group, String scope, String language) throws ServerException;
  
  /**
   * Get the puc document parameter
   * 
   * @param clientidentifier
   * @param value
   * @return
   * @throws ServerException
   */
  PucDocumentParam[] getPucDocumentParamById(String clientidentifier,
      int value) throws ServerException;
  
  /**
   * Get the puc use publication parameter (by id)
   * 
   * @param clientOwner to use
   * @param pucPublicationParamId to use
   * @return the params.
   * @throws ServerException in case of error
   */
  public PucPublicationParam[] getPucPublicationParamById(String clientOwner,
      int pucPublicationParamId) throws ServerException;

  /**
   * Returns the params for the given identifiers (comet).
   * 
   * @param clientIdentifier to use
   * @param identifiers to use
   * @return the params.
   * @throws ServerException in case of error
   */
  List<PucParam> getPucParamsByIdentifiers(String clientIdentifier, String[] identifiers) throws ServerException;

}
