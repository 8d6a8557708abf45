package com.velmedex.server.exception;

import com.velvilia.pubserver.exception.PubServerException;

/**
 * Stand-in for the publishing server's ServerException, so that this module runs outside the server.
 */
public class ServerException extends PubServerException {

    private static final long serialVersionUID = 1L;

    public ServerException(String message) {
        super(message, null, 0, null);
    }

    public ServerException(int errorCode, String caller, String message) {
        super(message, null, errorCode, caller);
    }
}
