package com.velmedex.server.ejb.pagetemplates;

/**
 * Stand-in for the comet server's PageTemplatesLocal, so that this module runs outside the server.
 */
public interface PageTemplatesLocal {
}
