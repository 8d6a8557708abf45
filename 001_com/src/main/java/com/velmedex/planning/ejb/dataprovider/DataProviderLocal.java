/*
 * Declares the local contract for listing data providers, per client or for all clients, and for
 * fetching values through them. The three fetch methods share one run of String arguments in one
 * order; get appends publication, target group, market and document ids and a constants map.
 */
package com.velmedex.planning.ejb.dataprovider;

import com.velvilia.pubserver.dataprovider.DataProvider;
import com.velvilia.pubserver.plugin.exception.DataProviderException;

import java.util.List;
import java.util.Map;

/**
 * Local access to the data providers of the clients and to the values they give.
 */
public interface DataProviderLocal {

    List<DataProvider> getDataProvidersForClient(final String clientName);

    List<DataProvider> getDataProvidersForAllClients();

    /**
     * Returns a typed DataProviderResult; the other two return Object, which callers must cast.
     */
    DataProviderResult dataProviderGetTester(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country, String language, String well) throws DataProviderException;

    Object dataProviderGet(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country, String language, String well) throws DataProviderException;

    /**
     * Every argument is a positional String, so swapping two still compiles; keep the order shared
     * with the two methods above.
     */
    Object get(String sessionId, String identifier, String entityModel, String entityIdentifier, String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring, String assortment, String country, String language, String well, String publicationId, String targetgroup, String market, String documentId, Map<String, Object> constants) throws DataProviderException;
}
