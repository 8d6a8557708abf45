package stubs.services;

import com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal;

/**
 * Stand-in for the comet server's PageTemplatesBean, so that this module runs outside the server.
 */
public class CometPageTemplatesBean implements PageTemplatesLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/PageTemplatesBean!com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal";
}
