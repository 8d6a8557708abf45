package com.velmedex.server.ejb.placeholderV40;

/**
 * Stand-in for the comet server's PlaceholderV40Local, so that this module runs outside the server.
 */
public interface PlaceholderV40Local {
}
