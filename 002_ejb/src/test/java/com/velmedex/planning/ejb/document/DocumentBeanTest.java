/*
 * Tests the document bean and the status-icon bean against stubs services, with real files in a
 * temporary folder. Before each test, deploy empties the services' lists, sets the offline
 * connector to not working, logs in and builds news with its sub publication sport. It adds three
 * documents that differ in their own file, master file, source document and status. The tests
 * cover saving, searching and pre-checking documents, the status flags getIconInfo derives, and
 * the icon getDocumentIcon chooses from those flags.
 */
package com.velmedex.planning.ejb.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.cometData.DetailSearchDocumentFilter;
import com.velmedex.server.ejb.document.DocumentStatus;
import com.velmedex.server.ejb.indesignserver.proxy.CometOfflineConnector;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.entities.cometStandard.PucPublication;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.Host;
import stubs.services.AMFBean;
import stubs.services.CometDataBean;
import stubs.services.CometDocumentBean;

public class DocumentBeanTest {

    /**
     * JUnit gives each test a new folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DocumentLocal documents;
    private DocumentStatusIconLocal icons;
    private CometDataBean data;
    /**
     * Holds a DocumentStatus per document id; the tests read write access and remote opening from
     * it.
     */
    private CometDocumentBean statuses;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        documents = Deployed.bean("DocumentBean", DocumentLocal.class);
        icons = Deployed.bean("DocumentStatusIcon", DocumentStatusIconLocal.class);
        data = Deployed.service(CometDataBean.JNDI, CometDataBean.class);
        statuses = Deployed.service(CometDocumentBean.JNDI, CometDocumentBean.class);
        data.publications.clear();
        data.documents.clear();
        data.files.clear();
        statuses.statuses.clear();
        // The offline flag is static and one test sets it to true, so each test starts with it
        // false.
        CometOfflineConnector.setWorking(false);
        sessionId = Host.login("berta", "globex");

        PucPublication news = publication("news", null);
        PucPublication sport = publication("sport", news);
        // cover has its file; results has none, but its source document is cover; poster's own
        // file is empty, its master file is not.
        PucDocument cover = document("cover", "Cover", news, null);
        // The search below finds cover through this second label.
        cover.setLabel2("Titelseite");
        document("results", "Results", sport, "cover");
        document("poster", "Poster", sport, null);
        file(cover, file("cover.indd", "cover"), null);
        // poster's own file is empty, and its master file has content.
        file(document("poster"), file("poster.indd", ""), file("poster-master.indd", "master"));
        statuses.statuses.put("cover", status(true, false));
        statuses.statuses.put("results", status(false, true));
        statuses.statuses.put("poster", status(false, false));
    }

    private PucPublication publication(String id, PucPublication parent) {
        PucPublication publication = new PucPublication();
        publication.setId(id);
        publication.setPublicationId(parent);
        data.publications.add(publication);
        return publication;
    }

    private PucDocument document(String id, String label, PucPublication publication, String source) {
        PucDocument document = new PucDocument();
        document.setId(id);
        document.setLabel(label);
        document.setPublicationId(publication);
        document.setSourcedocumentId(source);
        data.documents.add(document);
        return document;
    }

    private PucDocument document(String id) throws Exception {
        return documents.getPucDocument(sessionId, id);
    }

    private File file(String name, String content) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /**
     * The record stores folder and name separately; master fields are set only when a master file
     * is given.
     */
    private void file(PucDocument document, File file, File master) {
        PucFile record = new PucFile();
        record.setDocumentId(document);
        record.setFilepath(file.getParent());
        record.setFilename(file.getName());
        if (master != null) {
            record.setMasterfilepath(master.getParent());
            record.setMasterfilename(master.getName());
        }
        data.files.add(record);
    }

    /**
     * cover is writable, results is opened remotely, poster is neither.
     */
    private static DocumentStatus status(boolean writeAccess, boolean openedRemote) {
        DocumentStatus status = new DocumentStatus();
        status.setWriteAccess(writeAccess);
        status.setOpenedRemote(openedRemote);
        return status;
    }

    private static List<String> ids(List<PucDocument> list) {
        return Deployed.each(list, PucDocument::getId);
    }

    @Test
    public void documentsJob() throws Exception {
        documents.saveDocument(sessionId, "results");
        assertEquals(Arrays.asList("results"), Deployed.service(AMFBean.JNDI, AMFBean.class).savedDocuments);

        // "titel" matches cover's second label "Titelseite" ignoring case; results and poster do
        // not match.
        assertEquals(Arrays.asList("cover"), ids(documents.getDetailSearchDocument(sessionId, Arrays.asList("news"),
                Collections.<String>emptyList(), "titel", "", "", "", "", "", "", "", "", "", "", "", "", false, false,
                false, false, "", "", "", false, "")));
        DetailSearchDocumentFilter filter = new DetailSearchDocumentFilter();
        filter.setDocumentName("");
        // Both documents of sport, in the order they were added.
        assertEquals(Arrays.asList("results", "poster"), ids(documents.getDetailSearchDocuments(sessionId,
                Arrays.asList("sport"), Collections.<String>emptyList(), filter)));
        assertEquals(Arrays.asList("results", "poster"), ids(documents.getPucDocuments(sessionId, "", "sport")));
        assertEquals("Results", document("results").getLabel());
        // cover (writable) passes the pre-check; results (not writable, opened remotely) does not.
        assertTrue(documents.preCheckTreeElement(sessionId, "cover", false));
        assertFalse(documents.preCheckTreeElement(sessionId, "results", false));

        assertEquals("trees/indesign_small_on.png", icons.getDocumentIcon(documents.getIconInfo(sessionId, document("cover"))));
    }

    private String flags(PucDocument document, String session) {
        // One letter per set flag, always in the order x m i e a d l; for example "miea" means
        // metadata, InDesign mode, exists and available.
        DocumentStatusInfo info = documents.getIconInfo(session, document);
        return "" + (info.getHasException() ? "x" : "") + (info.getHasMetaData() ? "m" : "") + (info.getIndesignMode() ? "i" : "")
                + (info.getExist() ? "e" : "") + (info.getAvailable() ? "a" : "") + (info.getOpenOnDesktop() ? "d" : "")
                + (info.getForLink() ? "l" : "");
    }

    @Test
    public void iconInfoFromStatusAndFiles() throws Exception {
        assertEquals("miea", flags(document("cover"), sessionId));
        // No file of its own, but the file of its source document.
        assertEquals("midl", flags(document("results"), sessionId));
        // An empty file does not exist; the master file links it.
        assertEquals("mil", flags(document("poster"), sessionId));
        CometOfflineConnector.setWorking(true);
        // With the offline connector working, InDesign mode is off and the other flags stay.
        assertEquals("mea", flags(document("cover"), sessionId));
        statuses.statuses.remove("cover");
        // Without a status, no flag is set, not even metadata.
        assertEquals("", flags(document("cover"), sessionId));
        // An unknown session sets only the exception flag.
        assertEquals("x", flags(document("results"), "no-such-session"));
    }

    /**
     * The arguments set the builder's flags; the "trees/" prefix is stripped so results compare as
     * bare file names.
     */
    private String icon(boolean exception, boolean indesign, boolean metaData, boolean exist, boolean available, boolean desktop,
            boolean link) {
        return icons.getDocumentIcon(DocumentStatusInfo.getBuilder().setHasException(exception).setIndesignMode(indesign)
                .setHasMetaData(metaData).setExist(exist).setAvailable(available).setOpenOnDesktop(desktop).setForLink(link).build())
                .replace("trees/", "");
    }

    @Test
    public void iconChoice() throws Exception {
        // The exception flag decides first, even with all other flags set.
        assertEquals("indesign_blue.png", icon(true, true, true, true, true, false, false));
        // InDesign mode
        assertEquals("indesign_small_on.png", icon(false, true, false, true, true, true, false));
        assertEquals("indesign_desktop_small_used.png", icon(false, true, false, true, false, true, false));
        assertEquals("indesign_small_used.png", icon(false, true, false, true, false, false, false));
        // The document does not exist, but the link flag gives the linking icon.
        assertEquals("indesign_small_linking.png", icon(false, true, false, false, false, false, true));
        // No flag apart from InDesign mode gives the closed icon.
        assertEquals("indesign_small_closed_on.png", icon(false, true, false, false, false, false, false));
        // metadata mode
        assertEquals("indesign_small_on.png", icon(false, false, true, true, true, false, false));
        assertEquals("indesign_desktop_small_used.png", icon(false, false, true, true, false, true, false));
        // Metadata mode without exist gives the used icon, whatever the other flags.
        assertEquals("indesign_small_used.png", icon(false, false, true, false, true, true, true));
        // neither
        assertEquals("indesign_desktop_small_used.png", icon(false, false, false, true, true, true, false));
        // In neither mode, link without desktop gives the blue icon.
        assertEquals("indesign_blue.png", icon(false, false, false, true, true, false, true));
    }
}
