/*
 * Every getter builds a configuration class name and a file name and hands them, with its
 * arguments as folders, to read, which loads the class through the thread's context class loader
 * before asking ConfigMergeUtility for the file; a class that cannot be found throws
 * IllegalStateException instead of giving null. Several getters share one class and differ only in
 * the file. A null argument becomes the folder "null", because String.join writes null elements
 * that way: getPanelConfig(null) asks for null/panelConfig.xml.
 */
package com.velvilia.pubserver.plugins.priintplanner;

import com.velvilia.pubserver.config.ConfigMergeUtility;

/**
 * Stand-in for the publishing server's planner plugin, so that this module runs outside the
 * server. Each method reads its configuration from the repository, a {@link
 * com.velvilia.pubserver.config.PluginConfig} file, as the module's class the caller casts it to;
 * it gives null when the file does not exist. The file of a method lies in {@link #FOLDER}, in
 * one folder for each of the method's arguments in their order, and is named after the method
 * without "get": getPanelConfig("acme") reads FOLDER/acme/panelConfig.xml.
 */
public class VelviliaPlannerPlugin {

    /** The plugin's name in the plugin manager. */
    public static final String NAME = VelviliaPlannerPlugin.class.getName();

    /** The plugin's folder in the configuration repository. */
    public static final String FOLDER = "/pubserver/pluginconfig/" + NAME;

    private static final String CONFIG = "com.velmedex.planning.ejb.config.";
    private static final String GUI = "com.velmedex.planning.ejb.gui.";
    private static final String WIZARD = "com.velmedex.planning.ejb.wizard.";

    public Object getContextCriteria(String dialogName, String pdtName, String namespace) {
        return read(CONFIG + "ContextCriteria", "contextCriteria", dialogName, pdtName, namespace);
    }

    public Object getKeyValuesConfig(String dialogName, String pdtName, String namespace) {
        return read(CONFIG + "KeyValuesConfig", "keyValuesConfig", dialogName, pdtName, namespace);
    }

    public Object getBucketsTreeConfig(String namespace) {
        return read(CONFIG + "BucketsTreeConfig", "bucketsTreeConfig", namespace);
    }

    public Object getContentDetailsConfig(String namespace) {
        return read(CONFIG + "ContentDetailsConfig", "contentDetailsConfig", namespace);
    }

    public Object getPanelConfig(String namespace) {
        return read(GUI + "Panel", "panelConfig", namespace);
    }

    public Object getGridConfig(String namespace) {
        return read(GUI + "Grid", "gridConfig", namespace);
    }

    public Object getDetailsConfig(String namespace) {
        return read(GUI + "Gui", "detailsConfig", namespace);
    }

    public Object getResultConfig(String namespace) {
        return read(GUI + "Gui", "resultConfig", namespace);
    }

    public Object getSearchConfig(String namespace) {
        return read(GUI + "Gui", "searchConfig", namespace);
    }

    public Object getWizardConfig(String namespace) {
        return read(GUI + "Gui", "wizardConfig", namespace);
    }

    public Object getParametersConfig(String namespace) {
        return read(CONFIG + "ParametersConfig", "parametersConfig", namespace);
    }

    public Object getComplexWizardConfig(String namespace) {
        return read(CONFIG + "Wizard", "complexWizardConfig", namespace);
    }

    public Object getContentMetaDataDialogConfig(String namespace) {
        return read(CONFIG + "ContentMetaDataDialogConfig", "contentMetaDataDialogConfig", namespace);
    }

    public Object getLinkedBucketsConfig(String namespace) {
        return read(CONFIG + "LinkedBuckets", "linkedBucketsConfig", namespace);
    }

    public Object getMasterRecordsListConfig(String namespace) {
        return read(CONFIG + "MasterRecordsList", "masterRecordsListConfig", namespace);
    }

    public Object getKeyValuesListConfig(String namespace) {
        return read(CONFIG + "KeyValuesList", "keyValuesListConfig", namespace);
    }

    public Object getLinkedKeyValuesConfig(String namespace) {
        return read(CONFIG + "LinkedKeyValues", "linkedKeyValuesConfig", namespace);
    }

    public Object getKeyValuesMetaDataConfig(String namespace) {
        return read(CONFIG + "KeyValuesMetaData", "keyValuesMetaDataConfig", namespace);
    }

    public Object getMetaDataListConfig(String namespace) {
        return read(CONFIG + "MetaDataList", "metaDataListConfig", namespace);
    }

    public Object getTestDataTableViewConfig(String namespace) {
        return read(CONFIG + "TestDataTableView", "testDataTableViewConfig", namespace);
    }

    public Object getEditorsConfig(String namespace) {
        return read(CONFIG + "EditorsConfig", "editorsConfig", namespace);
    }

    public Object getBriefingConfiguration(String namespace) {
        return read("com.velmedex.planning.ejb.briefing.BriefingConfiguration", "briefingConfiguration", namespace);
    }

    public Object getWizardConfiguration(String namespace) {
        return read(WIZARD + "WizardConfiguration", "wizardConfiguration", namespace);
    }

    public Object getWizardCallConfiguration(String namespace) {
        return read(WIZARD + "WizardCallConfiguration", "wizardCallConfiguration", namespace);
    }

    public Object getKeyValuesSelectorsConfig(String namespace) {
        return read(CONFIG + "KeyValuesSelectors", "keyValuesSelectorsConfig", namespace);
    }

    public Object getTabConfiguration(String namespace) {
        return read(CONFIG + "TabConfig", "tabConfiguration", namespace);
    }

    public Object getEntityDialogConfig(String modelName, String configName) {
        return read(GUI + "Gui", "entityDialogConfig", modelName, configName);
    }

    public Object getEntityDialogConfigForClient(String modelName, String configName, String clientName) {
        return read(GUI + "Gui", "entityDialogConfigForClient", modelName, configName, clientName);
    }

    public Object getMenuConfig() {
        return read(GUI + "MenuGroups", "menuConfig");
    }

    public Object getTranslations() {
        return read(GUI + "Translations", "translations");
    }

    /**
     * @param className the class of the configuration
     * @param name the file's name without ".xml"
     * @param folders the folders the file lies in, below {@link #FOLDER}
     */
    private static Object read(String className, String name, String... folders) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The module is not deployed", e);
        }
        String path = folders.length == 0 ? name : String.join("/", folders) + "/" + name;
        return ConfigMergeUtility.getConfigByName(FOLDER, path + ".xml", clazz, new Class<?>[] {clazz});
    }
}
