package stubs.services;

import com.velvilia.pubserver.comet.config.CometConfigurationLocal;
import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.exception.InvalidSessionException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the comet configuration, so that this module runs outside the server. Holds the
 * comet project of each tenant.
 */
public class CometConfiguration implements CometConfigurationLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometConfiguration/CometConfiguration!com.velvilia.pubserver.comet.config.CometConfigurationLocal";

    /** The comet project of each tenant. */
    public final Map<String, CometProject> projects = new ConcurrentHashMap<>();

    @Override
    public CometProject getSessionProject() throws InvalidSessionException, CometException {
        String tenant = CometBridge.callerTenant();
        CometProject project = projects.get(tenant);
        if (project == null) {
            throw new CometException("No comet project for " + tenant);
        }
        return project;
    }
}
