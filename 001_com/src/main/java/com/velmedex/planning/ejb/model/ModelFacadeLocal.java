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
    List<ModelResult> getModelResults(final String clientIdentifier);

    List<ModelResult> getModelsForClient(final String clientIdentifier, String id);

    /**
     * Returns the modelname for the given document id. If no publication-data.xml could
     * be found the name will be resolved from the documentIdentifier:
     * SHOOTING4/SMKRECOMPOSE becomes Smkrecompose
     * SmkTest/SMKRECOMPOSE becomes Smkrecompose
     * documentIdentifier is the shoot-id/sid.
     * 
     * @param documentIdentifier
     * @return the model name.
     */
    String getModelName(String documentIdentifier) throws ServerException;
}
