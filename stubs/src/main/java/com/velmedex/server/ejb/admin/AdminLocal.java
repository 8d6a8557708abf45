package com.velmedex.server.ejb.admin;

/**
 * Stand-in for the comet server's AdminLocal, so that this module runs outside the server.
 */
public interface AdminLocal {
}
