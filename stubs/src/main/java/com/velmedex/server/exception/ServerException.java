package com.velmedex.server.exception;

/**
 * Stand-in for the publishing server's ServerException, so that this module runs outside the server.
 */
public class ServerException extends Exception {

    private static final long serialVersionUID = 1L;

    public ServerException(String message) {
        super(message);
    }
}
