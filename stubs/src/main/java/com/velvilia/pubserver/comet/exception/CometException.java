package com.velvilia.pubserver.comet.exception;

import com.velvilia.pubserver.exception.PubServerException;

/**
 * Stand-in for the publishing server's CometException, so that this module runs outside the server.
 */
public class CometException extends PubServerException {

    private static final long serialVersionUID = 1L;

    public CometException(String message) {
        super(message, null, 0, null);
    }
}
