package stubs.services;

import com.velvilia.pubserver.plugin.interfaces.DocumentLockManagerLocal;

/**
 * Stand-in for the publishing server's DocumentLockManager, so that this module runs outside the server.
 */
public class DocumentLockManager implements DocumentLockManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/DocumentLockManager!com.velvilia.pubserver.plugin.interfaces.DocumentLockManagerLocal";
}
