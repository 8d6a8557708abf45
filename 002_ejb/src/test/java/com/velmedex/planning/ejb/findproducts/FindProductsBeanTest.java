/*
 * Checks that the results of a find statement from the publishing planner facade come back as
 * buckets of the session's project model. The test maps the login's project to model "tools",
 * stores buckets "hammer" and "saw" in that model's records, and registers statement "by-name"
 * returning three tree elements. Each element's string ID embeds a record id and an entity id as
 * tags. The bean is expected to return one entry per element in order, with null where no bucket
 * matches, and the page item as template when it is not empty.
 */
package com.velmedex.planning.ejb.findproducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.amf.result.AMFProductTreeElement;
import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.plugin.entitydata.Bucket;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import stubs.Host;
import stubs.services.CometConfiguration;
import stubs.services.EntityManager;
import stubs.services.PublishingPlannerFacade;

public class FindProductsBeanTest {

    /**
     * String ID example: "<recordId>hammer</recordId><entityId>tool</entityId>"; entity id "tool"
     * matches the entity bucket id of the stored buckets.
     */
    private static AMFProductTreeElement element(String identifier, String pageItem) {
        AMFProductTreeElement element = new AMFProductTreeElement();
        element.setStringID("<recordId>" + identifier + "</recordId><entityId>tool</entityId>");
        element.setPageitemID(pageItem);
        return element;
    }

    @Test
    public void bucketsOfTheFoundProducts() throws Exception {
        FindProductsLocal findProducts = Deployed.bean("FindProductsBean", FindProductsLocal.class);
        String sessionId = Host.login("jon", "workshop");
        CometProject project = new CometProject();
        project.setEntityModel("tools");
        // The project is keyed by the same name given at login, and its entity model "tools" names
        // the records filled below.
        Deployed.service(CometConfiguration.JNDI, CometConfiguration.class).projects.put("workshop", project);
        EntityManager.Records records = Deployed.emptyRecords("tools");
        for (String identifier : Arrays.asList("hammer", "saw")) {
            Bucket bucket = new Bucket();
            bucket.setIdentifier(identifier);
            bucket.setEntityBucketId("tool");
            records.buckets.add(bucket);
        }
        Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class).products.put("by-name",
                Arrays.asList(element("hammer", "7"), element("saw", ""), element("drill", "")));

        List<Bucket> found = findProducts.execBucketsFindStatement(sessionId, "by-name", "", "", "", "", "doc-1");
        // Results follow element order: hammer gets template "7", and saw's empty page item yields
        // a null template. Drill has no stored bucket, so its slot is null but still counts toward
        // the size of 3.
        assertEquals(3, found.size());
        assertEquals(Arrays.asList("hammer", "7"), Arrays.asList(found.get(0).getIdentifier(), found.get(0).getTemplate()));
        assertEquals(Arrays.asList("saw", null), Arrays.asList(found.get(1).getIdentifier(), found.get(1).getTemplate()));
        assertNull(found.get(2));
        // With "sa" as the third argument, the first result is expected to be saw rather than
        // hammer.
        assertEquals("saw", findProducts.execBucketsFindStatement(sessionId, "by-name", "sa", "", "", "", "doc-1").get(0).getIdentifier());
        // An unregistered statement, "by-size", yields an empty list rather than a list of nulls.
        assertTrue(findProducts.execBucketsFindStatement(sessionId, "by-size", "", "", "", "", "doc-1").isEmpty());
    }
}
