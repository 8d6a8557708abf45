package stubs.services;

import com.velmedex.server.ejb.document.DocumentLocal;

/**
 * Stand-in for the comet server's DocumentBean, so that this module runs outside the server.
 */
public class CometDocumentBean implements DocumentLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/DocumentBean!com.velmedex.server.ejb.document.DocumentLocal";
}
