/*
 * Tests the data provider bean against provider files written through Deployed and the
 * DataProviderManager from the stubs package. Before each test, deploy creates client folders and
 * three provider files whose TYPE and DELETED document properties decide which files count as
 * providers. The tests cover listing per client and for all clients, reading a provider's value
 * for a record through three entry points, and the HTML the tester builds from text, table and
 * object values.
 */
package com.velmedex.planning.ejb.dataprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.dataprovider.DataProvider;
import com.velvilia.pubserver.document.Document.DocumentProperties;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.TableData;
import com.velvilia.pubserver.plugin.entitydata.TableDataCell;
import com.velvilia.pubserver.plugin.entitydata.TableDataRow;
import com.velvilia.pubserver.plugin.PluginUtils;
import com.velvilia.pubserver.plugin.exception.DataProviderException;
import com.velvilia.pubserver.plugin.interfaces.DataProviderManagerLocal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.DataProviderManager;
import stubs.services.DocumentManager;

public class DataProviderBeanTest {

    private DataProviderLocal dataProviders;
    private DataProviderManager manager;
    private DocumentManager documents;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        dataProviders = Deployed.bean("DataProviderBean", DataProviderLocal.class);
        // Cast to the stubs type so tests can set the values it returns per provider and record.
        manager = (DataProviderManager) PluginUtils.getPlugin(DataProviderManager.NAME, null, DataProviderManagerLocal.class);
        documents = Deployed.service(DocumentManager.JNDI, DocumentManager.class);
        sessionId = Host.login("anna", "acme");
        // The .keep files only create the client folders; gamma gets no providers.
        for (String client : List.of("acme", "beta", "gamma")) {
            Deployed.configFile("/pubserver/clients/" + client + "/.keep", "");
        }
        provider("acme", "price", "DataProvider", null);
        provider("acme", "stock", "DataProvider", null);
        provider("beta", "label", "DataProvider", null);
    }

    /** Writes a data provider file of a client with its type and deleted property. */
    private void provider(String client, String name, String type, String deleted) throws Exception {
        // The path holds the client; the file name without ".xml" is the provider name.
        String path = "/pubserver/pluginconfig/DataProviderManager/" + client + "/default/" + name + ".xml";
        Deployed.pluginConfig(path, new DataProvider());
        Map<DocumentProperties, String> properties = new HashMap<>();
        // A property is stored only when given, so a file can lack a type or a deleted flag.
        if (type != null) {
            properties.put(DocumentProperties.TYPE, type);
        }
        if (deleted != null) {
            properties.put(DocumentProperties.DELETED, deleted);
        }
        documents.properties.put(path, properties);
    }

    private DataProviderResult tester(String identifier, String record) throws DataProviderException {
        // Asks for one record of entity "product" in model "catalog"; all other options are null.
        return dataProviders.dataProviderGetTester(sessionId, identifier, "catalog", "product", null, record, null, null, null, null, null, null);
    }

    @Test
    public void listsTheDataProvidersOfAClientAndOfAllClients() {
        assertEquals(2, dataProviders.getDataProvidersForClient("acme").size());
        // A client without providers gives null, not an empty list.
        assertNull(dataProviders.getDataProvidersForClient("gamma"));
        // acme's two plus beta's one; gamma adds none.
        assertEquals(3, dataProviders.getDataProvidersForAllClients().size());
    }

    @Test
    public void givesTheValueOfADataProviderForARecord() throws Exception {
        // Values per provider name, keyed by record identifier.
        manager.values.put("price", Map.of("shoes", "49.90", "hats", "19.90"));

        assertEquals("49.90", dataProviders.get(sessionId, "price", "catalog", "product", null, "shoes", null, null, null,
                null, null, null, null, null, null, null, Map.of()));
        assertEquals("19.90", dataProviders.dataProviderGet(sessionId, "price", "catalog", "product", null, "hats", null,
                null, null, null, null, null));
        DataProviderResult result = tester("price", "hats");
        // A String value gives String as result type and appears unchanged in both lists.
        assertEquals(List.of(String.class, List.of("19.90"), List.of("19.90")),
                List.of(result.getResultType(), result.getResultList(), result.getStringHtmlList()));
        try {
            tester("weight", "hats");
            fail();
        } catch (DataProviderException e) {
            // The message names the unknown provider.
            assertEquals("No data provider weight", e.getMessage());
        }
    }

    @Test
    public void leavesOutDeletedFilesAndFilesOfOtherTypes() throws Exception {
        provider("delta", "kept", "DataProvider", "0");
        provider("delta", "deleted", "DataProvider", "1");
        provider("delta", "other", "Translation", null);
        provider("delta", "untyped", null, null);

        // Only "kept" counts: DELETED "1", type "Translation" and a missing type all leave a file
        // out, while DELETED "0" keeps it.
        assertEquals(1, dataProviders.getDataProvidersForClient("delta").size());
    }

    @Test
    public void escapesTextAndKeepsHtml() throws Exception {
        TableDataCell cell = new TableDataCell();
        cell.setIdentifier("a\"b");
        cell.setValue("<i>x</i> <u>y</u>");
        cell.setColspan(2);
        TableDataCell empty = new TableDataCell();
        empty.setIdentifier("c");
        TableDataRow row = new TableDataRow();
        row.setIdentifier("r&1");
        row.setTableDataCells(List.of(cell, empty));
        TableData table = new TableData();
        table.setTableDataRows(List.of(row));
        // Four texts; the null one is dropped, so three HTML strings are expected.
        manager.values.put("html", Map.of("text", Arrays.asList("Tom & \"Jerry\"\t<3 \u00e4", null, "<b>bold</b> & 'so'",
                "<p>A <span>new</span> <td colspan=\"2\">price</td></p>"),
                "table", table, "bucket", new Object[] {new Bucket()}));

        // Plain text is escaped (& to &amp;, quote to &quot;, tab to &#9;, < to &lt;, ä to
        // &#228;), text with tags such as <b> is kept as is, and in mixed text <p> and <td> stay
        // while <span> has only "<" escaped.
        assertEquals(List.of("Tom &amp; &quot;Jerry&quot;&#9;&lt;3 &#228;", "<b>bold</b> & 'so'",
                "<p>A &lt;span>new&lt;/span> <td colspan=\"2\">price</td></p>"), tester("html", "text").getStringHtmlList());
        // The table becomes bordered HTML with escaped row and cell ids, colspan and rowspan 1 by
        // default; <i> is kept, <u> escaped, and the empty cell gets &nbsp;.
        assertEquals(List.of("<table border=\"1\"><tr id=\"r&amp;1\"><td id=\"a&quot;b\" colspan=\"2\"  rowspan=\"1\"><i>x</i> &lt;u>y&lt;/u></td>"
                + "<td id=\"c\" colspan=\"1\"  rowspan=\"1\">&nbsp;</td></tr></table>"), tester("html", "table").getStringHtmlList());
        // For an array the result type is the element's class.
        assertEquals(Bucket.class, tester("html", "bucket").getResultType());
        DataProviderResult none = tester("html", "none");
        // A record without a value gives an empty list and no result type.
        assertEquals(List.of(), none.getResultList());
        assertNull(none.getResultType());
    }
}
