/*
 * Tests the media asset bean against an entity-manager model emptied before every test. It covers
 * storing assets, finding one by identifier and entity, listing by entity and a regular expression
 * on identifiers, deleting, and loading each asset's content metadata on read. A helper builds
 * each asset with only an identifier and an entity id.
 */
package com.velmedex.planning.ejb.mediaasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class MediaAssetBeanTest {

    private static final String MODEL = "gallery";

    private MediaAssetLocal mediaAssets;
    private EntityManager.Records records;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        mediaAssets = Deployed.bean("MediaAssetBean", MediaAssetLocal.class);
        sessionId = Host.login("gus", "frames");
        // Kept in a field so the second test can put assets and metadata straight into the
        // records, without going through the bean.
        records = Deployed.emptyRecords(MODEL);
    }

    private static MediaAsset asset(String identifier, String entity) {
        MediaAsset asset = new MediaAsset();
        asset.setIdentifier(identifier);
        asset.setEntityMediaAssetId(entity);
        return asset;
    }

    @Test
    public void setGetListAndDelete() throws Exception {
        MediaAsset sunset = asset("sunset-1", "photo");
        MediaAsset sunrise = asset("sunrise-2", "photo");
        mediaAssets.setMediaAsset(sessionId, MODEL, "", Arrays.asList(sunset, sunrise, asset("sunset-sketch", "drawing")));

        // assertSame shows that the lookup hands back the very object that was stored.
        assertSame(sunrise, mediaAssets.getMediaAssetByIdentifier(sessionId, MODEL, "sunrise-2", "photo"));
        // The pattern sun(set|rise)-\d matches sunset-1 and sunrise-2. The drawing sunset-sketch
        // is excluded both by its entity and by having no trailing digit.
        assertEquals(Arrays.asList(sunset, sunrise), mediaAssets.getMediaAssets(sessionId, MODEL, "photo", "sun(set|rise)-\\d"));

        List<DeleteEntityStatus> statuses = mediaAssets.deleteEntityMediaAssets(sessionId, MODEL, Collections.singletonList(sunset));
        assertEquals(true, statuses.get(0).isDeleted());
        assertNull(mediaAssets.getMediaAssetByIdentifier(sessionId, MODEL, "sunset-1", "photo"));
    }

    @Test
    public void gettersLoadTheMetaDataOfEachAsset() throws Exception {
        MediaAsset castle = asset("castle-1", "photo");
        MediaAsset bridge = asset("bridge-1", "photo");
        records.mediaAssets.addAll(Arrays.asList(castle, bridge));
        ContentMetaData castleCamera = Deployed.metaData(records, "castle-1", "castle-1-camera");
        ContentMetaData bridgeCamera = Deployed.metaData(records, "bridge-1", "bridge-1-camera");

        assertEquals(Arrays.asList(castleCamera), mediaAssets.getMediaAssetByIdentifier(sessionId, MODEL, "castle-1", "photo").getContentMetaData());
        bridge.setContentMetaData(null);
        // Clearing bridge's metadata first shows that the list getter loads it again. With an
        // empty entity, the pattern .*-1 matches bridge-1.
        mediaAssets.getMediaAssets(sessionId, MODEL, "", ".*-1");
        assertEquals(Arrays.asList(bridgeCamera), bridge.getContentMetaData());
        // A known identifier asked for under the wrong entity gives null.
        assertNull(mediaAssets.getMediaAssetByIdentifier(sessionId, MODEL, "castle-1", "drawing"));
    }
}
