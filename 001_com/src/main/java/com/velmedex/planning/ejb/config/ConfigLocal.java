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
    <T> T getConfig(String folder, Class<T> configClass, String fileName);


    /**
     * Returns the configs of all configs in the folder.
     *
     * @param folder
     * @param configClasses
     */
    List<PluginConfig> getPluginConfigsFromFolder(final String folder, final Class<?>... configClasses);

    /**
     * Search for all configs in a given folder
     * and returns the documents of all configs and their files
     *
     * @param folderPath
     * @throws DocumentManagerException
     * @throws InvalidSessionException
     */
    List<ConfigFileProperties> getConfigList(final String folderPath) throws DocumentManagerException, InvalidSessionException;

    /**
     * Builds one ConfigFileProperties entry for a config document at the given repository path.
     */
    ConfigFileProperties createConfigFileProperty(final Document doc, final String repositoryPath);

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

    <T> T getConfigWithCustom(String folder, String originalFileName, String customFileName, Class<T> configClass, Class<?>[] extConfigClasses);

}
