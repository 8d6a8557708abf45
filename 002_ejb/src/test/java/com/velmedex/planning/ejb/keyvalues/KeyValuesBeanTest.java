/*
 * Runs key values through setting, lookup by identifier and entity, loading their content
 * metadata, and deleting, against an entity-manager model emptied at the start. A small helper
 * builds each key value with only an identifier and an entity id.
 */
package com.velmedex.planning.ejb.keyvalues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class KeyValuesBeanTest {

    private static final String MODEL = "bakery";

    private static KeyValue keyValue(String identifier, String entity) {
        KeyValue keyValue = new KeyValue();
        keyValue.setIdentifier(identifier);
        keyValue.setEntityKeyValueId(entity);
        return keyValue;
    }

    @Test
    public void setGetDeleteAndMetaData() throws Exception {
        KeyValuesLocal keyValues = Deployed.bean("KeyValuesBean", KeyValuesLocal.class);
        String sessionId = Host.login("dora", "ovens");
        // Starts the model with no records, so the lookups see only the two key values set below.
        EntityManager.Records records = Deployed.emptyRecords(MODEL);

        KeyValue rye = keyValue("bread-rye", "grain");
        keyValues.setEntityKeyValues(sessionId, MODEL, "", Arrays.asList(rye, keyValue("bread-wheat", "grain")));
        // The lookup matches both identifier and entity: bread-rye is found under grain, but
        // nothing is found under flour.
        assertEquals(Arrays.asList(rye), keyValues.getEntityKeyValuesByIdentifier(sessionId, MODEL, "bread-rye", "grain", null));
        assertTrue(keyValues.getEntityKeyValuesByIdentifier(sessionId, MODEL, "bread-rye", "flour", null).isEmpty());

        // Registers metadata for bread-wheat in the records. setKVMetaData must attach it to the
        // key value passed in, which the test shows by reading it back from that same object.
        ContentMetaData origin = Deployed.metaData(records, "bread-wheat", "bread-wheat-origin");
        KeyValue asked = keyValue("bread-wheat", "grain");
        keyValues.setKVMetaData(sessionId, MODEL, Collections.singletonList(asked));
        assertEquals(Arrays.asList(origin), asked.getContentMetaData());

        // The delete reports one status per key value. Afterwards bread-wheat is gone, even when
        // asked for with an empty entity.
        List<DeleteEntityStatus> statuses = keyValues.deleteEntityKeyValues(sessionId, MODEL, Collections.singletonList(asked));
        assertEquals(true, statuses.get(0).isDeleted());
        assertTrue(keyValues.getEntityKeyValuesByIdentifier(sessionId, MODEL, "bread-wheat", "", null).isEmpty());
    }
}
