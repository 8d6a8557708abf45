package com.velmedex.planning.ejb.exceptions;

import com.velvilia.pubserver.exception.PubServerException;

/**
 * The Class BucketNotExistsException.
 */

public class BucketNotExistsException extends PubServerException {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -7361780106333759961L;

    /**
     * Instantiates a new bucket not exists exception.
     *
     * @param message
     *            the message
     * @param cause
     *            the cause
     * @param errorCode
     *            the error code
     * @param caller
     *            the caller
     */
    public BucketNotExistsException(String message, Throwable cause, int errorCode, Object caller) {
        // Passes every argument through to PubServerException unchanged.
        super(message, cause, errorCode, caller);
    }

    /**
     * Instantiates a new bucket not exists exception.
     *
     * @param message
     *            the message
     * @param cause
     *            the cause
     */
    public BucketNotExistsException(String message, Throwable cause) {
        // This short form fixes the error code to 0 and the caller to null; use the four-argument
        // constructor when a specific code is needed.
        super(message, cause, 0, null);
    }
}
