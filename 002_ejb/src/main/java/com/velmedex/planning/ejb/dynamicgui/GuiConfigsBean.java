/*
 * Exposes the plugin-backed GUI configurations through the GuiConfigsLocal interface by delegating
 * each call to the injected DynamicGuiHelper. Every getter except getKeyValuesSelectorsConfig
 * first checks the namespace: an empty string returns null without contacting the plugin, and
 * otherwise the helper's typed result is returned unchanged. No getter checks for a null
 * namespace.
 */
package com.velmedex.planning.ejb.dynamicgui;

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

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class GuiConfigsBean implements GuiConfigsLocal {
  /**
   * Container-injected stateless helper; every getter reaches the plugin only through it, so this
   * bean holds no configuration of its own.
   */
  @EJB
  private DynamicGuiHelper helper;
  /**
   * The namespace guard reads configNamespace.isEmpty(), so a null namespace throws
   * NullPointerException before the helper is called, while an empty one yields null. Example: ""
   * skips the helper and returns null; " " is not empty and is passed on.
   */
  @Override
  public ContextCriteria getContextCriteria(String customer, String pdtName, String configNamespace) {
    ContextCriteria result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getContextCriteria(customer, pdtName, configNamespace);
    }
    return result;
  }

  /**
   * The customer argument goes into the helper's first, dialogName position, followed by pdtName
   * and configNamespace.
   */
  @Override
  public KeyValuesConfig getKeyValuesConfig(String customer, String pdtName, String configNamespace) {
    KeyValuesConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getKeyValuesConfig(customer, pdtName, configNamespace);
    }
    return result;
  }

  /**
   * Single-namespace getters from here on follow the same shape: start from null, call the helper
   * only for a non-empty namespace, and return whatever typed object or null the helper gives
   * back.
   */
  @Override
  public BucketsTreeConfig getBucketsTreeConfig(String configNamespace) {
    BucketsTreeConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getBucketsTreeConfig(configNamespace);
    }
    return result;
  }

  @Override
  public ContentDetailsConfig getContentDetailsConfig(String configNamespace) {
    ContentDetailsConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getContentDetailsConfig(configNamespace);
    }
    return result;
  }

  @Override
  public Panel getPanelConfig(String configNamespace) {
    Panel result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getPanelConfig(configNamespace);
    }
    return result;
  }

  @Override
  public Grid getGridConfig(String configNamespace) {
    Grid result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getGridConfig(configNamespace);
    }
    return result;
  }

  /**
   * The four Gui getters share a return type, so callers tell them apart only by which method they
   * call; each maps to a different helper method and plugin method name.
   */
  @Override
  public Gui getDetailsConfig(String configNamespace) {
    Gui result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getDetailsConfig(configNamespace);
    }
    return result;
  }

  @Override
  public Gui getResultConfig(String configNamespace) {
    Gui result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getResultConfig(configNamespace);
    }
    return result;
  }

  @Override
  public Gui getSearchConfig(String configNamespace) {
    Gui result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getSearchConfig(configNamespace);
    }
    return result;
  }

  @Override
  public Gui getWizardConfig(String configNamespace) {
    Gui result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getWizardConfig(configNamespace);
    }
    return result;
  }

  @Override
  public ParametersConfig getParametersConfig(String configNamespace) {
    ParametersConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getParametersConfig(configNamespace);
    }
    return result;
  }

  @Override
  public EditorsConfig getEditorsConfig(String configNamespace) {
    EditorsConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getEditorsConfig(configNamespace);
    }
    return result;
  }

  @Override
  public ContentMetaDataDialogConfig getContentMetaDataDialogConfig(String configNamespace) {
    ContentMetaDataDialogConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getContentMetaDataDialogConfig(configNamespace);
    }
    return result;
  }

  /**
   * Returns the Wizard type from the helper's getComplexWizardConfig, separate from the Gui
   * returned by getWizardConfig and the WizardConfiguration returned by getWizardConfiguration.
   */
  @Override
  public Wizard getComplexWizardConfig(String configNamespace) {
    Wizard result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getComplexWizardConfig(configNamespace);
    }
    return result;
  }

  /**
   * Delegates to the helper method whose plugin call uses the name getLinkedBucketsConfig.
   */
  @Override
  public LinkedBuckets getLinkedBuckets(String configNamespace) {
    LinkedBuckets result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getLinkedBuckets(configNamespace);
    }
    return result;
  }

  @Override
  public MasterRecordsList getMasterRecordsListConfig(String configNamespace) {
    MasterRecordsList result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getMasterRecordsListConfig(configNamespace);
    }
    return result;
  }

  @Override
  public MetaDataList getMetaDataListConfig(String configNamespace) {
    MetaDataList result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getMetaDataListConfig(configNamespace);
    }
    return result;
  }

  @Override
  public KeyValuesList getKeyValuesListConfig(String configNamespace) {
    KeyValuesList result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getKeyValuesListConfig(configNamespace);
    }
    return result;
  }

  @Override
  public LinkedKeyValues getLinkedKeyValues(String configNamespace) {
    LinkedKeyValues result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getLinkedKeyValues(configNamespace);
    }
    return result;
  }

  @Override
  public KeyValuesMetaData getKeyValuesMetaDataConfig(String configNamespace) {
    KeyValuesMetaData result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getKeyValuesMetaDataConfig(configNamespace);
    }
    return result;
  }

  /**
   * This interface method name differs from the helper's getTestDataTableView, which it calls.
   */
  @Override
  public TestDataTableView getTestDataTableViewConfig(String configNamespace) {
    TestDataTableView result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getTestDataTableView(configNamespace);
    }
    return result;
  }

  @Override
  public BriefingConfiguration getBriefingConfiguration(String configNamespace) {
    BriefingConfiguration result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getBriefingConfiguration(configNamespace);
    }
    return result;
  }


  /**
   * The null return for an empty namespace applies here as well, so callers must check for null
   * before reading the result.
   */
  @Override
  public WizardConfiguration getWizardConfiguration(String configNamespace) {
    WizardConfiguration result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getWizardConfiguration(configNamespace);
    }
    return result;
  }

  /**
   * Same guard as above; the helper casts the plugin result to WizardCallConfiguration.
   */
  @Override
  public WizardCallConfiguration getWizardCallConfiguration(String configNamespace) {
    WizardCallConfiguration result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getWizardCallConfiguration(configNamespace);
    }
    return result;
  }

  /**
   * Unlike the other getters there is no empty-namespace check: any namespace, including "", is
   * sent to the plugin, and a ParameterInterpreterException from the helper is passed on to the
   * caller unchanged.
   */
  @Override
  public KeyValuesSelectors getKeyValuesSelectorsConfig(String configNamespace) throws ParameterInterpreterException {
    return helper.getKeyValuesSelectorsConfig(configNamespace);
  }

  /**
   * Exposed as getTabConfig but delegates to the helper's getTabConfiguration, keeping the
   * empty-namespace guard.
   */
  @Override
  public TabConfig getTabConfig(String configNamespace) {
    TabConfig result = null;
    if (!configNamespace.isEmpty()) {
      result = helper.getTabConfiguration(configNamespace);
    }
    return result;
  }
}
