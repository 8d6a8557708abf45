/*
 * Local EJB business view (javax.ejb.Local) through which callers obtain parsed GUI and plugin
 * configuration objects. The lookups differ by key. A client id alone selects the panel, the grid,
 * the four Gui layouts and the parameters. A client id together with bucket and model identifiers
 * selects context criteria and key values. The remaining lookups take a configuration file name, a
 * tree id, a table view name or a composition. The interface holds no state and requires no call
 * order.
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

import javax.ejb.Local;

@Local
public interface GuiConfigsLocal {

    /**
     * The returned Panel nests Search, Result and Details elements, each with its own config,
     * width, visible and minimized attributes, alongside title bar and status bar flags.
     */
    public Panel getPanelConfig(String clientId);

    public Grid getGridConfig(String clientId);

    public Gui getDetailsConfig(String clientId);

    public Gui getResultConfig(String clientId);

    public Gui getSearchConfig(String clientId);

    /**
     * Returns the same Gui type as the details, result and search lookups; a Gui carries a
     * nextStepConfig attribute besides its window and component list.
     */
    public Gui getWizardConfig(String clientId);

    public ParametersConfig getParametersConfig(String clientId);

    /**
     * This and getKeyValuesConfig take the bucket identifier before the model identifier, while
     * several EntitiesLocal methods put the model first, so check argument order when passing
     * values between them.
     */
    public ContextCriteria getContextCriteria(String clientId, String bucketIdentifier, String modelIdentifier);

    public KeyValuesConfig getKeyValuesConfig(String clientId, String bucketIdentifier, String modelIdentifier);

    public BucketsTreeConfig getBucketsTreeConfig(String treeId);

    public ContentDetailsConfig getContentDetailsConfig(String configFile);

    public ContentMetaDataDialogConfig getContentMetaDataDialogConfig(String configFile);

    public Wizard getComplexWizardConfig(String configFile);

    public LinkedBuckets getLinkedBuckets(String configFile);

    public MasterRecordsList getMasterRecordsListConfig(String configFile);

    public KeyValuesList getKeyValuesListConfig(String configFile);

    public KeyValuesMetaData getKeyValuesMetaDataConfig(String configFile);

    public LinkedKeyValues getLinkedKeyValues(String configFile);

    public MetaDataList getMetaDataListConfig(String configFile);

    public TestDataTableView getTestDataTableViewConfig(String tableViewConfig);

    public EditorsConfig getEditorsConfig(String configFile);

    public BriefingConfiguration getBriefingConfiguration(String configFile);

    public WizardConfiguration getWizardConfiguration(String configFile);

    public WizardCallConfiguration getWizardCallConfiguration(String configFile);

    /**
     * This is the only lookup here that declares a checked exception, so callers must handle
     * ParameterInterpreterException.
     */
    public KeyValuesSelectors getKeyValuesSelectorsConfig(String configFile) throws ParameterInterpreterException;

    public TabConfig getTabConfig(String composition);
}
