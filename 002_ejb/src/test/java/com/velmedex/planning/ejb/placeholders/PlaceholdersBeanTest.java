/*
 * Tests the placeholders bean's two sources. One is the placeholders in the metadata of the named
 * documents, joined in the order of the names. The other is the placeholders the comet bridge stub
 * holds for the session. The setup registers documents whose metadata holds two, one or no
 * placeholders, one with metadata but no placeholder list, and one without metadata.
 */
package com.velmedex.planning.ejb.placeholders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.documentmetadata.Documents;
import com.velmedex.server.ejb.xml.placeholder.v30.Placeholder;
import com.velmedex.server.ejb.xml.placeholder.v30.PlaceholderList;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.CometBridge;

public class PlaceholdersBeanTest {

    private PlaceholdersLocal placeholders;
    private String sessionId;
    /**
     * Kept in fields so the tests can compare the returned lists against these same objects.
     */
    private final Placeholder price = new Placeholder();
    private final Placeholder title = new Placeholder();
    private final Placeholder logo = new Placeholder();

    @Before
    public void deploy() throws Exception {
        placeholders = Deployed.bean("PlaceholdersBean", PlaceholdersLocal.class);
        sessionId = Host.login("gina", "stark");
        Documents.clear();
        Documents.metaData("issue").setPlaceholders(list(price, title));
        Documents.metaData("insert").setPlaceholders(list(logo));
        Documents.metaData("empty").setPlaceholders(list());
        // bare has metadata but no placeholder list set.
        Documents.metaData("bare");
        Documents.document("plain", null);
    }

    /**
     * Wraps the given placeholders in a new, modifiable list.
     */
    private static PlaceholderList list(Placeholder... held) {
        PlaceholderList list = new PlaceholderList();
        list.setPlaceholders(new ArrayList<>(Arrays.asList(held)));
        return list;
    }

    @Test
    public void placeholdersJob() throws Exception {
        assertEquals(Arrays.asList(price, title, logo), placeholders.getPlaceholdersFromMetadata(sessionId, Arrays.asList("issue", "insert")));
        com.velvilia.pubserver.comet3.entity.Placeholder name = new com.velvilia.pubserver.comet3.entity.Placeholder();
        // Stored under stark, the second login argument; the bean finds them through the session.
        Deployed.service(CometBridge.JNDI, CometBridge.class).placeholders.put("stark", Arrays.asList(name));
        assertEquals(Arrays.asList(name), placeholders.getPlaceholdersFromCometBridge(sessionId));
    }

    @Test
    public void documentsWithoutPlaceholdersAddNone() throws Exception {
        // Documents with an empty list, no list, no metadata or no record at all add nothing, so
        // only insert's logo remains.
        assertEquals(Arrays.asList(logo),
                placeholders.getPlaceholdersFromMetadata(sessionId, Arrays.asList("empty", "bare", "plain", "nowhere", "insert")));
        // A null list of names gives an empty result.
        assertTrue(placeholders.getPlaceholdersFromMetadata(sessionId, null).isEmpty());
    }
}
