package com.velvilia.pubserver.plugin.exception;

/**
 * Stand-in for the publishing server's ErrorCodeNotFoundException, so that this module runs outside the server.
 */
public class ErrorCodeNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ErrorCodeNotFoundException(String message) {
        super(message);
    }
}
