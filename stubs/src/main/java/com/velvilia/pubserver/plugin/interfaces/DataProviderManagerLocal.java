package com.velvilia.pubserver.plugin.interfaces;

import com.velvilia.pubserver.plugin.exception.DataProviderException;

import java.util.Map;

/**
 * Stand-in for the publishing server's DataProviderManagerLocal, so that this module runs outside the server.
 * Answers a data provider, named by its identifier, for a record.
 */
public interface DataProviderManagerLocal {

    <T> T get(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier,
            String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country,
            String language, String well, String publication, String documentId, Class<T> resultClass) throws DataProviderException;

    <T> T get(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier,
            String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country,
            String language, String well, String publicationId, String targetgroup, String market, String documentId,
            Map<String, Object> constants, Class<T> resultClass) throws DataProviderException;
}
