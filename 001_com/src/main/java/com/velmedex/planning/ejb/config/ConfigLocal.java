package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.document.ConfigFileProperties;
import com.velvilia.pubserver.document.Document;
import com.velvilia.pubserver.document.exception.DocumentManagerException;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.Client;

import java.util.List;

/**
 * Local access to per-client plugin configs. Several lookups throw DocumentManagerException when
 * reading the document store fails.
 */
public interface ConfigLocal {
    <T> T getConfig(String fileName, Class<T> configClass, String clientId);


    /**
     * Returns the configs of all configs in the folder.
     *
     * @param clientName
     * @param configClasses
     */
    List<PluginConfig> getPluginConfigsFromFolder(final String clientName, final Class<?>... configClasses);

    /**
     * Search for all configs for a given clientId
     * and returns the documents of all configs and their files
     *
     * @param clientId
     * @throws DocumentManagerException
     * @throws InvalidSessionException
     */
    List<ConfigFileProperties> getConfigList(final String clientId) throws DocumentManagerException, InvalidSessionException;

    /**
     * Builds one ConfigFileProperties entry for a config document of the given client.
     */
    ConfigFileProperties createConfigFileProperty(final Document doc, final String clientId);

    /**
     * Returns all config filenames for a single client
     *
     * @param clientId the Client
     * @return List of config filenames
     */
    List<ConfigFileProperties> getConfigsForClient(String clientId);

    /**
     * Returns all config filenames for all client plus the generic folder
     *
     * @return List of config filenames
     */
    List<ConfigFileProperties> getConfigsForAllClients();

    /**
     * Looks up the config file within config tree and returns it as xml string.
     * If the config cannot be found, throws a ConfigNotExistsException.
     * <p>
     * Expects as parameter the whole config document URL (with .xml)
     *
     * @param configURL
     * @throws ConfigNotExistsException
     * @throws DocumentManagerException
     */
    String getConfigFile(final String configURL) throws ConfigNotExistsException, DocumentManagerException;

    List<Client> getClients();

    <T> T getConfigWithCustom(String fileName, String clientId, String selectedClientId, Class<T> configClass, Class<?>[] extConfigClasses);

}
