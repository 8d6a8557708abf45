/*
 * Tests the spreads bean against a document-data stub that is reset before each test. issue has
 * metadata and images for spreads 1 and 2, and master has both for spread 5. The other three
 * documents have no metadata of their own: reprint names issue as its source, insert's file names
 * master's file as its master file, and loose's master file belongs to no document. The tests
 * check spread lists with and without preview bytes, single images, batch previews across
 * documents, and the failure for an unknown document.
 */
package com.velmedex.planning.ejb.spreads;

import static com.velmedex.planning.ejb.documentmetadata.Documents.document;
import static com.velmedex.planning.ejb.documentmetadata.Documents.image;
import static com.velmedex.planning.ejb.documentmetadata.Documents.metaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.documentmetadata.Documents;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;

public class SpreadsBeanTest {

    private SpreadsLocal spreads;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        spreads = Deployed.bean("SpreadsBean", SpreadsLocal.class);
        sessionId = Host.login("dora", "umbrella");
        // Cleared first, so each test sees only the documents, metadata, images and files set up
        // below.
        Documents.clear();
        metaData("issue", "1", "2");
        image("issue", 1, "issue-1");
        image("issue", 2, "issue-2");
        metaData("master", "5");
        image("master", 5, "master-5");
        // reprint has the metadata of its source, insert that of its master file's document, loose none.
        document("reprint", "issue");
        document("insert", null);
        document("loose", null);
        // master's own file is /masters/a.indd. insert's master path below is "/masters/" with a
        // trailing slash, so the match only works once one trailing slash is cut.
        file("master", "/masters", "a.indd", null, null);
        file("insert", "/work", "insert.indd", "/masters/", "a.indd");
        // No file has the name gone.indd, so loose's master file leads to no document and loose
        // gets no spreads.
        file("loose", "/work", "loose.indd", "/masters", "gone.indd");
    }

    /**
     * Links the file to the document the stub returns for that id and adds it to the stub's file
     * list, where master-file lookups find it.
     */
    private static void file(String documentId, String path, String name, String masterPath, String masterName) throws Exception {
        PucFile file = new PucFile();
        file.setDocumentId(Documents.data().getPucDocument(null, documentId));
        file.setFilepath(path);
        file.setFilename(name);
        file.setMasterfilepath(masterPath);
        file.setMasterfilename(masterName);
        Documents.data().files.add(file);
    }

    /**
     * Renders each spread as document:spread:preview, with "-" for missing preview bytes, and
     * joins them with spaces so that one string compares order and content.
     */
    private static String describe(List<ServerSpread> list) {
        List<String> result = new ArrayList<>();
        for (ServerSpread spread : list) {
            result.add(spread.getDocumentId() + ":" + spread.getSpreadId() + ":" + (spread.getPreview() == null ? "-" : new String(spread.getPreview())));
        }
        return String.join(" ", result);
    }

    @Test
    public void spreadsJob() throws Exception {
        // The true flag brings each spread's image bytes; the NoImages variant below returns the
        // same spreads with no preview.
        assertEquals("issue:1:issue-1 issue:2:issue-2", describe(spreads.getSpreadsList(sessionId, "issue", "", 0, 0, true)));
        assertEquals("issue:1:- issue:2:-", describe(spreads.getSpreadsListNoImages(sessionId, "issue", "", 0, 0)));
        assertEquals("issue-2", new String(spreads.getSpreadImage(sessionId, "issue", "2")));
        assertEquals("issue-1", new String(spreads.getSpreadPreview(sessionId, "issue", 1, "jpg")));
        // Document ids and spread numbers are paired by position, so issue goes with 2 and insert
        // with 5. insert takes master's metadata, which is why spread 5 and the master-5 image
        // appear.
        assertEquals("issue:2:issue-2 insert:5:master-5",
                describe(spreads.getSpreadsPreviews(sessionId, new String[] {"issue", "insert"}, "", new int[] {2, 5}, null, 0)));
    }

    @Test
    public void spreadsWithAndWithoutPreviews() throws Exception {
        // Page number and count do not narrow the list.
        assertEquals("issue:1:- issue:2:-", describe(spreads.getSpreadsList(sessionId, "issue", "", 2, 1, false)));
        // The metadata of the source document, or of the document whose file is the master file
        // (one trailing slash of its path cut); none when the master file has no document.
        assertEquals("reprint:1:issue-1 reprint:2:issue-2", describe(spreads.getSpreadsList(sessionId, "reprint", "", 0, 0, true)));
        assertEquals("insert:5:master-5", describe(spreads.getSpreadsList(sessionId, "insert", "", 0, 0, true)));
        assertEquals("", describe(spreads.getSpreadsList(sessionId, "loose", "", 0, 0, true)));
        // A spread without an image has no preview; a document without metadata is left out.
        assertEquals("issue:3:- issue:1:issue-1",
                describe(spreads.getSpreadsPreviews(sessionId, new String[] {"issue", "loose", "issue"}, "", new int[] {3, 1, 1}, 0, 0)));
        // An unknown document id raises a ServerException whose message names the id.
        try {
            spreads.getSpreadsList(sessionId, "nowhere", "", 0, 0, false);
            fail("An unknown document has no spreads");
        } catch (ServerException e) {
            assertEquals("DocumentInfo is null for documentId: nowhere", e.getMessage());
        }
    }
}
