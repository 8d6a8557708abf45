/*
 * Tests the table-of-contents bean against services from the stubs package. Before each test,
 * deploy empties their lists, fills them with three publications, two documents, two placeholders
 * and five entries, maps client "initech" to project "spring-catalog" and logs in as that client.
 * The tests then list entries through getProjectTocList, with no filter map or with a map built by
 * filtered, and delete entries through deleteCometTocEntries. The expected lists show entries of
 * the session's project only, in the order they were added: the "autumn-catalog" entry never
 * appears.
 */
package com.velmedex.planning.ejb.comettoc;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velvilia.pubserver.comet.bridge.toc.CometTocEntry;
import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.comet3.entity.Placeholder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.CometConfiguration;
import stubs.services.CometDataBean;
import stubs.services.CometTableOfContents;
import stubs.services.PlaceholderV40Bean;

public class CometTocBeanTest {

    /**
     * Bean under test; every call to it passes sessionId, whose client picks the project.
     */
    private CometTocLocal toc;
    /**
     * Table-of-contents service whose entries list the bean reads and deletes from.
     */
    private CometTableOfContents entries;
    private CometDataBean data;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        toc = Deployed.bean("CometTocBean", CometTocLocal.class);
        entries = Deployed.service(CometTableOfContents.JNDI, CometTableOfContents.class);
        // Holds the publications and documents that the filters look up by the entry's document
        // and publication.
        data = Deployed.service(CometDataBean.JNDI, CometDataBean.class);
        PlaceholderV40Bean placeholders = Deployed.service(PlaceholderV40Bean.JNDI, PlaceholderV40Bean.class);
        // Empties every list first, so each expected result depends only on the data added below.
        entries.entries.clear();
        data.publications.clear();
        data.documents.clear();
        placeholders.placeholders.clear();
        CometProject project = new CometProject();
        project.setIdentifier("spring-catalog");
        // The session's client "initech" resolves to project "spring-catalog", so only entries
        // with that project are listed.
        Deployed.service(CometConfiguration.JNDI, CometConfiguration.class).projects.put("initech", project);
        sessionId = Host.login("kai", "initech");

        // p-sub is a sub publication of p-root; p-other has no parent.
        PucPublication catalog = publication("p-root", null);
        PucPublication shoes = publication("p-sub", catalog);
        PucPublication lists = publication("p-other", null);
        // Document 101 has no second label; document 102's second label "Preisliste" is what the
        // documentName filter finds.
        document("101", "Spring flyer", null, shoes);
        document("102", "Price list", "Preisliste", lists);
        placeholders.placeholders.addAll(Arrays.asList(placeholder(1, "Title"), placeholder(2, "Price")));
        // Entry values carry spaces, such as " Shoes ", which values trims before comparing.
        entry("spring-catalog", "101.indd", "/flyers/spring", " Shoes ", "p-root", 1);
        entry("spring-catalog", "102.indd", "/lists", "12,99", "p-other", 2);
        // No document: listed with a null filter map, dropped once any filter map is given.
        entry("spring-catalog", null, "/lists", "lost", "p-other", 2);
        // Document 999 is not held, and publication p-gone is not among the publications.
        entry("spring-catalog", "999.indd", "/old", "Boots", "p-gone", 1);
        entry("autumn-catalog", "101.indd", "/flyers/autumn", "Coats", "p-root", 1);
    }

    private PucPublication publication(String id, PucPublication parent) {
        PucPublication publication = new PucPublication();
        publication.setId(id);
        publication.setPublicationId(parent);
        data.publications.add(publication);
        return publication;
    }

    private void document(String id, String label, String label2, PucPublication publication) {
        PucDocument document = new PucDocument();
        document.setId(id);
        document.setLabel(label);
        document.setLabel2(label2);
        document.setPublicationId(publication);
        data.documents.add(document);
    }

    private static Placeholder placeholder(int id, String name) {
        Placeholder placeholder = new Placeholder();
        placeholder.setId(id);
        placeholder.setName(name);
        return placeholder;
    }

    private void entry(String project, String document, String path, String value, String publication, int placeholderId) {
        CometTocEntry entry = new CometTocEntry();
        entry.setProject(project);
        entry.setDocument(document);
        entry.setPath(path);
        entry.setValue(value);
        entry.setPublication(publication);
        entry.setPlaceholderId(placeholderId);
        entries.entries.add(entry);
    }

    /**
     * Trims each value so that results compare without padding.
     */
    private static List<String> values(List<CometTocEntry> list) {
        return Deployed.each(list, entry -> entry.getValue().trim());
    }

    /**
     * Reads the arguments as key, value, key, value; with no arguments the map is empty rather
     * than null, and an odd count fails on the missing value.
     */
    private List<String> filtered(String... keysAndValues) throws Exception {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return values(toc.getProjectTocList(sessionId, data));
    }

    @Test
    public void tocJob() throws Exception {
        // A null filter map keeps all four spring-catalog entries, including "lost", which has no
        // document.
        assertEquals(Arrays.asList("Shoes", "12,99", "lost", "Boots"), values(toc.getProjectTocList(sessionId, null)));
        // "Price" is the name of placeholder 2, which "12,99" and "lost" both use; "lost" drops
        // out because it has no document.
        assertEquals(Arrays.asList("12,99"), filtered("placeholderType", "Price"));
        // The value filter " shoes " matches " Shoes " after trimming and ignoring case, so
        // exactly that entry is deleted.
        toc.deleteCometTocEntries(toc.getProjectTocList(sessionId, Collections.<String, Object>singletonMap("value", "shoes")));
        assertEquals(Arrays.asList("12,99", "lost", "Boots"), values(toc.getProjectTocList(sessionId, null)));
    }

    @Test
    public void entryFilters() throws Exception {
        // Entries without a document are dropped; an entry whose document is not held passes the publication check.
        assertEquals(Arrays.asList("Shoes", "12,99", "Boots"), filtered());
        // Comma list with spaces trimmed: both placeholders match. filepath "S" matches
        // "/flyers/spring" and "/lists" ignoring case, but not "/old", so Boots drops out.
        assertEquals(Arrays.asList("Shoes", "12,99"), filtered("placeholderType", "Price, Title ", "filepath", "S"));
        // "tit" is part of "Title" (placeholder 1), used by Shoes and Boots.
        assertEquals(Arrays.asList("Shoes", "Boots"), filtered("placeholderName", "tit"));
        // "root|subs": the subs win, the root stands in for none; sub publications count too.
        assertEquals(Arrays.asList("Shoes", "Boots"), filtered("publicationId", "p-root|"));
        // With "p-other" as the sub, p-root is ignored: Shoes' document sits in p-sub and fails,
        // and Boots passes because document 999 is not held.
        assertEquals(Arrays.asList("12,99", "Boots"), filtered("publicationId", "p-root|p-other"));
        // Without "|" the comma list is taken as publications directly, so documents in p-sub and
        // p-other both pass.
        assertEquals(Arrays.asList("Shoes", "12,99", "Boots"), filtered("publicationId", "p-sub,p-other"));
        // Label or second label; a document that is not held fails.
        assertEquals(Arrays.asList("12,99"), filtered("documentName", "PREIS"));
        // The filename matches "101.indd" ignoring case; the autumn entry with the same file
        // belongs to another project.
        assertEquals(Arrays.asList("Shoes"), filtered("filename", "101.INDD"));
        assertEquals(Arrays.asList("Shoes"), filtered("value", " shoes "));
        // publicationIdRaw is a case-sensitive partial match on the entry's publication: "p-oth"
        // finds "p-other", and "P-OTH" finds nothing.
        assertEquals(Arrays.asList("12,99"), filtered("publicationIdRaw", "p-oth"));
        assertEquals(Arrays.asList(), filtered("publicationIdRaw", "P-OTH"));
    }

    @Test
    public void deletionByDocumentPathAndPublication() throws Exception {
        // The project, value and placeholder are left unset; the expected results show that
        // deletion matches on document, path and publication alone.
        CometTocEntry moved = new CometTocEntry();
        moved.setDocument("102.indd");
        // No entry has path "/archive", so the "102.indd" entry survives.
        moved.setPath("/archive");
        moved.setPublication("p-other");
        CometTocEntry lost = new CometTocEntry();
        lost.setDocument("999.indd");
        lost.setPath("/old");
        lost.setPublication("p-gone");
        toc.deleteCometTocEntries(Arrays.asList(moved, lost));
        // Only the Boots entry matched "lost" exactly, so the listing loses Boots.
        assertEquals(Arrays.asList("Shoes", "12,99", "lost"), values(toc.getProjectTocList(sessionId, null)));
        // The service's raw list still holds the entry without a document and the autumn-catalog
        // entry.
        assertEquals(Arrays.asList("Shoes", "12,99", "lost", "Coats"), values(entries.entries));
    }
}
