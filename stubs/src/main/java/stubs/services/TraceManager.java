package stubs.services;

import com.velvilia.pubserver.tracing.TraceManagerLocal;

/**
 * Stand-in for the publishing server's TraceManager, so that this module runs outside the server.
 */
public class TraceManager implements TraceManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/TraceManager!com.velvilia.pubserver.tracing.TraceManagerLocal";
}
