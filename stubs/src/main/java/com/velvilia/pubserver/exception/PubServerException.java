package com.velvilia.pubserver.exception;

/**
 * Stand-in for the publishing server's PubServerException, so that this module runs outside the
 * server.
 */
public class PubServerException extends Exception {

    private static final long serialVersionUID = 1L;

    public PubServerException(String message, Throwable cause, int errorCode, Object caller) {
        super(message, cause);
    }
}
