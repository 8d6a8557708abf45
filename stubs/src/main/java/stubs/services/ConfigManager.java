package stubs.services;

import com.velvilia.pubserver.config.ConfigManagerLocal;

/**
 * Stand-in for the publishing server's ConfigManager, so that this module runs outside the server.
 */
public class ConfigManager implements ConfigManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/ConfigManager!com.velvilia.pubserver.config.ConfigManagerLocal";
}
