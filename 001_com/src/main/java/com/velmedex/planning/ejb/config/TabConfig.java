/*
 * Maps a tab XML element onto a GridBasedConfig subclass. It adds tab attributes (translation,
 * sort, visible, tabType), one dataProviders element and a wrapped list of Property entries. It
 * implements MergableConfig, but merging keeps none of this instance's values, because
 * mergeWithCustom hands back the custom configuration it receives.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;
import com.velmedex.planning.ejb.gui.Property;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "tab")
@XmlAccessorType(XmlAccessType.FIELD)
public class TabConfig
        extends GridBasedConfig
        implements MergableConfig<TabConfig> {

    private static final long serialVersionUID = -8509751950357201749L;

    @XmlAttribute
    private String translation;

    /**
     * Primitive attributes fall back to Java defaults when absent: sort becomes 0 and visible
     * becomes false, so isVisible returns false unless the XML sets it to true.
     */
    @XmlAttribute
    private int sort;

    @XmlAttribute
    private boolean visible;

    @XmlAttribute
    private String tabType;

    @XmlElement(name = "dataProviders")
    private DataProviders dataProviders;

    @XmlElementWrapper(name = "properties")
    @XmlElement(name = "property")
    private List<Property> properties;

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    /**
     * Method has been replaced by the method getDataProviders().
     */
    @Deprecated
    public DataProviders getDataProvider() {
        return dataProviders;
    }

    /**
     * The singular and plural getters and setters all read or write the same dataProviders field,
     * so either pair sees changes made through the other.
     */
    public void setDataProvider(DataProviders dataProvider) {
        this.dataProviders = dataProvider;
    }

    public DataProviders getDataProviders() {
        return dataProviders;
    }

    public void setDataProviders(DataProviders dataProviders) {
        this.dataProviders = dataProviders;
    }

    public List<Property> getProperties() {
        return properties;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }

    /**
     * Returns the argument as is, not a copy; a null custom config yields null, and this instance
     * is left untouched.
     */
    @Override
    public TabConfig mergeWithCustom(TabConfig customConfig) {
        return customConfig;
    }

}
