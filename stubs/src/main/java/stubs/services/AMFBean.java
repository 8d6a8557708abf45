package stubs.services;

import com.velmedex.server.ejb.amf.AMFLocal;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.exception.ServerException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's AMFBean, so that this module runs outside the server.
 * Records the documents it is asked to save.
 */
public class AMFBean implements AMFLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/AMFBean!com.velmedex.server.ejb.amf.AMFLocal";

    /** The ids of the documents saved, in order. */
    public final List<String> savedDocuments = new CopyOnWriteArrayList<>();

    @Override
    public void documentSave(String sessionId, String documentId) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        savedDocuments.add(documentId);
    }
}
