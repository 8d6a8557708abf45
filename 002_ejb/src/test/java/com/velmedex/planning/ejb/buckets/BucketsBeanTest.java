/*
 * Stores four garden buckets through the buckets bean before each test, then links each plant to
 * its family in the records. The tests search with a criteria map, delete by identifier, and
 * attach content metadata. They check the results as identifier lists in order, together with
 * per-bucket delete statuses.
 */
package com.velmedex.planning.ejb.buckets;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class BucketsBeanTest {

    /**
     * A model used only by this class, emptied in deploy before every test.
     */
    private static final String MODEL = "garden";

    private BucketsLocal buckets;
    private EntityManager.Records records;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        buckets = Deployed.bean("BucketsBean", BucketsLocal.class);
        sessionId = Host.login("bert", "greenhouse");
        // Emptied before the setEntityBuckets call below, so the four buckets it stores are the
        // only ones in the model.
        records = Deployed.emptyRecords(MODEL);
        // Two roots, each with a sub bucket.
        buckets.setEntityBuckets(sessionId, MODEL, "", Arrays.asList(bucket("roses", "family", "Roses"),
                bucket("tulips", "family", "Tulips"), bucket("red-rose", "plant", "Red Rose"), bucket("white-tulip", "plant", "White Tulip")));
        // Parent links go straight into the records after storing; roses and tulips have no entry
        // and are the roots.
        records.parents.put("red-rose", "roses");
        records.parents.put("white-tulip", "tulips");
    }

    private static Bucket bucket(String identifier, String entity, String label) {
        Bucket bucket = new Bucket();
        bucket.setIdentifier(identifier);
        bucket.setEntityBucketId(entity);
        bucket.setLabel(label);
        return bucket;
    }

    private static List<String> ids(List<Bucket> buckets) {
        return Deployed.each(buckets, Bucket::getIdentifier);
    }

    /**
     * Puts all three keys into the map even when a value is null; onlyRoot is a string, so the
     * tests can vary its case and wording.
     */
    private List<String> search(String entity, String label, String onlyRoot) throws Exception {
        Map<String, Object> criteria = new HashMap<>();
        criteria.put("entity", entity);
        criteria.put("label", label);
        criteria.put("showOnlyRootBuckets", onlyRoot);
        return ids(buckets.searchBuckets(sessionId, MODEL, criteria));
    }

    @Test
    public void setSearchDeleteAndMetaData() throws Exception {
        // Storing tulips again with the label Lilies replaces its label, so the text lil finds it.
        buckets.setEntityBuckets(sessionId, MODEL, "", Collections.singletonList(bucket("tulips", "family", "Lilies")));
        assertEquals(Arrays.asList("tulips"), search("", "lil", null));

        // Only the identifier is needed to delete; entity and label are left empty.
        List<DeleteEntityStatus> statuses = buckets.deleteEntityBuckets(sessionId, MODEL, Collections.singletonList(bucket("roses", "", "")));
        assertEquals("roses", statuses.get(0).getIdentifier());
        // Once roses is deleted, tulips is the only root listed, and its former child red-rose is
        // not returned.
        assertEquals(Arrays.asList("tulips"), search(null, null, null));

        ContentMetaData height = Deployed.metaData(records, "white-tulip", "white-tulip-height");
        Bucket asked = bucket("white-tulip", "plant", "");
        buckets.setBucketMetaData(sessionId, MODEL, Arrays.asList(asked));
        // The metadata recorded with white-tulip is attached to the asked bucket object itself.
        assertEquals(Arrays.asList(height), asked.getContentMetaData());
    }

    @Test
    public void searchCriteria() throws Exception {
        // No criteria, or only the root flag: the root buckets.
        assertEquals(Arrays.asList("roses", "tulips"), ids(buckets.searchBuckets(sessionId, MODEL, null)));
        // TRUE in capitals still counts as the root flag.
        assertEquals(Arrays.asList("roses", "tulips"), search(null, null, "TRUE"));
        // Roots only: the label holds the text, ignoring case; the entity matches whole, ignoring case.
        assertEquals(Arrays.asList("tulips"), search("", "ULI", "true"));
        assertEquals(Arrays.asList("roses", "tulips"), search("FAMILY", "", "true"));
        assertEquals(Collections.emptyList(), search("plant", "", "true"));
        // Otherwise every bucket of the entity whose label holds the text.
        assertEquals(Arrays.asList("red-rose", "white-tulip"), search("plant", "", "yes"));
        // The text Tulip matches White Tulip and not Red Rose.
        assertEquals(Arrays.asList("white-tulip"), search("plant", "Tulip", null));
    }

    @Test
    public void deleteStatusTellsWhetherTheBucketWasThere() throws Exception {
        List<DeleteEntityStatus> statuses = buckets.deleteEntityBuckets(sessionId, MODEL,
                Arrays.asList(bucket("red-rose", "", ""), bucket("orchids", "", "")));
        // One status per requested bucket, in input order; the unknown orchids gets false rather
        // than being dropped.
        assertEquals(Arrays.asList(true, false), Arrays.asList(statuses.get(0).isDeleted(), statuses.get(1).isDeleted()));
        assertEquals(Arrays.asList("red-rose", "orchids"), Arrays.asList(statuses.get(0).getIdentifier(), statuses.get(1).getIdentifier()));
        // Only white-tulip is left among the plants after red-rose is deleted.
        assertEquals(Arrays.asList("white-tulip"), search("plant", "", null));
    }

    @Test
    public void metaDataOfEachBucketOfItsOwnEntity() throws Exception {
        ContentMetaData colour = Deployed.metaData(records, "red-rose", "red-rose-colour");
        ContentMetaData scent = Deployed.metaData(records, "red-rose", "red-rose-scent");
        // roses-origin belongs to roses, which is a family, so asking for roses as a plant gets an
        // empty list, not null.
        Deployed.metaData(records, "roses", "roses-origin");
        Bucket rose = bucket("red-rose", "plant", "");
        Bucket wrongEntity = bucket("roses", "plant", "");
        buckets.setBucketMetaData(sessionId, MODEL, Arrays.asList(rose, wrongEntity));
        // Both entries appear in the order they were added.
        assertEquals(Arrays.asList(colour, scent), rose.getContentMetaData());
        assertEquals(Collections.emptyList(), wrongEntity.getContentMetaData());
    }
}
