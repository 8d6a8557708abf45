package com.velvilia.pubserver.parameterparser.exception;

/**
 * Stand-in for the publishing server's ParameterInterpreterException, so that this module runs outside the server.
 */
public class ParameterInterpreterException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParameterInterpreterException(String message) {
        super(message);
    }
}
