/*
 * Exercises the planning facade against an entity model that is rebuilt in memory before each
 * test. The deploy method looks up the bean and the publishing planner service, logs anna in under
 * client acme, maps acme to a project whose entity model is catalog, and empties that model's
 * records before filling them. The records hold buckets, parent links keyed by child identifier,
 * and one cord with its target. Tests then add content, plannings or server data and check what
 * the facade returns, mostly by comparing identifier lists in order.
 */
package com.velmedex.planning.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.server.ejb.amf.result.AMFFindStatement;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.entities.Serveruser;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.comet3.entity.Action;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.EntityData;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Planning;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.CometConfiguration;
import stubs.services.EntityManager;
import stubs.services.PublishingPlannerFacade;

public class PlanningFacadeBeanTest {

    /**
     * Serves both as the project's entity model and as the model argument of every facade call;
     * deploy empties it before each test.
     */
    private static final String MODEL = "catalog";

    /**
     * All four are reassigned by deploy before every test. Tests fill records directly, and server
     * is the planner service whose maps supply users, find statements, scripts and templates.
     */
    private PlanningFacadeLocal facade;
    private EntityManager.Records records;
    private PublishingPlannerFacade server;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        facade = Deployed.bean("PlanningFacadeBean", PlanningFacadeLocal.class);
        server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        sessionId = Host.login("anna", "acme");
        CometProject project = new CometProject();
        project.setEntityModel(MODEL);
        // Maps client acme, the client anna logged in with, to the catalog project.
        Deployed.service(CometConfiguration.JNDI, CometConfiguration.class).projects.put("acme", project);
        // Removes the catalog records and creates them again, so buckets stored by an earlier test
        // on the same host do not appear.
        records = Deployed.emptyRecords(MODEL);
        // Two roots; the category has two products and a cord to the other root's item.
        records.buckets.addAll(Arrays.asList(bucket("spring", "category", "Spring"), bucket("shoes", "product", "Shoes"),
                bucket("hats", "product", "Hats"), bucket("outlet", "category", "Outlet"), bucket("socks", "product", "Socks")));
        // Parents are keyed by child identifier; spring and outlet have no entry and are the two
        // roots the tests expect.
        records.parents.put("shoes", "spring");
        records.parents.put("hats", "spring");
        records.parents.put("socks", "outlet");
        // The cord belongs to spring and targets socks under outlet; getSubBuckets with its last
        // flag true is expected to follow it.
        Cord cord = new Cord();
        cord.setIdentifier("spring-socks");
        records.cords.add(cord);
        records.parents.put("spring-socks", "spring");
        records.cordTargets.put("spring-socks", "socks");
    }

    private static Bucket bucket(String identifier, String entity, String label) {
        Bucket bucket = new Bucket();
        bucket.setIdentifier(identifier);
        bucket.setEntityBucketId(entity);
        bucket.setLabel(label);
        return bucket;
    }

    /**
     * Reduces buckets to their identifiers in order, with null for a null entry, so lists can be
     * compared with assertEquals.
     */
    private static List<String> bucketIds(List<Bucket> buckets) {
        return Deployed.each(buckets, Bucket::getIdentifier);
    }

    @Test
    public void entityTree() throws Exception {
        // Roots come back in the order the buckets were added, spring before outlet; the call
        // below, with category as its last argument, gives the same list.
        assertEquals(Arrays.asList("spring", "outlet"), bucketIds(facade.getRootBuckets(sessionId, MODEL, "", "", null, null, "")));
        assertEquals(Arrays.asList("spring", "outlet"),
                bucketIds(facade.getRootBuckets(sessionId, MODEL, "", "", "", null, "category")));
        // With false only the direct children shoes and hats come back; with true, socks is added
        // through the cord.
        assertEquals(Arrays.asList("shoes", "hats"),
                bucketIds(facade.getSubBuckets(sessionId, MODEL, "spring", "category", null, false)));
        assertEquals(Arrays.asList("shoes", "hats", "socks"),
                bucketIds(facade.getSubBuckets(sessionId, MODEL, "spring", "category", null, true)));
        assertEquals(Arrays.asList("shoes", "hats"),
                bucketIds(facade.getEntityChildBuckets(sessionId, MODEL, "spring", "category", null)));
        // The search text sho selects shoes and not hats among the product buckets.
        assertEquals(Arrays.asList("shoes"), bucketIds(facade.getBuckets(sessionId, MODEL, "product", "sho")));
        assertEquals(Arrays.asList("hats"),
                bucketIds(facade.getEntityBucketsByIdentifier(sessionId, MODEL, "hats", "product", null, "")));

        // The string id carries the record identifier and the entity in tags. The id is read from
        // recordId, and the bucket is resolved from it and checked through its label Hats.
        String stringId = "<recordId>hats</recordId><entityId>product</entityId>";
        assertEquals("hats", facade.getBucketIdFromStringId(stringId));
        assertEquals("Hats", facade.getBucketFromStringId(sessionId, stringId).getLabel());
    }

    @Test
    public void stringIdsThatDoNotNameABucket() {
        // Without a recordId tag the result is the empty string, not null; an unknown record, or a
        // known record asked with the wrong entity, gives a null bucket.
        assertEquals("", facade.getBucketIdFromStringId("<entityId>product</entityId>"));
        assertNull(facade.getBucketFromStringId(sessionId, "<recordId>boots</recordId><entityId>product</entityId>"));
        assertNull(facade.getBucketFromStringId(sessionId, "<recordId>hats</recordId><entityId>category</entityId>"));
    }

    /**
     * Stores the record in one of the model's lists and makes shoes its parent. Because the list
     * holds this same object, callers can set its fields after it has been added.
     */
    private <T extends EntityData> T ofShoes(List<T> list, T record, String identifier) {
        list.add(record);
        records.parents.put(identifier, "shoes");
        return record;
    }

    @Test
    public void bucketContent() throws Exception {
        Text text = ofShoes(records.texts, new Text(), "shoes-text");
        text.setIdentifier("shoes-text");
        text.setEntityTextId("description");
        KeyValue keyValue = ofShoes(records.keyValues, new KeyValue(), "shoes-size");
        keyValue.setIdentifier("shoes-size");
        keyValue.setEntityKeyValueId("size");
        Price price = ofShoes(records.prices, new Price(), "shoes-price");
        price.setIdentifier("shoes-price");
        price.setEntityPriceId("retail");
        // Added out of sequence order as 3, 1, 2; the query below expects them back sorted by
        // sequence, 1, 2, 3.
        for (int sequence : new int[] {3, 1, 2}) {
            MediaAsset asset = ofShoes(records.mediaAssets, new MediaAsset(), "shoes-image-" + sequence);
            asset.setIdentifier("shoes-image-" + sequence);
            asset.setEntityMediaAssetId("image");
            asset.setSequence(sequence);
        }

        assertEquals(Arrays.asList("shoes-text"),
                Deployed.each(facade.getEntityTextsOfBucket(sessionId, MODEL, "shoes", "product", null), Text::getIdentifier));
        assertEquals(Arrays.asList("shoes-size"),
                Deployed.each(facade.getEntityKeyValuesOfBucket(sessionId, MODEL, "shoes", "product", null), KeyValue::getIdentifier));
        assertEquals(Arrays.asList("shoes-price"),
                Deployed.each(facade.getEntityPricesOfBucket(sessionId, MODEL, "shoes", "product", null), Price::getIdentifier));
        assertEquals(Arrays.asList("shoes-image-1", "shoes-image-2", "shoes-image-3"),
                Deployed.each(facade.getEntityMediaAssetsOfBucket(sessionId, MODEL, "shoes", "product", null), MediaAsset::getIdentifier));
        // The cord is found through its owner spring, not through its target socks.
        assertEquals(Arrays.asList("spring-socks"),
                Deployed.each(facade.getEntityCordsOfBuckets(sessionId, MODEL, "spring", "category", null), Cord::getIdentifier));
        // shoes is a product bucket, so asking for its texts as a category finds none.
        assertTrue(facade.getEntityTextsOfBucket(sessionId, MODEL, "shoes", "category", null).isEmpty());

        // Lookups by identifier also need the record's own entity id, such as description, size,
        // retail or image.
        assertEquals(Arrays.asList("shoes-text"), Deployed.each(facade.getEntityTextsByIdentifier(sessionId, MODEL, "shoes-text",
                "description", null, ""), Text::getIdentifier));
        assertEquals(Arrays.asList("shoes-size"), Deployed.each(facade.getEntityKeyValuesByIdentifier(sessionId, MODEL, "shoes-size",
                "size", null, ""), KeyValue::getIdentifier));
        assertEquals(Arrays.asList("shoes-price"), Deployed.each(facade.getEntityPricesByIdentifier(sessionId, MODEL, "shoes-price",
                "retail", null, ""), Price::getIdentifier));
        assertEquals(Arrays.asList("shoes-image-2"), Deployed.each(facade.getEntityMediaAssetsByIdentifier(sessionId, MODEL,
                "shoes-image-2", "image", null, ""), MediaAsset::getIdentifier));
        // The price's entity id is retail, so asking with net gives an empty list.
        assertTrue(facade.getEntityPricesByIdentifier(sessionId, MODEL, "shoes-price", "net", null, "").isEmpty());
    }

    private static Planning planning(String identifier, String documentId) {
        Planning planning = new Planning();
        planning.setIdentifier(identifier);
        Context context = new Context();
        context.setDocumentId(documentId);
        planning.setContext(context);
        return planning;
    }

    @Test
    public void plannings() throws Exception {
        // The second call replaces spring-plan, moving it from doc-1 to doc-3, while outlet-plan
        // keeps doc-2.
        facade.setPlanning(sessionId, MODEL, "", Arrays.asList(planning("spring-plan", "doc-1"), planning("outlet-plan", "doc-2")));
        facade.setPlanning(sessionId, MODEL, "", Arrays.asList(planning("spring-plan", "doc-3")));

        Context context = new Context();
        assertEquals(Arrays.asList("outlet-plan"), Deployed.each(facade.getPlanningByDocument(sessionId, MODEL, "doc-2", "", "", context),
                Planning::getIdentifier));
        // The context passed in is filled with the document id that was asked for.
        assertEquals("doc-2", context.getDocumentId());
        assertEquals(Arrays.asList("spring-plan"), Deployed.each(facade.getPlanningByDocument(sessionId, MODEL, "doc-3", "", "", null),
                Planning::getIdentifier));
        // After the move, doc-1 gives an empty list, not the null that a session without an entity
        // manager gets.
        assertTrue(facade.getPlanningByDocument(sessionId, MODEL, "doc-1", "", "", null).isEmpty());
        assertEquals(Arrays.asList("outlet-plan"), Deployed.each(facade.getPlanningByIdentifier(sessionId, MODEL, "outlet-plan", "", "", null),
                Planning::getIdentifier));
    }

    @Test
    public void textsAndUser() throws Exception {
        Text text = new Text();
        text.setIdentifier("spring-claim");
        // This value is expected to be replaced by the session user anna when the text is stored.
        text.setCreatedBy("someone");
        facade.setTexts(sessionId, MODEL, Collections.singletonList(text));

        assertEquals("anna", facade.getUser(sessionId));
        assertEquals("anna", facade.getEntityTextsByIdentifier(sessionId, MODEL, "spring-claim", "", null, "").get(0).getCreatedBy());

        // The empty string, not null, while the planner service has no user anna; once one is
        // added, its email is returned.
        assertEquals("", facade.getUserEmailAddress(sessionId));
        Serveruser user = new Serveruser();
        user.setEmail("anna@acme.example");
        server.users.put("anna", user);
        assertEquals("anna@acme.example", facade.getUserEmailAddress(sessionId));
    }

    @Test
    public void documentProductsAndServerLists() throws Exception {
        CometProductSelection first = new CometProductSelection();
        CometProductSelection second = new CometProductSelection();
        // Null before any products are set for doc-7.
        assertNull(facade.getCometProductSelection(sessionId, "", 0, 0, "", "", "doc-7", "", ""));
        facade.setProductsForDocument(sessionId, "doc-7", Arrays.asList(first, second));
        assertEquals(Arrays.asList(first, second), facade.getCometProductSelection(sessionId, "", 0, 0, "", "", "doc-7", "", ""));
        // The array overload reports true and replaces the list, leaving only second.
        assertTrue(facade.setProductsForDocument(sessionId, "doc-7", new CometProductSelection[] {second}));
        assertEquals(Arrays.asList(second), facade.getCometProductSelection(sessionId, "", 0, 0, "", "", "doc-7", "", ""));

        AMFFindStatement statement = new AMFFindStatement();
        server.findStatements.put(7, Arrays.asList(statement));
        assertEquals(Arrays.asList(statement), facade.getFindStatements(sessionId, 7));
        assertTrue(facade.getFindStatements(sessionId, 8).isEmpty());

        Action script = new Action();
        // Scripts are keyed by the two ints in call order, so the same numbers swapped give null.
        server.actions.put(Arrays.asList(3, 1), Arrays.asList(script));
        assertEquals(Arrays.asList(script), facade.getCScripts(sessionId, 3, 1));
        assertNull(facade.getCScripts(sessionId, 1, 3));

        AMFTemplate open = new AMFTemplate();
        open.setAccesible(true);
        // Only the template marked accessible comes back, while the default template is left out.
        server.documentTemplates.put("doc-7", Arrays.asList(open, new AMFTemplate()));
        assertEquals(Arrays.asList(open), facade.getPageItems(sessionId, "doc-7"));
    }
}
