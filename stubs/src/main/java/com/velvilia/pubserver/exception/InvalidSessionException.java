package com.velvilia.pubserver.exception;

/**
 * Stand-in for the publishing server's InvalidSessionException, so that this module runs outside the server.
 */
public class InvalidSessionException extends PubServerException {

    private static final long serialVersionUID = 1L;

    public InvalidSessionException(String message) {
        super(message, null, 0, null);
    }
}
