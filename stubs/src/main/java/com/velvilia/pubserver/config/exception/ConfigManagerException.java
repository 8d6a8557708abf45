package com.velvilia.pubserver.config.exception;

/**
 * Stand-in for the publishing server's ConfigManagerException, so that this module runs outside the server.
 */
public class ConfigManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConfigManagerException(String message) {
        super(message);
    }
}
