package com.velmedex.planning.ejb.cometproject;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.config.exception.ConfigManagerException;
import com.velvilia.pubserver.exception.InvalidSessionException;

import java.util.List;

/**
 * Resolves comet project identifiers, either from config when no client is selected, or per
 * client, where one client can yield several ids.
 */
public interface CometProjectLocal {
    /**
     * Use this method only in clients where no selected client exists. This
     * method will return the comet Project id from config if it exist and
     * differ from "original".
     * 
     * @throws CometException
     * @throws InvalidSessionException
     */
    String getCometProjectIdentifier() throws CometException, InvalidSessionException;

    /**
     * Returns the comet project id(s) for given client
     * 
     * @param clientId
     * @throws ConfigManagerException
     */
    List<String> getProjectList4Client(String clientId) throws ConfigManagerException;
}
