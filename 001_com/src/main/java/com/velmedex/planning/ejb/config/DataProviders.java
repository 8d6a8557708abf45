/*
 * JAXB root dataProviders grouping DataProvider entries with a combo box label and a default item
 * translation, both read as attributes.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "dataProviders")
@XmlAccessorType(XmlAccessType.FIELD)
public class DataProviders extends Config<DataProviders> implements Serializable {
    private static final long serialVersionUID = -5332323004164159202L;
    /**
     * The attribute is comboBoxLabel, but its accessors are named getComboboxTitle and
     * setComboboxTitle.
     */
    @XmlAttribute
    private String comboBoxLabel;
    @XmlAttribute
    private String defaultItemTranslation;

    /**
     * Has no annotation, yet field access still binds it, mapping each repeated dataProvider
     * element to one DataProvider in document order.
     */
    private List<DataProvider> dataProvider;

    public String getComboboxTitle() {
        return comboBoxLabel;
    }

    public void setComboboxTitle(String comboboxTitle) {
        this.comboBoxLabel = comboboxTitle;
    }

    public String getDefaultItemTranslation() {
        return defaultItemTranslation;
    }

    public void setDefaultItemTranslation(String defaultItemTranslation) {
        this.defaultItemTranslation = defaultItemTranslation;
    }

    public List<DataProvider> getDataProvider() {
        return dataProvider;
    }

    public void setDataProvider(List<DataProvider> dataProviders) {
        this.dataProvider = dataProviders;
    }

}
