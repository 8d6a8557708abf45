package com.velvilia.pubserver.plugin.interfaces;

/**
 * Stand-in for the publishing server's DocumentManagerLocal, so that this module runs outside the server.
 */
public interface DocumentManagerLocal {
}
