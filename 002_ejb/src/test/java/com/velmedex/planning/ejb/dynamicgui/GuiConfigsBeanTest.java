/*
 * Checks that the GUI configuration bean reads each of its configurations from XML files under the
 * planner plugin's folder. Each case serializes a config object with PluginConfig and writes that
 * XML as a deployed config file. It then calls the matching getter and serializes the result the
 * same way, so equality is judged on XML text rather than on object equality. The namespace is a
 * folder segment right before the file name, and context criteria and key-values config add two
 * more folders ahead of it. Two further tests pin how an empty namespace and an unparseable file
 * are handled; in both, key-value selectors behave differently from the other getters.
 */
package com.velmedex.planning.ejb.dynamicgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.briefing.BriefingConfiguration;
import com.velmedex.planning.ejb.config.BucketsTreeConfig;
import com.velmedex.planning.ejb.config.ContentDetailsConfig;
import com.velmedex.planning.ejb.config.ContentMetaDataDialogConfig;
import com.velmedex.planning.ejb.config.ContextCriteria;
import com.velmedex.planning.ejb.config.EditorsConfig;
import com.velmedex.planning.ejb.config.KeyValuesConfig;
import com.velmedex.planning.ejb.config.KeyValuesList;
import com.velmedex.planning.ejb.config.KeyValuesMetaData;
import com.velmedex.planning.ejb.config.KeyValuesSelectors;
import com.velmedex.planning.ejb.config.LinkedBuckets;
import com.velmedex.planning.ejb.config.LinkedKeyValues;
import com.velmedex.planning.ejb.config.MasterRecordsList;
import com.velmedex.planning.ejb.config.MetaDataList;
import com.velmedex.planning.ejb.config.ParametersConfig;
import com.velmedex.planning.ejb.config.TabConfig;
import com.velmedex.planning.ejb.config.TestDataTableView;
import com.velmedex.planning.ejb.config.Wizard;
import com.velmedex.planning.ejb.gui.Grid;
import com.velmedex.planning.ejb.gui.Gui;
import com.velmedex.planning.ejb.gui.Panel;
import com.velmedex.planning.ejb.wizard.WizardCallConfiguration;
import com.velmedex.planning.ejb.wizard.WizardConfiguration;
import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.parameterparser.exception.ParameterInterpreterException;
import com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;

public class GuiConfigsBeanTest {

    /**
     * Namespace passed to every getter in the first test; each file is written under this folder,
     * e.g. "acme/panelConfig".
     */
    private static final String NS = "acme";

    private GuiConfigsLocal configs;

    @Before
    public void deploy() throws Exception {
        // Looked up again before each test through the deployment helper, under the bean name
        // "GuiConfigsBean".
        configs = Deployed.bean("GuiConfigsBean", GuiConfigsLocal.class);
    }

    /** Writes the configuration as the planner plugin's file and checks the getter gives it back. */
    private static void check(String file, Object config, Callable<Object> getter) throws Exception {
        // The path is the plugin folder, the given relative name and ".xml": "acme/panelConfig"
        // becomes FOLDER + "/acme/panelConfig.xml". The relative name doubles as the assertion
        // message, so a failure names the configuration that broke.
        Deployed.configFile(VelviliaPlannerPlugin.FOLDER + "/" + file + ".xml", xml(config));
        assertEquals(file, xml(config), xml(getter.call()));
    }

    private static String xml(Object config) throws Exception {
        // Serializes with the object's runtime class, so expected and actual text match only if
        // the getter returns the same type with the same field values. The three other constructor
        // arguments are null because only toXML is used here.
        return new PluginConfig(null, null, null, config).toXML(config.getClass());
    }

    /**
     * The Gui-based configs differ only by next-step value, so each of the four Gui getters gets
     * distinct XML, and reading another getter's file would fail the comparison.
     */
    private static Gui gui(String nextStep) {
        Gui gui = new Gui();
        gui.setNextStepConfig(nextStep);
        return gui;
    }

    @Test
    public void everyGetterReadsItsConfiguration() throws Exception {
        // Panel, tab and selectors each get one field set so their XML differs from a default
        // instance; most other types are written empty, which checks only the file path and the
        // returned type.
        Panel panel = new Panel();
        panel.setTranslation("Products");
        TabConfig tab = new TabConfig();
        tab.setTranslation("Prices");
        KeyValuesSelectors selectors = new KeyValuesSelectors();
        selectors.setCountryParameterName("country");
        check("acme/panelConfig", panel, () -> configs.getPanelConfig(NS));
        check("acme/gridConfig", new Grid(), () -> configs.getGridConfig(NS));
        check("acme/detailsConfig", gui("details"), () -> configs.getDetailsConfig(NS));
        check("acme/resultConfig", gui("result"), () -> configs.getResultConfig(NS));
        check("acme/searchConfig", gui("search"), () -> configs.getSearchConfig(NS));
        check("acme/wizardConfig", gui("wizard"), () -> configs.getWizardConfig(NS));
        check("acme/parametersConfig", new ParametersConfig(), () -> configs.getParametersConfig(NS));
        // Context criteria and key-values config take two extra leading arguments that become
        // folders ahead of the namespace, giving "shoes/product/acme/contextCriteria".
        check("shoes/product/acme/contextCriteria", new ContextCriteria(), () -> configs.getContextCriteria("shoes", "product", NS));
        check("shoes/product/acme/keyValuesConfig", new KeyValuesConfig(), () -> configs.getKeyValuesConfig("shoes", "product", NS));
        check("acme/bucketsTreeConfig", new BucketsTreeConfig(), () -> configs.getBucketsTreeConfig(NS));
        check("acme/contentDetailsConfig", new ContentDetailsConfig(), () -> configs.getContentDetailsConfig(NS));
        check("acme/contentMetaDataDialogConfig", new ContentMetaDataDialogConfig(), () -> configs.getContentMetaDataDialogConfig(NS));
        check("acme/complexWizardConfig", new Wizard(), () -> configs.getComplexWizardConfig(NS));
        // File names do not always follow the getter names: getLinkedBuckets reads
        // linkedBucketsConfig, getLinkedKeyValues reads linkedKeyValuesConfig and getTabConfig
        // reads tabConfiguration.
        check("acme/linkedBucketsConfig", new LinkedBuckets(), () -> configs.getLinkedBuckets(NS));
        check("acme/masterRecordsListConfig", new MasterRecordsList(), () -> configs.getMasterRecordsListConfig(NS));
        check("acme/keyValuesListConfig", new KeyValuesList(), () -> configs.getKeyValuesListConfig(NS));
        check("acme/keyValuesMetaDataConfig", new KeyValuesMetaData(), () -> configs.getKeyValuesMetaDataConfig(NS));
        check("acme/linkedKeyValuesConfig", new LinkedKeyValues(), () -> configs.getLinkedKeyValues(NS));
        check("acme/metaDataListConfig", new MetaDataList(), () -> configs.getMetaDataListConfig(NS));
        check("acme/testDataTableViewConfig", new TestDataTableView(), () -> configs.getTestDataTableViewConfig(NS));
        check("acme/editorsConfig", new EditorsConfig(), () -> configs.getEditorsConfig(NS));
        check("acme/briefingConfiguration", new BriefingConfiguration(), () -> configs.getBriefingConfiguration(NS));
        check("acme/wizardConfiguration", new WizardConfiguration(), () -> configs.getWizardConfiguration(NS));
        check("acme/wizardCallConfiguration", new WizardCallConfiguration(), () -> configs.getWizardCallConfiguration(NS));
        check("acme/keyValuesSelectorsConfig", selectors, () -> configs.getKeyValuesSelectorsConfig(NS));
        check("acme/tabConfiguration", tab, () -> configs.getTabConfig(NS));
    }

    @Test
    public void anEmptyNamespaceReachesThePluginOnlyForKeyValueSelectors() throws Exception {
        // Both files are written with no namespace folder. For an empty namespace the test expects
        // the panel getter to return null, while key-value selectors reads its file back.
        Deployed.configFile(VelviliaPlannerPlugin.FOLDER + "/panelConfig.xml", xml(new Panel()));
        Deployed.configFile(VelviliaPlannerPlugin.FOLDER + "/keyValuesSelectorsConfig.xml", xml(new KeyValuesSelectors()));

        assertNull(configs.getPanelConfig(""));
        assertEquals(xml(new KeyValuesSelectors()), xml(configs.getKeyValuesSelectorsConfig("")));
    }

    @Test(expected = ParameterInterpreterException.class)
    public void aBrokenConfigFailsOnlyKeyValueSelectors() throws Exception {
        // "<pluginConfig>" is unclosed XML. The tab getter is expected to return null for it, and
        // only the selectors call on the next lines throws the ParameterInterpreterException the
        // test declares.
        Deployed.configFile(VelviliaPlannerPlugin.FOLDER + "/broken/tabConfiguration.xml", "<pluginConfig>");
        Deployed.configFile(VelviliaPlannerPlugin.FOLDER + "/broken/keyValuesSelectorsConfig.xml", "<pluginConfig>");

        assertNull(configs.getTabConfig("broken"));
        configs.getKeyValuesSelectorsConfig("broken");
    }
}
