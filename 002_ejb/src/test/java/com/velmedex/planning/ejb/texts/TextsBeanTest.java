/*
 * Tests the texts bean against an empty record set for one model, filled with three texts: two
 * with entity title and one with entity blurb. It checks criteria search, listing by entity,
 * lookup by identifier and entity, metadata filling and deletion, all under one session.
 */
package com.velmedex.planning.ejb.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Text;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class TextsBeanTest {

    private static final String MODEL = "library";

    private static Text text(String identifier, String entity) {
        Text text = new Text();
        text.setIdentifier(identifier);
        text.setEntityTextId(entity);
        return text;
    }

    @Test
    public void searchGetDeleteAndMetaData() throws Exception {
        TextsLocal texts = Deployed.bean("TextsBean", TextsLocal.class);
        String sessionId = Host.login("fay", "shelves");
        EntityManager.Records records = Deployed.emptyRecords(MODEL);
        Text poemTitle = text("poem-title", "title");
        Text novelTitle = text("novel-title", "title");
        Text novelBlurb = text("novel-blurb", "blurb");
        records.texts.addAll(Arrays.asList(poemTitle, novelTitle, novelBlurb));

        Map<String, Object> criteria = new HashMap<>();
        // The upper-case "NOVEL" still matches the two identifiers containing "novel", so this
        // criterion matches part of the identifier ignoring case.
        criteria.put("label", "NOVEL");
        assertEquals(Arrays.asList(novelTitle, novelBlurb), texts.searchTexts(sessionId, MODEL, criteria));
        // Adding the entity criterion narrows the result; both criteria must hold, which leaves
        // only novelTitle.
        criteria.put("entity", "title");
        assertEquals(Arrays.asList(novelTitle), texts.searchTexts(sessionId, MODEL, criteria));
        // Results keep the order in which the records were added.
        assertEquals(Arrays.asList(poemTitle, novelTitle), texts.getTexts(sessionId, MODEL, "title", null));
        assertEquals(Arrays.asList(novelBlurb), texts.getTextsByIdentifier(sessionId, MODEL, "novel-blurb", "blurb", null, ""));

        // Registers a metadata record for the poem-title identifier in the model's records, which
        // the next call copies into the asked text.
        ContentMetaData language = Deployed.metaData(records, "poem-title", "poem-title-language");
        Text asked = text("poem-title", "title");
        texts.setTextMetaData(sessionId, MODEL, Collections.singletonList(asked));
        assertEquals(Arrays.asList(language), asked.getContentMetaData());

        // The text passed here is a fresh object, not the stored one, yet the delete succeeds, so
        // matching uses the identifier and entity.
        List<DeleteEntityStatus> statuses = texts.deleteEntityTexts(sessionId, MODEL, Collections.singletonList(asked));
        assertEquals(true, statuses.get(0).isDeleted());
        assertTrue(texts.getTextsByIdentifier(sessionId, MODEL, "poem-title", "", null, "").isEmpty());
    }
}
