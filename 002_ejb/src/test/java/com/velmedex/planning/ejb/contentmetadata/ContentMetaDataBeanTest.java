/*
 * Tests the content metadata bean against entity records of model "museum" held by the stubs
 * EntityManager. The first test sets, replaces and deletes metadata of a bucket and reads it back.
 * The second attaches one note to a record of each kind and reads it through the matching getter.
 * The third reads page-template metadata and per-element metadata that the CometBridge service
 * holds by template id and by template id with element uid.
 */
package com.velmedex.planning.ejb.contentmetadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.comet3.entity.PageTemplate;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Planning;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.CometBridge;
import stubs.services.CometPageTemplatesBean;
import stubs.services.EntityManager;

public class ContentMetaDataBeanTest {

    private static final String MODEL = "museum";

    private ContentMetaDataLocal metaData;
    /**
     * The model's records, which each test fills before calling the bean.
     */
    private EntityManager.Records records;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        metaData = Deployed.bean("ContentMetaDataBean", ContentMetaDataLocal.class);
        // The session is passed to every bean call except getEntityMetadataOfPageTemplate.
        sessionId = Host.login("hilde", "halls");
        records = Deployed.emptyRecords(MODEL);
    }

    /**
     * Metadata with only an identifier and a value; the delete calls pass an empty value.
     */
    private static ContentMetaData entry(String identifier, String value) {
        ContentMetaData entry = new ContentMetaData();
        entry.setIdentifier(identifier);
        entry.setValue(value);
        return entry;
    }

    @Test
    public void setReplaceAndDelete() throws Exception {
        Bucket vase = new Bucket();
        vase.setIdentifier("vase");
        vase.setEntityBucketId("exhibit");
        records.buckets.add(vase);
        // The parent links tie both metadata identifiers to bucket "vase", which is how the bucket
        // query finds them.
        records.parents.put("vase-age", "vase");
        records.parents.put("vase-room", "vase");

        metaData.setEntityContentMetaData(sessionId, MODEL, Arrays.asList(entry("vase-age", "old"), entry("vase-room", "3")));
        ContentMetaData older = entry("vase-age", "older");
        // Setting "vase-age" again replaces its value rather than adding a second entry.
        metaData.setEntityContentMetaData(sessionId, MODEL, Collections.singletonList(older));
        List<ContentMetaData> held = metaData.getEntityMetadataOfBucket(sessionId, MODEL, "exhibit", "vase", "", null, "");
        // After the first set the order is [age=old, room=3]; after the replacement it is [room=3,
        // age=older], so the replaced entry moves behind the others.
        assertEquals(Arrays.asList("3", "older"), Arrays.asList(held.get(0).getValue(), held.get(1).getValue()));

        // "vase-colour" was never set.
        List<DeleteEntityStatus> statuses = metaData.deleteEntityContentMetaData(sessionId, MODEL,
                Arrays.asList(entry("vase-room", ""), entry("vase-colour", "")));
        // One status per requested entry, in request order; the unknown identifier gives false.
        assertEquals(Arrays.asList(true, false), Arrays.asList(statuses.get(0).isDeleted(), statuses.get(1).isDeleted()));
        // Only the replaced "vase-age" entry remains.
        assertEquals(Arrays.asList(older), metaData.getEntityMetadataOfBucket(sessionId, MODEL, "exhibit", "vase", "", null, ""));
    }

    @Test
    public void metaDataOfEachKindOfRecord() throws Exception {
        KeyValue keyValue = new KeyValue();
        keyValue.setIdentifier("era");
        // The entity id ("period") is what the key-value query asks for, together with the record
        // identifier.
        keyValue.setEntityKeyValueId("period");
        records.keyValues.add(keyValue);
        Planning planning = new Planning();
        planning.setIdentifier("spring-show");
        // Plannings and cords get no entity id and are queried with "" below.
        records.plannings.add(planning);
        MediaAsset asset = new MediaAsset();
        asset.setIdentifier("vase-photo");
        asset.setEntityMediaAssetId("photo");
        records.mediaAssets.add(asset);
        Cord cord = new Cord();
        cord.setIdentifier("vase-to-bowl");
        records.cords.add(cord);
        Text text = new Text();
        text.setIdentifier("vase-label");
        text.setEntityTextId("caption");
        records.texts.add(text);
        Price price = new Price();
        price.setIdentifier("vase-insurance");
        price.setEntityPriceId("value");
        records.prices.add(price);
        Map<String, ContentMetaData> of = new HashMap<>();
        for (String owner : Arrays.asList("era", "spring-show", "vase-photo", "vase-to-bowl", "vase-label", "vase-insurance")) {
            // Attaches a note named "<owner>-note" to each record and keeps it for comparison.
            of.put(owner, Deployed.metaData(records, owner, owner + "-note"));
        }

        assertEquals(Arrays.asList(of.get("era")), metaData.getEntityMetadataOfKeyValue(sessionId, MODEL, "period", "era", "", null, ""));
        assertEquals(Arrays.asList(of.get("spring-show")),
                metaData.getEntityMetadataOfPlanning(sessionId, MODEL, "", "spring-show", "", null, ""));
        assertEquals(Arrays.asList(of.get("vase-photo")),
                metaData.getEntityMetadataOfMediaAsset(sessionId, MODEL, "photo", "vase-photo", "", null, ""));
        assertEquals(Arrays.asList(of.get("vase-to-bowl")), metaData.getEntityMetadataOfCord(sessionId, MODEL, "", "vase-to-bowl", "", null, ""));
        assertEquals(Arrays.asList(of.get("vase-label")), metaData.getEntityMetadataOfText(sessionId, MODEL, "caption", "vase-label", "", null, ""));
        assertEquals(Arrays.asList(of.get("vase-insurance")),
                metaData.getEntityMetadataOfPrice(sessionId, MODEL, "value", "vase-insurance", "", null, ""));
        // A record of another kind or entity has none.
        assertTrue(metaData.getEntityMetadataOfPrice(sessionId, MODEL, "", "vase-label", "", null, "").isEmpty());
        // Right kind and identifier, but entity "title" is not the text's entity "caption".
        assertTrue(metaData.getEntityMetadataOfText(sessionId, MODEL, "title", "vase-label", "", null, "").isEmpty());
    }

    @Test
    public void metaDataOfAPageTemplateAndItsElements() throws Exception {
        PageTemplate.Template first = new PageTemplate.Template();
        first.setUid(4);
        PageTemplate.Template second = new PageTemplate.Template();
        second.setUid(9);
        PageTemplate.Templates elements = new PageTemplate.Templates();
        // Elements with uids 4 and 9; only uid 4 gets metadata below.
        elements.getList().addAll(Arrays.asList(first, second));
        PageTemplate template = new PageTemplate();
        template.setId(12);
        template.setTemplates(elements);
        Deployed.service(CometPageTemplatesBean.JNDI, CometPageTemplatesBean.class).pageTemplates.add(template);
        CometBridge bridge = Deployed.service(CometBridge.JNDI, CometBridge.class);
        ContentMetaData layout = entry("layout", "two columns");
        ContentMetaData caption = entry("caption", "below");
        // Metadata is held by template id 12, and element metadata by the pair [12, 4].
        bridge.pageTemplateMetaData.put(12, Arrays.asList(layout));
        bridge.elementMetaData.put(Arrays.asList(12, 4), Arrays.asList(caption));

        assertEquals(Arrays.asList(layout), metaData.getEntityMetadataOfPageTemplate(12));
        // An unknown template gives an empty list, not null.
        assertTrue(metaData.getEntityMetadataOfPageTemplate(13).isEmpty());
        Map<String, List<ContentMetaData>> ofElements = metaData.getEntityMetadataOfPageTemplateElements(sessionId, MODEL, 12);
        // One map entry per element, keyed by the uid as a string.
        assertEquals(2, ofElements.size());
        assertEquals(Arrays.asList(caption), ofElements.get("4"));
        // An element without metadata maps to an empty list.
        assertTrue(ofElements.get("9").isEmpty());
        // An unknown template gives an empty map.
        assertTrue(metaData.getEntityMetadataOfPageTemplateElements(sessionId, MODEL, 13).isEmpty());
    }
}
