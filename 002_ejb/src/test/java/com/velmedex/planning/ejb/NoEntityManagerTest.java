/*
 * Each test registers an entity manager under EntityManager.NAME with the plugin manager and then
 * logs in. The first registers null and expects bucket reads to be empty lists and planning
 * lookups to be null, while setPlanning returns without throwing. The second test changes the
 * registration between two logins and expects the later session to read the newly registered data.
 */
package com.velmedex.planning.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Planning;

import java.util.Arrays;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;
import stubs.services.PluginManager;

/**
 * The paths of the planning facade where the session has no entity manager: the plugin is not
 * loaded before the facade first asks for it; and a later session gets the plugin loaded for it.
 */
public class NoEntityManagerTest {

    @Test
    public void facadeWithoutEntityManager() throws Exception {
        PlanningFacadeLocal facade = Deployed.bean("PlanningFacadeBean", PlanningFacadeLocal.class);
        // Registering null leaves the session with no entity manager to use.
        Deployed.service(PluginManager.JNDI, PluginManager.class).register(EntityManager.NAME, null);
        String sessionId = Host.login("anna", "acme");

        // Bucket queries give empty lists here; the two planning lookups below give null instead.
        assertTrue(facade.getRootBuckets(sessionId, "catalog", "", "", "", null, "").isEmpty());
        assertTrue(facade.getSubBuckets(sessionId, "catalog", "spring", "category", null, true).isEmpty());
        facade.setPlanning(sessionId, "catalog", "", Arrays.asList(new Planning()));
        assertNull(facade.getPlanningByDocument(sessionId, "catalog", "doc-1", "", "", null));
        assertNull(facade.getPlanningByIdentifier(sessionId, "catalog", "plan-1", "", "", null));
    }

    @Test
    public void eachSessionGetsTheEntityManagerLoadedForIt() throws Exception {
        PlanningFacadeLocal facade = Deployed.bean("PlanningFacadeBean", PlanningFacadeLocal.class);
        PluginManager plugins = Deployed.service(PluginManager.JNDI, PluginManager.class);
        // This manager's catalog model holds no buckets, so anna's query finds nothing.
        plugins.register(EntityManager.NAME, new EntityManager());
        assertTrue(facade.getEntityBucketsByIdentifier(Host.login("anna", "acme"), "catalog", "spring", null, null, "").isEmpty());
        EntityManager loadedLater = new EntityManager();
        Bucket spring = new Bucket();
        spring.setIdentifier("spring");
        loadedLater.model("catalog").buckets.add(spring);
        // Replaces the registration after anna's query; bob logs in afterwards and must see the
        // spring bucket that only this manager holds.
        plugins.register(EntityManager.NAME, loadedLater);

        assertEquals(Arrays.asList("spring"), Deployed.each(
                facade.getEntityBucketsByIdentifier(Host.login("bob", "beta"), "catalog", "spring", null, null, ""), Bucket::getIdentifier));
    }
}
