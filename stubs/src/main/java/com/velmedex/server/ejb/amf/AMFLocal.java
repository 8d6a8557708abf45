package com.velmedex.server.ejb.amf;

/**
 * Stand-in for the comet server's AMFLocal, so that this module runs outside the server.
 */
public interface AMFLocal {
}
