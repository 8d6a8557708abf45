/*
 * Runs one scenario against the cords bean on model "railway": it sets two cords, links them to a
 * station bucket, lists them, fills one cord's metadata and deletes the other.
 */
package com.velmedex.planning.ejb.cords;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Cord;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class CordsBeanTest {

    private static final String MODEL = "railway";

    private static Cord cord(String identifier) {
        Cord cord = new Cord();
        cord.setIdentifier(identifier);
        return cord;
    }

    @Test
    public void setGetDeleteAndMetaData() throws Exception {
        CordsLocal cords = Deployed.bean("CordsBean", CordsLocal.class);
        String sessionId = Host.login("carl", "tracks");
        // Records of the model; the test adds a station bucket, the cords' parent links and
        // metadata to them.
        EntityManager.Records records = Deployed.emptyRecords(MODEL);
        Bucket station = new Bucket();
        station.setIdentifier("north-station");
        station.setEntityBucketId("station");
        records.buckets.add(station);

        cords.setEntityCords(sessionId, MODEL, "", Arrays.asList(cord("north-south"), cord("north-east")));
        // The parent links, added after the set call, are what getEntityCordsOfBuckets finds the
        // cords by.
        records.parents.put("north-south", "north-station");
        records.parents.put("north-east", "north-station");
        List<Cord> found = cords.getEntityCordsOfBuckets(sessionId, MODEL, "north-station", "station", null);
        assertEquals(2, found.size());
        // Cords come back in the order they were set.
        assertEquals("north-south", found.get(0).getIdentifier());

        ContentMetaData length = Deployed.metaData(records, "north-east", "north-east-length");
        Cord asked = cord("north-east");
        cords.setCordMetaData(sessionId, MODEL, Collections.singletonList(asked));
        // setCordMetaData fills the metadata into the cord object that was passed in.
        assertEquals(Arrays.asList(length), asked.getContentMetaData());

        // One status per cord, in order.
        List<DeleteEntityStatus> statuses = cords.deleteEntityCords(sessionId, MODEL, Collections.singletonList(cord("north-south")));
        assertEquals(true, statuses.get(0).isDeleted());
        found = cords.getEntityCordsOfBuckets(sessionId, MODEL, "north-station", "station", null);
        assertEquals(1, found.size());
        assertEquals("north-east", found.get(0).getIdentifier());
    }
}
