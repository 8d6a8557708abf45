package stubs.services;

import com.velmedex.server.ejb.cometData.CometDataLocal;

/**
 * Stand-in for the comet server's CometDataBean, so that this module runs outside the server.
 */
public class CometDataBean implements CometDataLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/CometDataBean!com.velmedex.server.ejb.cometData.CometDataLocal";
}
