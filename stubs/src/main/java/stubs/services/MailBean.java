package stubs.services;

import com.velmedex.server.ejb.mail.MailLocal;

/**
 * Stand-in for the comet server's MailBean, so that this module runs outside the server.
 */
public class MailBean implements MailLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/MailBean!com.velmedex.server.ejb.mail.MailLocal";
}
