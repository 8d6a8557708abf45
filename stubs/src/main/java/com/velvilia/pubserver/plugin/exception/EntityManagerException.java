package com.velvilia.pubserver.plugin.exception;

/**
 * Stand-in for the publishing server's EntityManagerException, so that this module runs outside the server.
 */
public class EntityManagerException extends Exception {

    private static final long serialVersionUID = 1L;

    public EntityManagerException(String message) {
        super(message);
    }
}
