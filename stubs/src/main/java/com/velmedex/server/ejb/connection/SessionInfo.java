package com.velmedex.server.ejb.connection;

import com.velmedex.server.exception.ServerException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.shiro.session.mgt.SimpleSession;

import stubs.Host;
import stubs.services.SessionManager;

/**
 * Stand-in for the comet server's SessionInfo, so that this module runs outside the server.
 * What is known of an open session, found by its id among the sessions the SessionManager
 * stand-in holds: its data set is the session's tenant.
 */
public class SessionInfo {

    private final String dataSetLabel;

    private SessionInfo(String dataSetLabel) {
        this.dataSetLabel = dataSetLabel;
    }

    /**
     * @param sessionId the session's id
     * @param caller who asks, for the message
     * @return what is known of the session
     * @throws ServerException when no session has that id
     */
    public static SessionInfo requireNormalSession(String sessionId, String caller) throws ServerException {
        try {
            for (SimpleSession session : ((SessionManager) new InitialContext().lookup(SessionManager.JNDI)).getSessionList()) {
                if (String.valueOf(session.getId()).equals(sessionId)) {
                    return new SessionInfo((String) session.getAttribute(Host.TENANT));
                }
            }
        } catch (NamingException e) {
            throw new IllegalStateException("The host is not started", e);
        }
        throw new ServerException(caller + ": no session " + sessionId);
    }

    public String getDataSetLabel() {
        return dataSetLabel;
    }
}
