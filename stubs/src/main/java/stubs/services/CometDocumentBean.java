package stubs.services;

import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.ejb.document.DocumentLocal;
import com.velmedex.server.ejb.document.DocumentStatus;
import com.velmedex.server.ejb.document.DocumentInfo;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.utils.CometServer4ServiceLocator;
import com.velmedex.server.exception.ServerException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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

    /** The metadata of the documents that have some, each with its document's id. */
    public final List<DocumentMetadata> metadata = new CopyOnWriteArrayList<>();

    /**
     * @return the info of a document the CometDataBean stand-in holds, with its metadata (empty
     *         when it has none); null for any other document
     * @throws ServerException when the session is not open
     */
    @Override
    public DocumentInfo getInfo(String sessionId, String documentId) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        if (CometServer4ServiceLocator.ServiceLocatorEnum.INSTANCE.getCometDataLocal().getPucDocument(sessionId, documentId) == null) {
            return null;
        }
        DocumentMetadata held = metadataOf(documentId);
        if (held == null) {
            held = new DocumentMetadata();
            held.setDocumentId(documentId);
        }
        DocumentInfo info = new DocumentInfo();
        info.setMetadata(held);
        return info;
    }

    @Override
    public boolean hasDocumentMetadata(String sessionId, String documentId) throws ServerException {
        return metadataOf(documentId) != null;
    }

    private DocumentMetadata metadataOf(String documentId) {
        return metadata.stream().filter(held -> documentId.equals(held.getDocumentId())).findFirst().orElse(null);
    }
}
