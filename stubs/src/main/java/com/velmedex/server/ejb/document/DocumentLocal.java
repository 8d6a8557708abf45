package com.velmedex.server.ejb.document;

import com.velmedex.server.exception.ServerException;

/**
 * Stand-in for the comet server's DocumentLocal, so that this module runs outside the server.
 */
public interface DocumentLocal {

    DocumentStatus getDetailedDocumentStatus(String sessionId, String documentId, boolean refresh) throws ServerException;

    DocumentInfo getInfo(String sessionId, String documentId) throws ServerException;

    boolean hasDocumentMetadata(String sessionId, String documentId) throws ServerException;
}
