/*
 * Local session bean contract offering two placeholder lookups per session. One reads placeholders
 * from document metadata for the given document ids. The other fetches them through the comet
 * bridge, returning a different Placeholder type and throwing different exceptions.
 */
package com.velmedex.planning.ejb.placeholders;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velmedex.server.ejb.xml.placeholder.v30.Placeholder;
import com.velmedex.server.exception.ServerException;

import java.util.List;

import javax.ejb.Local;

/**
 * Stateless session bean interface
 * to retrieve placeholders (JDBC and comet)
 */
@Local
public interface PlaceholdersLocal {

    public List<Placeholder> getPlaceholdersFromMetadata(String sessionId, List<String> documentIds) throws ServerException;
    public List<com.velvilia.pubserver.comet3.entity.Placeholder> getPlaceholdersFromCometBridge(String sessionId) throws CometException, InvalidSessionException;

}
