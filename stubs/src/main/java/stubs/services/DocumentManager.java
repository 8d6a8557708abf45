package stubs.services;

import com.velvilia.pubserver.plugin.interfaces.DocumentManagerLocal;

/**
 * Stand-in for the publishing server's DocumentManager, so that this module runs outside the server.
 */
public class DocumentManager implements DocumentManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/DocumentManager!com.velvilia.pubserver.plugin.interfaces.DocumentManagerLocal";
}
