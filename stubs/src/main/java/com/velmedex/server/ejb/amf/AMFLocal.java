package com.velmedex.server.ejb.amf;

import com.velmedex.server.exception.ServerException;

/**
 * Stand-in for the comet server's AMFLocal, so that this module runs outside the server.
 */
public interface AMFLocal {

    void documentSave(String sessionId, String documentId) throws ServerException;
}
