/*
 * Starts two C scripts through the server jobs bean and checks the jobs it passes to the
 * publishing planner service, in call order. It also checks that a document counts as having a job
 * only after one has been started for it.
 */
package com.velmedex.planning.ejb.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.timer.ServerJobResult;

import java.util.Date;

import org.junit.Test;

import stubs.Host;
import stubs.services.PublishingPlannerFacade;

public class ServerJobsActionsBeanTest {

    @Test
    public void serverJobsJob() throws Exception {
        ServerJobsActionsLocal actions = Deployed.bean("ServerJobsActionsBean", ServerJobsActionsLocal.class);
        PublishingPlannerFacade server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        String sessionId = Host.login("gus", "stark");
        // A fixed instant, so the first job's start date can be compared exactly.
        Date at = new Date(1700000000000L);

        assertFalse(actions.checkIsJobForDocument(sessionId, "doc-7"));
        actions.execCscript(sessionId, 42, "doc-7", at, true);
        // The null start date here must still produce a non-null start date on the second job.
        actions.execCscript(sessionId, 43, "doc-8", null, false);

        ServerJobResult dated = server.serverJobs.get(0);
        // Numeric script ids come back as strings: 42 becomes "42".
        assertEquals("42", dated.getJobId());
        assertEquals("doc-7", dated.getDocumentID());
        assertEquals(at, dated.getStartDate());
        assertEquals("43", server.serverJobs.get(1).getJobId());
        assertNotNull(server.serverJobs.get(1).getStartDate());
        assertTrue(actions.checkIsJobForDocument(sessionId, "doc-7"));
        assertTrue(actions.checkIsJobForDocument(sessionId, "doc-8"));
        assertFalse(actions.checkIsJobForDocument(sessionId, "doc-9"));
    }
}
