package com.velvilia.pubserver.plugin.interfaces;

/**
 * Stand-in for the publishing server's DataProviderManagerLocal, so that this module runs outside the server.
 */
public interface DataProviderManagerLocal {
}
