package com.velvilia.pubserver.config;

/**
 * Stand-in for the publishing server's ConfigManagerLocal, so that this module runs outside the server.
 */
public interface ConfigManagerLocal {
}
