/*
 * Tests the config bean on files written through Deployed under /pubserver paths. It covers
 * reading one plugin config by name or all configs of a folder, merging a custom config over its
 * default, and describing files as ConfigFileProperties. The path segments after "pluginconfig"
 * supply the plugin name and the client. It also checks listing clients and their model files,
 * reading raw file text, trailing-slash handling, the deleted property and the exception for a
 * missing file.
 */
package com.velmedex.planning.ejb.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.document.ConfigFileProperties;
import com.velvilia.pubserver.document.Document.DocumentProperties;
import com.velvilia.pubserver.plugin.entitydata.Client;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.services.DocumentManager;

public class ConfigBeanTest {

    /**
     * Plugin "Dialogs", client "acme"; the tests add subfolders below it.
     */
    private static final String DIALOGS = "/pubserver/pluginconfig/Dialogs/acme";
    private static final String PROVIDERS = "/pubserver/pluginconfig/DataProviderManager/acme/default";
    /**
     * Ends with a slash, so a client name is appended directly.
     */
    private static final String MODELS = "/pubserver/pluginconfig/EntityManager/";

    private ConfigLocal config;

    @Before
    public void deploy() throws Exception {
        config = Deployed.bean("ConfigBean", ConfigLocal.class);
    }

    /**
     * Builds the dialog config that is written and read back as custom config.
     */
    private static ContentMetaDataDialogConfig dialog(String width, String height, int level) {
        ContentMetaDataDialogConfig dialog = new ContentMetaDataDialogConfig();
        dialog.setWidth(width);
        dialog.setHeight(height);
        dialog.setTreeNodesLevel(level);
        return dialog;
    }

    @Test
    public void readsConfigsByNameAndByFolder() throws Exception {
        Deployed.pluginConfig(DIALOGS + "/shared/wide.xml", dialog("800", "600", 1));
        Deployed.pluginConfig(DIALOGS + "/shared/narrow.xml", dialog("200", "600", 1));

        // Reads the named file of the folder and unmarshals it as the given class.
        assertEquals("800", config.getConfig(DIALOGS + "/shared", ContentMetaDataDialogConfig.class, "wide.xml").getWidth());
        // A file name that does not exist gives null rather than an exception.
        assertNull(config.getConfig(DIALOGS + "/shared", ContentMetaDataDialogConfig.class, "none.xml"));
        List<PluginConfig> configs = config.getPluginConfigsFromFolder(DIALOGS + "/shared", ContentMetaDataDialogConfig.class);
        // narrow.xml comes first although it was written second, so the folder list follows file
        // names, not write order.
        assertEquals(List.of("200", "800"),
                Deployed.each(configs, c -> c.getCustomConfig(ContentMetaDataDialogConfig.class).getWidth()));
    }

    @Test
    public void mergesTheCustomConfigOverItsOriginal() throws Exception {
        Deployed.pluginConfig(DIALOGS + "/default/dialog.xml", dialog("400", "300", 2));
        // Height is a single blank, which the merge treats as unset.
        Deployed.pluginConfig(DIALOGS + "/custom/dialog.xml", dialog("500", " ", 3));
        // Unclosed XML that cannot be parsed.
        Deployed.configFile(DIALOGS + "/custom/broken.xml", "<pluginConfig>");
        Class<?>[] classes = {ContentMetaDataDialogConfig.class};

        // Merge of the custom file over the default: width 500 and level 3 come from the custom
        // file, and height 300 is kept because the custom height is blank.
        ContentMetaDataDialogConfig merged = config.getConfigWithCustom(DIALOGS, "default/dialog.xml", "custom/dialog.xml",
                ContentMetaDataDialogConfig.class, classes);
        assertEquals(List.of("500", "300"), List.of(merged.getWidth(), merged.getHeight()));
        assertEquals(3, merged.getTreeNodesLevel());
        // If the custom file is missing, the default is returned unchanged.
        assertEquals("400", config.getConfigWithCustom(DIALOGS, "default/dialog.xml", "custom/none.xml",
                ContentMetaDataDialogConfig.class, classes).getWidth());
        // An unparsable custom file gives null, not the default.
        assertNull(config.getConfigWithCustom(DIALOGS, "default/dialog.xml", "custom/broken.xml",
                ContentMetaDataDialogConfig.class, classes));
    }

    @Test
    public void listsConfigFilesModelsClientsAndContent() throws Exception {
        Deployed.configFile(PROVIDERS + "/prices.xml", "<prices/>");
        // The .keep files only make the client folders exist; getClients lists those folders.
        Deployed.configFile("/pubserver/clients/acme/.keep", "");
        Deployed.configFile("/pubserver/clients/beta/.keep", "");
        Deployed.configFile(MODELS + "acme/custom/catalog/model/catalog.xml", "<model/>");
        Deployed.configFile(MODELS + "acme/custom/empty/readme.txt", "");
        Deployed.configFile(MODELS + "beta/custom/shop/model/shop.xml", "<model/>");

        // Name, plugin name, client and path are all taken from the file's path.
        ConfigFileProperties prices = config.getConfigList(PROVIDERS).get(0);
        assertEquals(List.of("prices.xml", "DataProviderManager", "acme", PROVIDERS + "/prices.xml"),
                List.of(prices.getName(), prices.getPluginName(), prices.getClient(), prices.getPath()));
        // With a null first argument the creator comes out as "admin", and plugin and client are
        // read from the path.
        ConfigFileProperties created = config.createConfigFileProperty(null, MODELS + "beta/custom/x.xml");
        assertEquals(List.of("admin", "EntityManager", "beta"),
                List.of(created.getCreatedBy(), created.getPluginName(), created.getClient()));
        assertEquals(List.of("acme", "beta"), Deployed.each(config.getClients(), Client::getLabel));
        // A model folder without its model file gives a null entry.
        assertEquals(Arrays.asList("catalog.xml", null), Deployed.each(config.getConfigsForClient("acme"), ConfigFileProperties::getName));
        // acme's entries come before beta's.
        assertEquals(Arrays.asList("catalog.xml", null, "shop.xml"),
                Deployed.each(config.getConfigsForAllClients(), ConfigFileProperties::getName));
        // Returns the file's text as stored.
        assertEquals("<prices/>", config.getConfigFile(PROVIDERS + "/prices.xml"));
        // Each read closes the file it opened.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 20; i++) {
            config.getConfigFile(PROVIDERS + "/prices.xml");
        }
        assertTrue(new File("/proc/self/fd").list().length - open < 10);
    }

    @Test
    public void stripsOneTrailingSlash() throws Exception {
        Deployed.configFile(PROVIDERS + "/stock.xml", "<stock/>");

        // One trailing slash is removed before joining, but only one: "//" leaves "//stock.xml".
        assertEquals(List.of(PROVIDERS + "/stock.xml"), Deployed.each(config.getConfigList(PROVIDERS + "/"), ConfigFileProperties::getPath));
        assertEquals(List.of(PROVIDERS + "//stock.xml"), Deployed.each(config.getConfigList(PROVIDERS + "//"), ConfigFileProperties::getPath));
    }

    @Test
    public void deletedUnlessTheDeletedPropertyIsAbsentOrZero() throws Exception {
        String folder = "/pubserver/pluginconfig/Deleted/acme/default";
        for (String file : List.of("a.xml", "b.xml", "c.xml")) {
            Deployed.configFile(folder + "/" + file, "<x/>");
        }
        DocumentManager documents = Deployed.service(DocumentManager.JNDI, DocumentManager.class);
        // "1" marks a.xml as deleted; "0" and the absent property on c.xml both read as not
        // deleted.
        documents.properties.put(folder + "/a.xml", Collections.singletonMap(DocumentProperties.DELETED, "1"));
        documents.properties.put(folder + "/b.xml", Collections.singletonMap(DocumentProperties.DELETED, "0"));

        List<ConfigFileProperties> files = config.getConfigList(folder);
        assertEquals(List.of(true, false, false), List.of(files.get(0).isDeleted(), files.get(1).isDeleted(), files.get(2).isDeleted()));
        // createConfigFileProperty does not read the deleted property: a.xml is reported as not
        // deleted here.
        assertFalse(config.createConfigFileProperty(null, folder + "/a.xml").isDeleted());
    }

    @Test
    public void aMissingConfigFileIsReported() throws Exception {
        try {
            config.getConfigFile(PROVIDERS + "/missing.xml");
            fail();
        } catch (ConfigNotExistsException e) {
            // The message ends with the requested path.
            assertTrue(e.getMessage().endsWith("/missing.xml"));
        }
    }
}
