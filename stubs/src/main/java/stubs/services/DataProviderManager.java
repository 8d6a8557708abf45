package stubs.services;

import com.velvilia.pubserver.plugin.exception.DataProviderException;
import com.velvilia.pubserver.plugin.interfaces.DataProviderManagerLocal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the publishing server's DataProviderManager plugin, so that this module runs
 * outside the server. Holds the value each data provider gives for each record and answers a get
 * with the value of the data provider and record asked for.
 */
public class DataProviderManager implements DataProviderManagerLocal {

    /** The plugin's name in the plugin manager. */
    public static final String NAME = "DataProviderManager";

    /** The values of each data provider, by its identifier: record identifier to value. */
    public final Map<String, Map<String, Object>> values = new ConcurrentHashMap<>();

    @Override
    public <T> T get(String sessionId, String identifier, String entityModel, String entityIdentifier,
            String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring,
            String assortment, String country, String language, String well, String publication, String documentId,
            Class<T> resultClass) throws DataProviderException {
        return value(identifier, recordIdentifier, resultClass);
    }

    @Override
    public <T> T get(String sessionId, String identifier, String entityModel, String entityIdentifier,
            String resultEntityIdentifier, String recordIdentifier, String recordGroupIdentifier, String searchstring,
            String assortment, String country, String language, String well, String publicationId, String targetgroup,
            String market, String documentId, Map<String, Object> constants, Class<T> resultClass) throws DataProviderException {
        return value(identifier, recordIdentifier, resultClass);
    }

    /**
     * @return the record's value, null when the data provider has none for it
     * @throws DataProviderException when there is no data provider of that identifier
     */
    private <T> T value(String identifier, String recordIdentifier, Class<T> resultClass) throws DataProviderException {
        Map<String, Object> records = identifier == null ? null : values.get(identifier);
        if (records == null) {
            throw new DataProviderException("No data provider " + identifier);
        }
        return resultClass.cast(records.get(recordIdentifier));
    }
}
