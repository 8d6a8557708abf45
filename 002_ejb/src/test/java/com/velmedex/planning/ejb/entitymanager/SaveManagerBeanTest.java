/*
 * Checks that the save manager writes buckets and cords of model "harbour" into that model's
 * entity manager records for a logged-in session. A second save of a bucket with the same
 * identifier replaces the first rather than adding to it. The call returns the saved list, and the
 * store then holds only the relabelled bucket.
 */
package com.velmedex.planning.ejb.entitymanager;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Cord;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class SaveManagerBeanTest {

    private static final String MODEL = "harbour";

    @Test
    public void setBucketsAndCords() throws Exception {
        SaveManagerLocal saveManager = Deployed.bean("SaveManagerBean", SaveManagerLocal.class);
        String sessionId = Host.login("ivo", "docks");
        // The asserts compare whole lists, so they rely on these records holding nothing but what
        // this test saves.
        EntityManager.Records records = Deployed.emptyRecords(MODEL);
        Bucket pier = new Bucket();
        pier.setIdentifier("pier-1");
        pier.setLabel("Pier");
        Bucket renamed = new Bucket();
        renamed.setIdentifier("pier-1");
        renamed.setLabel("Old Pier");
        Cord ferry = new Cord();
        ferry.setIdentifier("pier-1-ferry");

        saveManager.setEntityBuckets(sessionId, MODEL, "", Collections.singletonList(pier));
        // Renamed shares pier's identifier "pier-1", and the store is expected to hold just
        // renamed, which shows the save is matched by identifier.
        assertEquals(Arrays.asList(renamed), saveManager.setEntityBuckets(sessionId, MODEL, "", Collections.singletonList(renamed)));
        assertEquals(Arrays.asList(renamed), records.buckets);
        saveManager.setEntityCords(sessionId, MODEL, "", Collections.singletonList(ferry));
        assertEquals(Arrays.asList(ferry), records.cords);
    }
}
