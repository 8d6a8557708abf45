/*
 * Command-line harness that builds sample planning-plugin configuration objects and wraps each one
 * in a PluginConfig with an XML file name and a name. Each object is then marshalled to XML
 * through toXML, with its root class passed in. main calls only testBriefingConfig, which prints
 * to standard out, while the other tests print or log the XML at INFO. Each test catches
 * JAXBException and logs it at SEVERE, so a marshalling failure ends the method without an
 * exception. The create* helpers build fresh columns, filter, grouping, popup menu and data
 * providers on every call, and the tab and tree tests share them.
 */
package evtetor;

import com.velvilia.pubserver.config.PluginConfig;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugins.planningplugin.configs.planning.DefaultMetadataSet;
import com.velvilia.pubserver.plugins.planningplugin.configs.planning.DefaultMetadataSets;
import com.velmedex.planning.ejb.briefing.BriefingConfiguration;
import com.velmedex.planning.ejb.briefing.Entity;
import com.velmedex.planning.ejb.config.BucketsTreeConfig;
import com.velmedex.planning.ejb.config.Column;
import com.velmedex.planning.ejb.config.ContentDetailsConfig;
import com.velmedex.planning.ejb.config.ContentMetaDataDialogConfig;
import com.velmedex.planning.ejb.config.ContextCriteria;
import com.velmedex.planning.ejb.config.DataProvider;
import com.velmedex.planning.ejb.config.DataProviders;
import com.velmedex.planning.ejb.config.Editing;
import com.velmedex.planning.ejb.config.Filter;
import com.velmedex.planning.ejb.config.Grouping;
import com.velmedex.planning.ejb.config.KeyValueSelector;
import com.velmedex.planning.ejb.config.KeyValuesSelectors;
import com.velmedex.planning.ejb.config.MenuItem;
import com.velmedex.planning.ejb.config.MenuList;
import com.velmedex.planning.ejb.config.PopupMenu;
import com.velmedex.planning.ejb.config.SingleCriteria;
import com.velmedex.planning.ejb.config.TabConfig;
import com.velmedex.planning.ejb.gui.TestMarshalling;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

public class EvteTor {

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // The tests are instance methods, so main needs an instance. Calls to other tests can be
        // added after this one.
        EvteTor harness = new EvteTor();

        harness.testBriefingConfig();
    }

    /**
     * Marks one entity, id entityIDDD with model modelAio, as a read-only content metadata entity,
     * then prints the marshalled BriefingConfiguration to standard out.
     */
    private void testBriefingConfig() {
    	BriefingConfiguration briefing = new BriefingConfiguration();
    	List<Entity> entities = new ArrayList<Entity>();
    	Entity entity = new Entity();
    	entity.setEntityId("entityIDDD");
    	entity.setModel("modelAio");
    	entities.add(entity);
    	briefing.setReadOnlyContentMetaDataEntities(entities);
    	PluginConfig config = new PluginConfig("BriefingConfiguration.xml", "BriefingConfiguration",
                "", briefing);
    	try {
            String xml = config.toXML(BriefingConfiguration.class);
            System.out.println(xml);
        } catch (JAXBException e) {
            // Errors are logged under the TestMarshalling class name rather than EvteTor, so they
            // follow that logger's level and handlers. The same holds in every test below.
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }
	}

    /**
     * Sets four parameter names and two selectors on the product_attribute entity: key label as a
     * TextFieldItem and key price as a ComboBoxItem. Then it prints the XML.
     */
    private void testKeyValuesSelectors() {
        KeyValuesSelectors kvs = new KeyValuesSelectors();
        kvs.setCountryParameterName("countryParam");
        kvs.setLanguageParameterName("langParam");
        kvs.setAssortmentParameterName("assortmenParam");
        kvs.setWellParameterName("wellParam");
        List<KeyValueSelector> selectors = new ArrayList<KeyValueSelector>();
        KeyValueSelector s = new KeyValueSelector();
        s.setKeyValueEntityIdentifier("product_attribute");
        s.setKey("label");
        s.setType("TextFieldItem");
        selectors.add(s);
        // s is pointed at a new object rather than changed in place, so the first selector already
        // in the list keeps its label settings.
        s = new KeyValueSelector();
        s.setKeyValueEntityIdentifier("product_attribute");
        s.setKey("price");
        s.setType("ComboBoxItem");
        selectors.add(s);
        kvs.setSelectors(selectors);
        PluginConfig config = new PluginConfig("KeyValuesSelectors.xml", "KeyValuesSelectors",
                "", kvs);
        try {
            String xml = config.toXML(KeyValuesSelectors.class);
            System.out.println(xml);
        } catch (JAXBException e) {
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Builds three sets. The product set holds metadata with sequences 1 to 3, and the category
     * set holds sequence 4. The third set has nothing set on it, so the XML also contains an unset
     * entry.
     */
    private void testDefaultMetadataSets() {
        DefaultMetadataSets dmSets = new DefaultMetadataSets();
        DefaultMetadataSet dms1 = new DefaultMetadataSet();
        DefaultMetadataSet dms2 = new DefaultMetadataSet();
        DefaultMetadataSet dms3 = new DefaultMetadataSet();
        ContentMetaData cmd1 = new ContentMetaData();
        cmd1.setKey("test Key 1");
        cmd1.setValue("test value1");
        cmd1.setSequence(1);
        ContentMetaData cmd2 = new ContentMetaData();
        cmd2.setKey("test Key 2");
        cmd2.setValue("test value2");
        cmd2.setSequence(2);
        ContentMetaData cmd3 = new ContentMetaData();
        cmd3.setKey("test Key 3");
        cmd3.setValue("test value3");
        cmd3.setSequence(3);
        ContentMetaData cmd4 = new ContentMetaData();
        cmd4.setKey("test Key 4");
        cmd4.setValue("test value4");
        cmd4.setSequence(4);
        dms1.setBucketEntityIdentifier("product");
        ArrayList<ContentMetaData> list1 = new ArrayList<ContentMetaData>();
        list1.add(cmd1);
        list1.add(cmd2);
        list1.add(cmd3);
        dms1.setMetadataList(list1);
        dms2.setBucketEntityIdentifier("category");
        ArrayList<ContentMetaData> list2 = new ArrayList<ContentMetaData>();
        list2.add(cmd4);
        dms2.setMetadataList(list2);
        List<DefaultMetadataSet> finalList = new ArrayList<DefaultMetadataSet>();
        finalList.add(dms1);
        finalList.add(dms2);
        finalList.add(dms3);
        dmSets.setDefaultMetadataSetList(finalList);
        // Reuses the ContentMetaDataDialog.xml file name from testContentMetaDataDialogConfig, but
        // marshals a different root class.
        PluginConfig config = new PluginConfig("ContentMetaDataDialog.xml", "DefaultMetadataSets",
                "", dmSets);
        try {
            String xml = config.toXML(DefaultMetadataSets.class);
            System.out.println(xml);
        } catch (JAXBException e) {
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Sets height 800px, width 600px and a 60% metadata column, and sets all three editing flags
     * as the string true. It then logs the XML at INFO instead of printing it.
     */
    public void testContentMetaDataDialogConfig() {
        ContentMetaDataDialogConfig demoConfig = new ContentMetaDataDialogConfig();
        demoConfig.setHeight("800px");
        demoConfig.setWidth("600px");
        demoConfig.setMetaDataColumSize("60%");
        Editing editing = new Editing();
        editing.setAdd("true");
        editing.setEdit("true");
        editing.setDelete("true");
        demoConfig.setEditing(editing);
        PluginConfig config = new PluginConfig("ContentMetaDataDialog.xml",
                "ContentMetaDataDialogConfig", "", demoConfig);
        try {
            String xml = config.toXML(ContentMetaDataDialogConfig.class);
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.INFO, xml);
        } catch (JAXBException e) {
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Builds two criteria on product_price. The language criterion has values deu, pol and rus
     * with default pol, and the country criterion has DE, PL and RU with default PL.
     */
    public void testContextCriteria() {
        ContextCriteria demoConfig = new ContextCriteria();
        List<SingleCriteria> criterias = new ArrayList<SingleCriteria>();
        SingleCriteria singleCriteria = new SingleCriteria();
        List<String> values = new ArrayList<String>();
        values.add("deu");
        values.add("pol");
        values.add("rus");
        singleCriteria.setListOfValues(values);
        singleCriteria.setDefaultValue("pol");
        singleCriteria.setEnityIdentifier("product_price");
        singleCriteria.setType("language");
        criterias.add(singleCriteria);
        // Both singleCriteria and values are replaced with new objects, so the first criterion
        // keeps its own value list instead of picking up the country codes.
        singleCriteria = new SingleCriteria();
        values = new ArrayList<String>();
        values.add("DE");
        values.add("PL");
        values.add("RU");
        singleCriteria.setListOfValues(values);
        singleCriteria.setDefaultValue("PL");
        singleCriteria.setEnityIdentifier("product_price");
        singleCriteria.setType("country");
        criterias.add(singleCriteria);
        demoConfig.setCriterias(criterias);
        PluginConfig config = new PluginConfig("ctx.xml",
                "Demo", "", demoConfig);
        try {
            String xml = config.toXML(ContextCriteria.class);
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.INFO, xml);
        } catch (JAXBException e) {
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Fills a BucketsTreeConfig from the shared create* fixtures and logs its XML at INFO.
     */
    public void bucketsTreeConfigTest() {
        BucketsTreeConfig testConfig = new BucketsTreeConfig();
        testConfig.setColumnsConfigs(createColumnsConfigs());
        testConfig.setFilter(createFilter());
        testConfig.setGrouping(createGrouping());
        testConfig.setPopupMenu(createPopupMenu());
        PluginConfig config = new PluginConfig("aaa.xml",
                "Demo", "", testConfig);
        try {
            String xml = config.toXML(BucketsTreeConfig.class);
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.INFO, xml);
        } catch (JAXBException e) {
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }

    }

    /**
     * Builds two tabs. The first has sort 0, is visible, has type buckets and carries a
     * DataProviders block. The second has sort 1, is hidden, has type prices and has no data
     * provider.
     */
    public void contentDetailsConfigTest() {
        ContentDetailsConfig testConfig = new ContentDetailsConfig();
        List<TabConfig> listOfTabConfigs = new ArrayList<TabConfig>();
        TabConfig tabConfig = new TabConfig();
        tabConfig.setSort(0);
        tabConfig.setTranslation("tabConfigTrans1");
        tabConfig.setVisible(true);
        // Each tab calls the create* helpers again, so the two tabs never share fixture objects in
        // the marshalled tree.
        tabConfig.setColumnsConfigs(createColumnsConfigs());
        tabConfig.setFilter(createFilter());
        tabConfig.setGrouping(createGrouping());
        tabConfig.setPopupMenu(createPopupMenu());
        DataProviders dataProvider = new DataProviders();
        dataProvider.setComboboxTitle("comboTitle");
        dataProvider.setDefaultItemTranslation("defaultTrans");
        dataProvider.setDataProvider(createDataProviders());
        tabConfig.setDataProvider(dataProvider);
        tabConfig.setTabType("buckets");
        listOfTabConfigs.add(tabConfig);
        // A new TabConfig is created because the first one is already in the list and must keep
        // its settings.
        tabConfig = new TabConfig();
        tabConfig.setSort(1);
        tabConfig.setTranslation("tabConfigTrans2");
        tabConfig.setVisible(false);
        tabConfig.setColumnsConfigs(createColumnsConfigs());
        tabConfig.setFilter(createFilter());
        tabConfig.setGrouping(createGrouping());
        tabConfig.setPopupMenu(createPopupMenu());
        tabConfig.setTabType("prices");
        // No data provider is set on this tab, so it marshals with whatever TabConfig holds by
        // default.
        listOfTabConfigs.add(tabConfig);
        testConfig.setListOfTabConfigs(listOfTabConfigs);
        PluginConfig config = new PluginConfig("aaa.xml",
                "Demo", "", testConfig);
        try {
            String xml = config.toXML(ContentDetailsConfig.class);
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.INFO, xml);
        } catch (JAXBException e) {
            Logger.getLogger(TestMarshalling.class.getName()).log(
                    Level.SEVERE, e.getMessage(), e);
        }
    }

    /**
     * Returns a one-element list whose DataProvider has each of the thirteen fields set here given
     * its own name as the value, for example country holds country. This DataProvider is the
     * planning config class imported here, not the one SDKConstans names.
     */
    private List<DataProvider> createDataProviders() {
        List<DataProvider> result = new ArrayList<DataProvider>();
        DataProvider dp = new DataProvider();
        dp.setCountry("country");
        dp.setDocumentId("documentId");
        dp.setEntityId("entityId");
        dp.setIdentifier("identifier");
        dp.setLanguage("language");
        dp.setMarket("market");
        dp.setPublication("publication");
        dp.setRecordGroupId("recordGroupId");
        dp.setRecordId("recordId");
        dp.setResultEntityId("resultEntityId");
        dp.setSearchString("searchString");
        dp.setTargetGroup("targetGroup");
        dp.setWell("well");
        result.add(dp);
        return result;
    }

    /**
     * Returns a popup menu with one menu list of two items, each with a mapped name, method and
     * translation ending in 1 or 2.
     */
    private PopupMenu createPopupMenu() {
        PopupMenu result = new PopupMenu();
        List<MenuList> menus = new ArrayList<MenuList>();
        MenuList menu = new MenuList();
        List<MenuItem> menuItems = new ArrayList<MenuItem>();
        MenuItem menuItem = new MenuItem();

        menuItem.setMappedName("mappedNameOfPlugin1");
        menuItem.setMethod("methodToCall1");
        menuItem.setTranslation("menuItemLabelTrans1");
        menuItems.add(menuItem);
        menuItem = new MenuItem();
        menuItem.setMappedName("mappedNameOfPlugin2");
        menuItem.setMethod("methodToCall2");
        menuItem.setTranslation("menuItemLabelTrans2");
        menuItems.add(menuItem);
        menu.setMenuItems(menuItems);
        menus.add(menu);
        result.setMenus(menus);
        return result;
    }

    /**
     * The group-by fields are passed as one comma-separated string, field1,field2,field3, not as a
     * list.
     */
    private Grouping createGrouping() {
        Grouping result = new Grouping();
        result.setGroupBy("field1,field2,field3");
        return result;
    }

    /**
     * Sets filter field field1 and filter value filterValue, with active given as the string true
     * rather than a boolean.
     */
    private Filter createFilter() {
        Filter result = new Filter();
        result.setActive("true");
        result.setFilterField("field1");
        result.setFilterValue("filterValue");
        return result;
    }

    /**
     * Builds two columns. columnField1 is visible with sort 0 and width 33%, and columnField2 is
     * hidden with sort 1 and width 100px, so both a percentage and a pixel width appear.
     */
    private List<Column> createColumnsConfigs() {
        List<Column> result = new ArrayList<Column>();
        Column column = new Column();
        column.setField("columnField1");
        column.setSort(0);
        column.setTranslation("columnLabelTrans");
        column.setVisible(true);
        column.setWidth("33%");
        result.add(column);
        column = new Column();
        column.setField("columnField2");
        column.setSort(1);
        column.setTranslation("columnLabelTrans2");
        column.setVisible(false);
        column.setWidth("100px");
        result.add(column);
        return result;
    }
}
