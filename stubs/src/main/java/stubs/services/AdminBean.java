package stubs.services;

import com.velmedex.server.ejb.admin.AdminLocal;

/**
 * Stand-in for the comet server's AdminBean, so that this module runs outside the server.
 */
public class AdminBean implements AdminLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/AdminBean!com.velmedex.server.ejb.admin.AdminLocal";
}
