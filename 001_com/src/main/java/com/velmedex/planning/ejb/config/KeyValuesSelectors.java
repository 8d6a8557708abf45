/*
 * Configures a GUI component that holds a list of KeyValueSelector entries and names the request
 * parameters for country, language, assortment and well. The parameter names and the saveMissing
 * flag are XML attributes of keyValuesSelectors, while the selectors sit inside a selectors
 * wrapper element. When merged, a custom config replaces this one as a whole.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;
import com.velmedex.planning.ejb.gui.Component;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "keyValuesSelectors")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyValuesSelectors extends Component implements Serializable, MergableConfig<KeyValuesSelectors>{
    
    private static final long serialVersionUID = 7481492023895925835L;
    
    /**
     * Each of the four parameter names is only a string. This class neither reads nor validates
     * the parameters they name.
     */
    @XmlAttribute
    private String countryParameterName;
    @XmlAttribute
    private String languageParameterName;
    @XmlAttribute
    private String assortmentParameterName;
    @XmlAttribute
    private String wellParameterName;
    
    /**
     * The explicit false matches the primitive default, so an absent attribute and a fresh
     * instance agree.
     */
    @XmlAttribute
    private boolean saveMissing = false;
    
    /**
     * Stays null when the selectors wrapper is missing from the XML, so callers that iterate it
     * must handle null.
     */
    @XmlElementWrapper(name = "selectors")
    @XmlElement(name = "selector")
    private List<KeyValueSelector> selectors;


    public String getCountryParameterName() {
        return countryParameterName;
    }

    public void setCountryParameterName(String countryParameterName) {
        this.countryParameterName = countryParameterName;
    }

    public String getLanguageParameterName() {
        return languageParameterName;
    }

    public void setLanguageParameterName(String languageParameterName) {
        this.languageParameterName = languageParameterName;
    }

    public String getAssortmentParameterName() {
        return assortmentParameterName;
    }

    public void setAssortmentParameterName(String assortmentParameterName) {
        this.assortmentParameterName = assortmentParameterName;
    }

    public String getWellParameterName() {
        return wellParameterName;
    }

    public void setWellParameterName(String wellParameterName) {
        this.wellParameterName = wellParameterName;
    }

    public List<KeyValueSelector> getSelectors() {
        return selectors;
    }

    public void setSelectors(List<KeyValueSelector> selectors) {
        this.selectors = selectors;
    }

    /**
     * Ignores this instance and returns the custom config as given.
     */
    @Override
    public KeyValuesSelectors mergeWithCustom(KeyValuesSelectors customConfig) {
        return customConfig;
    }

    public boolean isSaveMissing() {
        return saveMissing;
    }

    public void setSaveMissing(boolean saveMissing) {
        this.saveMissing = saveMissing;
    }
}
