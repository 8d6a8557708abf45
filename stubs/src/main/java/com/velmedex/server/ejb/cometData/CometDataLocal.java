package com.velmedex.server.ejb.cometData;

/**
 * Stand-in for the comet server's CometDataLocal, so that this module runs outside the server.
 */
public interface CometDataLocal {
}
