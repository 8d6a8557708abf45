package com.velvilia.pubserver.comet.exception;

/**
 * Stand-in for the publishing server's CometException, so that this module runs outside the server.
 */
public class CometException extends Exception {

    private static final long serialVersionUID = 1L;

    public CometException(String message) {
        super(message);
    }
}
