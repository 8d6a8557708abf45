package com.velmedex.server.ejb.document;

/**
 * Stand-in for the comet server's DocumentLocal, so that this module runs outside the server.
 */
public interface DocumentLocal {
}
