/*
 * Declares the document, file and publication lookups that this module calls, with no
 * implementation here; each may throw ServerException.
 */
package com.velmedex.server.ejb.cometData;

import com.velmedex.server.ejb.cometData.result.SimplePublicationResult;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.exception.ServerException;

import java.util.List;

/**
 * Stand-in for the comet server's CometDataLocal, so that this module runs outside the server.
 */
public interface CometDataLocal {

    List<PucDocument> getDetailSearchDocument(String sessionId, List<String> publicationIds, List<String> subPublicationIds,
            String documentName, String state, String state2, String state3, String docField, String docFieldValue1,
            String docFieldValue2, String docFieldValue3, String element, String elementValue1, String elementValue2,
            String elementValue3, String andOr, boolean recursively, boolean notState1, boolean notState2, boolean notState3,
            String processId1, String processId2, String processId3, boolean useIds, String documentIds) throws ServerException;

    List<PucDocument> getDetailSearchDocuments(String sessionId, List<String> publicationIds, List<String> subPublicationIds,
            DetailSearchDocumentFilter filter) throws ServerException;

    PucDocument[] getPucDocuments(String sessionId, String documentId, String publicationId, String type) throws ServerException;

    PucDocument getPucDocument(String sessionId, String documentId) throws ServerException;

    boolean preCheckTreeElement(String sessionId, String documentId, boolean recursive) throws ServerException;

    PucFile[] getPucFiles(String sessionId, String id, String path, String documentId) throws ServerException;

    boolean checkRigths(String sessionId, String publicationId) throws ServerException;

    SimplePublicationResult[] getAllPublication(String sessionId, String publicationId, String publicationTypeId) throws ServerException;

    PucFile getPucFile(String sessionId, String id, String documentId) throws ServerException;

    PucDocument getPucDocByPathAndName(String sessionId, String path, String name) throws ServerException;
}
