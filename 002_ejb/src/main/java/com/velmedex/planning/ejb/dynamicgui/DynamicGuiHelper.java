/*
 * Fetches GUI and dialog configuration objects from a planner plugin by naming the plugin method
 * as a string and handing it to ReflectionAPIUtils. Each typed getter passes a plugin method name
 * and its string arguments to getConfig, which adds a fixed plugin class name, and then casts the
 * returned Object to the expected type. getConfigWithExceptions follows the same path through
 * callPluginMethodWithException and declares ParameterInterpreterException; only the key-values
 * selectors getter uses it. The bean keeps no state between calls.
 */
package com.velmedex.planning.ejb.dynamicgui;

import com.velvilia.pubserver.parameterparser.ReflectionAPIUtils;
import com.velvilia.pubserver.parameterparser.exception.ParameterInterpreterException;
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

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

/**
 * Use the reflection API to access the plugin config methods.
 */
@Stateless
@LocalBean
public class DynamicGuiHelper {
  /**
   * Forwards three strings in the order dialogName, pdtName, configNamespace; because getConfig
   * passes them positionally, reordering them here changes which plugin parameter receives which
   * value.
   */
  public ContextCriteria getContextCriteria(String dialogName, String pdtName, String configNamespace) {
    return (ContextCriteria) getConfig("getContextCriteria", dialogName, pdtName, configNamespace);
  }

    /**
     * Same three-string path as getContextCriteria, differing only in the plugin method name it
     * asks for.
     */
    public KeyValuesConfig getKeyValuesConfig(String dialogName, String pdtName, String configNamespace) {
    return (KeyValuesConfig) getConfig("getKeyValuesConfig", dialogName, pdtName, configNamespace);
  }

    /**
     * Single-argument getters like this one pass only the namespace; the cast turns a null plugin
     * result into null and throws ClassCastException if the plugin returns an object of another
     * type.
     */
    public BucketsTreeConfig getBucketsTreeConfig(String configNamespace) {
    return (BucketsTreeConfig) getConfig("getBucketsTreeConfig", configNamespace);
  }

    public ContentDetailsConfig getContentDetailsConfig(String configNamespace) {
    return (ContentDetailsConfig) getConfig("getContentDetailsConfig", configNamespace);
  }

    public Panel getPanelConfig(String configNamespace) {
    return (Panel) getConfig("getPanelConfig",configNamespace);
  }

    public Grid getGridConfig(String configNamespace) {
    return (Grid) getConfig("getGridConfig",configNamespace);
  }

    /**
     * getDetailsConfig, getResultConfig, getSearchConfig and getWizardConfig all cast to the same
     * Gui type and differ only in the plugin method name, so the getter the caller picks decides
     * which plugin method supplies the Gui.
     */
    public Gui getDetailsConfig(String configNamespace) {
      return (Gui) getConfig("getDetailsConfig",configNamespace);
  }

    public Gui getResultConfig(String configNamespace) {
      return (Gui) getConfig("getResultConfig",configNamespace);
  }

    public Gui getSearchConfig(String configNamespace) {
      return (Gui) getConfig("getSearchConfig",configNamespace);
  }

    public Gui getWizardConfig(String configNamespace) {
      return (Gui) getConfig("getWizardConfig",configNamespace);
  }

    public ParametersConfig getParametersConfig(String configNamespace) {
      return (ParametersConfig) getConfig("getParametersConfig",configNamespace);
  }


    public Wizard getComplexWizardConfig(String configNamespace) {
      return (Wizard) getConfig("getComplexWizardConfig", configNamespace);
    }

  /**
   * The plugin is addressed by a fixed class name string and the method by methodName, so both are
   * resolved at run time and a misspelled name is not caught by the compiler.
   */
  public Object getConfig(String methodName, String... args) {
    // The strings are passed as the argument array itself, one string per plugin parameter.
    return ReflectionAPIUtils.callPluginMethod("com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin",
            methodName, args);
  }

  /**
   * Same lookup as getConfig but through callPluginMethodWithException with an extra true
   * argument; it declares ParameterInterpreterException, which callers must handle or rethrow.
   */
  public Object getConfigWithExceptions(String methodName, String... args) throws ParameterInterpreterException {
    return ReflectionAPIUtils.callPluginMethodWithException("com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin",
            methodName, args, true);
  }

    public ContentMetaDataDialogConfig getContentMetaDataDialogConfig(String configNamespace) {
    return (ContentMetaDataDialogConfig) getConfig("getContentMetaDataDialogConfig", configNamespace);
  }

  /**
   * The plugin method name here is getLinkedBucketsConfig, not the Java method's own name, so
   * renaming either side needs the string kept in step.
   */
  public LinkedBuckets getLinkedBuckets(String configNamespace) {
    return (LinkedBuckets) getConfig("getLinkedBucketsConfig", configNamespace);
  }

  public MasterRecordsList getMasterRecordsListConfig(String configNamespace) {
    return (MasterRecordsList) getConfig("getMasterRecordsListConfig", configNamespace);
  }

  public KeyValuesList getKeyValuesListConfig(String configNamespace) {
    return (KeyValuesList) getConfig("getKeyValuesListConfig", configNamespace);
  }

  /**
   * Also maps to a plugin name with a Config suffix, getLinkedKeyValuesConfig.
   */
  public LinkedKeyValues getLinkedKeyValues(String configNamespace) {
    return (LinkedKeyValues) getConfig("getLinkedKeyValuesConfig", configNamespace);
  }

  public KeyValuesMetaData getKeyValuesMetaDataConfig(String configNamespace) {
    return (KeyValuesMetaData) getConfig("getKeyValuesMetaDataConfig", configNamespace);
  }

  public MetaDataList getMetaDataListConfig(String configNamespace) {
    return (MetaDataList) getConfig("getMetaDataListConfig", configNamespace);
  }

  /**
   * Calls the plugin method getTestDataTableViewConfig; GuiConfigsBean reaches this through its
   * own getTestDataTableViewConfig.
   */
  public TestDataTableView getTestDataTableView(String configNamespace) {
    return (TestDataTableView) getConfig("getTestDataTableViewConfig", configNamespace);
  }

  public EditorsConfig getEditorsConfig(String configNamespace) {
    return (EditorsConfig) getConfig("getEditorsConfig", configNamespace);
  }

  public BriefingConfiguration getBriefingConfiguration(String configNamespace) {
    return (BriefingConfiguration) getConfig("getBriefingConfiguration", configNamespace);
  }


  public WizardConfiguration getWizardConfiguration(String configNamespace) {
    return (WizardConfiguration) getConfig("getWizardConfiguration", configNamespace);
  }

  public WizardCallConfiguration getWizardCallConfiguration(String configNamespace) {
    return (WizardCallConfiguration) getConfig("getWizardCallConfiguration", configNamespace);
  }

  /**
   * The one getter routed through getConfigWithExceptions, so a ParameterInterpreterException from
   * the plugin call propagates out of it.
   */
  public KeyValuesSelectors getKeyValuesSelectorsConfig(String configNamespace) throws ParameterInterpreterException {
    return (KeyValuesSelectors) getConfigWithExceptions("getKeyValuesSelectorsConfig", configNamespace);
  }

  /**
   * The plugin method name matches the Java name getTabConfiguration, while GuiConfigsBean exposes
   * it as getTabConfig.
   */
  public TabConfig getTabConfiguration(String configNamespace){
    return (TabConfig) getConfig("getTabConfiguration", configNamespace);
  }
}
