package stubs.services;

import com.velvilia.pubserver.plugin.interfaces.ClientManagerLocal;

/**
 * Stand-in for the publishing server's ClientManager, so that this module runs outside the server.
 */
public class ClientManager implements ClientManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/ClientManager!com.velvilia.pubserver.plugin.interfaces.ClientManagerLocal";
}
