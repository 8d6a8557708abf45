package stubs.services;

import com.velvilia.pubserver.plugin.PluginManagerLocal;
import com.velvilia.pubserver.plugin.PluginUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the publishing server's PluginManager, so that this module runs outside the
 * server. Holds the loaded plugins by name.
 */
public class PluginManager implements PluginManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = PluginUtils.PLUGIN_MANAGER;

    private final Map<String, Object> plugins = new ConcurrentHashMap<>();

    /**
     * Loads a plugin, or with null unloads it.
     *
     * @param name the plugin's name
     * @param plugin the plugin
     */
    public void register(String name, Object plugin) {
        if (plugin == null) {
            plugins.remove(name);
        } else {
            plugins.put(name, plugin);
        }
    }

    @Override
    public Object lookupPlugin(String name, String sessionId, Class<?> pluginInterface) {
        Object plugin = plugins.get(name);
        return pluginInterface.isInstance(plugin) ? plugin : null;
    }
}
