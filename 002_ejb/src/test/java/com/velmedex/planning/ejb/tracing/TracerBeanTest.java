/*
 * Tests session tracing over the stubbed session manager. Three sessions are opened once for the
 * whole class, and retrieveSessions is called with a limit of 10, an optional session id, a user
 * prefix and a tenant prefix. The last test adds bare sessions to the manager's list and removes
 * them in a finally block, so the other tests keep seeing only the three logins.
 */
package com.velmedex.planning.ejb.tracing;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.tracing.DistinctSession;

import java.util.Arrays;
import java.util.List;

import org.apache.shiro.session.mgt.SimpleSession;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.Host;
import stubs.services.SessionManager;

public class TracerBeanTest {

    private static TracerLocal tracer;
    private static String annasSession;

    @BeforeClass
    public static void sessions() throws Exception {
        tracer = Deployed.bean("TracerBean", TracerLocal.class);
        annasSession = Host.login("anna", "acme");
        Host.login("andy", "acme-eu");
        Host.login("bob", "beta");
    }

    private static List<String> users(List<DistinctSession> sessions) {
        // Each session becomes user@tenant, which lets the assertions check both fields and their
        // order.
        return Deployed.each(sessions, session -> session.getUser() + "@" + session.getTenant());
    }

    @Test
    public void retrieveSessions() {
        // With all filters empty, every session comes back in login order.
        assertEquals(Arrays.asList("anna@acme", "andy@acme-eu", "bob@beta"), users(tracer.retrieveSessions(annasSession, 10, "", "", "")));
        // Passing a session id returns only that session, and its id matches.
        List<DistinctSession> own = tracer.retrieveSessions(annasSession, 10, annasSession, "", "");
        assertEquals(Arrays.asList("anna@acme"), users(own));
        assertEquals(annasSession, own.get(0).getId());
    }

    @Test
    public void filtersMatchByPrefixAndCombine() {
        // "an" matches anna and andy by prefix. "nna" below finds nothing, because being contained
        // in a name is not enough.
        assertEquals(Arrays.asList("anna@acme", "andy@acme-eu"), users(tracer.retrieveSessions(annasSession, 10, "", "an", "")));
        assertEquals(Arrays.asList("andy@acme-eu"), users(tracer.retrieveSessions(annasSession, 10, "", "", "acme-")));
        // Both prefixes must hold at once: anna passes the user filter but fails the tenant prefix
        // "acme-e".
        assertEquals(Arrays.asList("andy@acme-eu"), users(tracer.retrieveSessions(annasSession, 10, "", "an", "acme-e")));
        assertEquals(Arrays.asList(), users(tracer.retrieveSessions(annasSession, 10, "", "nna", "")));
    }

    @Test
    public void aSessionWithoutLoginOrTenantFailsThatFilter() throws Exception {
        // One session has a tenant but no login, the other a login but no tenant. Each would pass
        // one filter, yet both are dropped because a missing value fails its filter.
        SimpleSession noLogin = new SimpleSession();
        noLogin.setAttribute(Host.TENANT, "acme");
        SimpleSession noTenant = new SimpleSession();
        noTenant.setAttribute(Host.LOGIN, "andrea");
        List<SimpleSession> sessions = Deployed.service(SessionManager.JNDI, SessionManager.class).getSessionList();
        sessions.addAll(Arrays.asList(noLogin, noTenant));
        try {
            assertEquals(Arrays.asList("anna@acme", "andy@acme-eu"), users(tracer.retrieveSessions(annasSession, 10, "", "an", "acme")));
        } finally {
            // Removed in finally so that a failed assertion does not leave extra sessions for the
            // other tests.
            sessions.removeAll(Arrays.asList(noLogin, noTenant));
        }
    }
}
