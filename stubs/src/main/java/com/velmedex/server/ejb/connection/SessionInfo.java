package com.velmedex.server.ejb.connection;

import com.velmedex.server.exception.InvalidSessionException;
import com.velmedex.server.exception.ServerException;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.shiro.session.mgt.SimpleSession;

import stubs.Host;
import stubs.services.SessionManager;

/**
 * Stand-in for the comet server's SessionInfo, so that this module runs outside the server.
 * A session of the SessionManager stand-in, found by its id; its properties are the session's
 * attributes, and its data set is the session's tenant.
 */
public class SessionInfo {

    private final SimpleSession session;

    private SessionInfo(SimpleSession session) {
        this.session = session;
    }

    /**
     * @param sessionId the session's id
     * @param caller who asks, for the message
     * @return the session with this id, if it has a login
     * @throws ServerException when no such session is open
     */
    public static SessionInfo requireNormalSession(String sessionId, String caller) throws ServerException {
        try {
            for (SimpleSession session : ((SessionManager) new InitialContext().lookup(SessionManager.JNDI)).getSessionList()) {
                if (session.getId().toString().equals(sessionId) && session.getAttribute(Host.LOGIN) != null) {
                    return new SessionInfo(session);
                }
            }
        } catch (NamingException e) {
            throw new ServerException("The host is not started: " + e.getMessage());
        }
        throw new ServerException(caller + ": no session " + sessionId);
    }

    /**
     * @return the login of the session with this id
     * @throws InvalidSessionException when no such session is open
     */
    public static String getLogin(String sessionId, String caller) throws InvalidSessionException {
        try {
            return requireNormalSession(sessionId, caller).getLogin();
        } catch (ServerException e) {
            throw new InvalidSessionException(e.getMessage());
        }
    }

    public String getLogin() {
        return (String) session.getAttribute(Host.LOGIN);
    }

    public String getDataSetLabel() {
        return (String) session.getAttribute(Host.TENANT);
    }

    /**
     * @return the session's attribute of this name, or null
     */
    public String getSessionProperty(String name) {
        return (String) session.getAttribute(name);
    }
}
