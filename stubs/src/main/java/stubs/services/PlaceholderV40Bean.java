package stubs.services;

import com.velmedex.server.ejb.placeholderV40.PlaceholderV40Local;

/**
 * Stand-in for the comet server's PlaceholderV40Bean, so that this module runs outside the server.
 */
public class PlaceholderV40Bean implements PlaceholderV40Local {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/PlaceholderV40Bean!com.velmedex.server.ejb.placeholderV40.PlaceholderV40Local";
}
