package com.velvilia.pubserver.plugin;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stand-in for the publishing server's PluginUtils, so that this module runs outside the server.
 */
public final class PluginUtils {

    /** Where the plugin manager is bound. */
    public static final String PLUGIN_MANAGER =
            "java:global/PubServerKernel/PluginManager!com.velvilia.pubserver.plugin.PluginManagerLocal";

    private PluginUtils() {
    }

    /**
     * Asks the plugin manager for a plugin.
     *
     * @param name the plugin's name
     * @param sessionId the caller's session
     * @param pluginInterface the interface the caller uses the plugin through
     * @return the plugin, or null when the manager or the plugin cannot be found
     */
    public static Object getPlugin(String name, String sessionId, Class<?> pluginInterface) {
        try {
            PluginManagerLocal manager = (PluginManagerLocal) new InitialContext().lookup(PLUGIN_MANAGER);
            return manager.lookupPlugin(name, sessionId, pluginInterface);
        } catch (NamingException e) {
            return null;
        }
    }
}
