package com.velmedex.planning.ejb.model;

import com.velmedex.server.exception.ServerException;

import java.util.List;

/**
 * Local lookup of models and model names by client. getModelName may throw ServerException.
 */
public interface ModelFacadeLocal {

    /**
     * Results carry model and client identifiers and labels, as held by ModelResult.
     */
    List<ModelResult> getModelResults(final String sessionId);

    List<ModelResult> getModelsForClient(final String sessionId, String client);

    /**
     * Returns the modelname for the given session: the project model of the session's data set.
     * 
     * @param sessionId
     * @return the model name.
     */
    String getModelName(String sessionId) throws ServerException;
}
