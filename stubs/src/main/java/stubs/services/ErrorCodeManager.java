package stubs.services;

import com.velvilia.pubserver.plugin.interfaces.ErrorCodeManagerLocal;

/**
 * Stand-in for the publishing server's ErrorCodeManager, so that this module runs outside the server.
 */
public class ErrorCodeManager implements ErrorCodeManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/ErrorCodeManager/ErrorCodeManager!com.velvilia.pubserver.plugin.interfaces.ErrorCodeManagerLocal";
}
