package stubs.services;

import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.ejb.placeholderV40.PlaceholderV40Local;
import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.Placeholder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's PlaceholderV40Bean, so that this module runs outside the server.
 * Holds the placeholders.
 */
public class PlaceholderV40Bean implements PlaceholderV40Local {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/PlaceholderV40Bean!com.velmedex.server.ejb.placeholderV40.PlaceholderV40Local";

    /** The placeholders. */
    public final List<Placeholder> placeholders = new CopyOnWriteArrayList<>();

    /**
     * @return the placeholders
     * @throws ServerException when the session is not open
     */
    @Override
    public ArrayList<Placeholder> getPlaceholders(String sessionId) throws ServerException {
        SessionInfo.requireNormalSession(sessionId, getClass().getName());
        return new ArrayList<>(placeholders);
    }
}
