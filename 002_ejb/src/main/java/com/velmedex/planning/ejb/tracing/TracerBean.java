/*
 * Lists live sessions from the session manager as DistinctSession records, keeping only those
 * whose ID, login and tenant each start with the given filter. The login and tenant come from the
 * session attributes "session::login" and "session::tenant", and an empty filter switches its
 * check off.
 */
package com.velmedex.planning.ejb.tracing;

import com.velvilia.pubserver.tracing.DistinctSession;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.apache.shiro.session.mgt.SimpleSession;

@Stateless
public class TracerBean implements TracerLocal {
    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Every filter must be non-null, since each check calls isEmpty on it. The session ID and both
     * attributes are cast to String, so a session holding another type there throws
     * ClassCastException.
     */
    public List<DistinctSession> retrieveSessions(String sessionId, int maxResults, String sessionIdFilter, String userFilter, String tenantFilter) {
        List<DistinctSession> result = new ArrayList<DistinctSession>();

        List<SimpleSession> sessionList = serviceLocator.getSessionManager().getSessionList();
        for (SimpleSession session : sessionList) {
            String id = (String) session.getId();
            String user = (String) session.getAttribute("session::login");
            String tenant = (String) session.getAttribute("session::tenant");

            if(conditionPassed(sessionIdFilter,id,tenantFilter,tenant,userFilter,user)) {
                result.add(new DistinctSession(id, user, tenant));
            }
        }
        return result;
    }

    private boolean conditionPassed(String sessionIdFilter, String id, String tenantFilter, String tenant, String userFilter, String user) {
        // All three prefix checks must pass, and && stops at the first one that fails.
        return sessionFilterPassed(sessionIdFilter, id) && userFilterPassed(userFilter, user) && tenantFilterPassed(tenantFilter, tenant);
    }

    private boolean tenantFilterPassed(String tenantFilter, String tenant) {
        // Case-sensitive prefix match: filter "ac" accepts tenant "acme" but not "Acme". A session
        // with no tenant passes only when the filter is empty.
        return tenantFilter.isEmpty()||(tenant != null && tenant.startsWith(tenantFilter));
    }

    private boolean userFilterPassed(String userFilter, String user) {
        // A session without a login passes only when userFilter is empty.
        return userFilter.isEmpty()||(user != null && user.startsWith(userFilter));
    }

    private boolean sessionFilterPassed(String sessionIdFilter, String id) {
        // Filter "4f" keeps only session IDs beginning with "4f", and an empty filter keeps all of
        // them.
        return sessionIdFilter.isEmpty()||id.startsWith(sessionIdFilter);
    }
}
