package com.velvilia.pubserver.config;

import com.velvilia.pubserver.config.exception.ConfigManagerException;

import java.util.List;

/**
 * Stand-in for the publishing server's ConfigManagerLocal, so that this module runs outside the server.
 */
public interface ConfigManagerLocal {

    /**
     * @param path a folder of the configuration repository, such as "/pubserver/pluginconfig/x/"
     * @return the names of its sub folders
     * @throws ConfigManagerException when the folder does not exist
     */
    List<String> getSubFolders(String path) throws ConfigManagerException;
}
