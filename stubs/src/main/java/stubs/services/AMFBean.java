package stubs.services;

import com.velmedex.server.ejb.amf.AMFLocal;

/**
 * Stand-in for the comet server's AMFBean, so that this module runs outside the server.
 */
public class AMFBean implements AMFLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/AMFBean!com.velmedex.server.ejb.amf.AMFLocal";
}
