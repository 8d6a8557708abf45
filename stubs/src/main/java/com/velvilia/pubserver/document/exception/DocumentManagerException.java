package com.velvilia.pubserver.document.exception;

/**
 * Stand-in for the publishing server's DocumentManagerException, so that this module runs outside the server.
 */
public class DocumentManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    public DocumentManagerException(String message) {
        super(message);
    }
}
