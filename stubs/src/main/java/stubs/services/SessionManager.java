package stubs.services;

import com.velvilia.pubserver.session.SessionManagerLocal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.shiro.session.mgt.SimpleSession;

/**
 * Stand-in for the publishing server's SessionManager, so that this module runs outside the
 * server. Holds the sessions that stubs.Host.login opens.
 */
public class SessionManager implements SessionManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/PubServerKernel/SessionManager!com.velvilia.pubserver.session.SessionManagerLocal";

    private final List<SimpleSession> sessions = new CopyOnWriteArrayList<>();

    /**
     * @return the live list of the open sessions
     */
    @Override
    public List<SimpleSession> getSessionList() {
        return sessions;
    }
}
