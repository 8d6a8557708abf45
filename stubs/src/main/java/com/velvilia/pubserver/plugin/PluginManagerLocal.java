package com.velvilia.pubserver.plugin;

/**
 * Stand-in for the publishing server's PluginManagerLocal, so that this module runs outside the server.
 */
public interface PluginManagerLocal {

    /**
     * @param name the plugin's name
     * @param sessionId the caller's session
     * @param pluginInterface the interface the caller uses the plugin through
     * @return the plugin, or null when none of that name and interface is loaded
     */
    Object lookupPlugin(String name, String sessionId, Class<?> pluginInterface);
}
