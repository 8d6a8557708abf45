package com.velvilia.pubserver.plugin.exception;

/**
 * Stand-in for the publishing server's DataProviderException, so that this module runs outside the server.
 */
public class DataProviderException extends Exception {

    private static final long serialVersionUID = 1L;

    public DataProviderException(String message) {
        super(message);
    }
}
