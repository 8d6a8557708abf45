package com.velvilia.pubserver.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the publishing server's IsonSDKUtils, so that this module runs outside the server.
 * Reads repository paths of the form /pubserver/pluginconfig/&lt;plugin&gt;/&lt;client&gt;/...
 */
public final class IsonSDKUtils {

    private static final String PLUGIN_CONFIG = "pluginconfig";

    private IsonSDKUtils() {
    }

    /**
     * @param path a repository path
     * @return the plugin's name, the segment after "pluginconfig", or null when there is none
     */
    public static String getPluginNameFromRepositoryPath(String path) {
        return segmentAfterPluginConfig(path, 1);
    }

    /**
     * @param path a repository path
     * @return the client, the segment after the plugin's name, or null when there is none
     */
    public static String getClientFromRepositoryPath(String path) {
        return segmentAfterPluginConfig(path, 2);
    }

    /**
     * @param fileName a model's file name, such as "catalog.xml"
     * @return the name without its extension, such as "catalog"
     */
    public static String extractModelIdentifierFromFileName(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    private static String segmentAfterPluginConfig(String path, int offset) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.split("/")));
        segments.removeIf(String::isEmpty);
        int index = segments.indexOf(PLUGIN_CONFIG) + offset;
        return index < offset || index >= segments.size() ? null : segments.get(index);
    }
}
