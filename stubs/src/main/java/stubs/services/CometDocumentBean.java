package stubs.services;

import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.ejb.document.DocumentLocal;
import com.velmedex.server.ejb.document.DocumentStatus;
import com.velmedex.server.exception.ServerException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the comet server's DocumentBean, so that this module runs outside the server.
 * Holds the status of each document.
 */
public class CometDocumentBean implements DocumentLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/DocumentBean!com.velmedex.server.ejb.document.DocumentLocal";

    /** The status of each document, by document id. */
    public final Map<String, DocumentStatus> statuses = new ConcurrentHashMap<>();

    /**
     * @return the document's status, null for a document without one
     * @throws ServerException when the session is not open
     */
    @Override
    public DocumentStatus getDetailedDocumentStatus(String sessionId, String documentId, boolean refresh) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        return statuses.get(documentId);
    }
}
