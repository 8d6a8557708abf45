package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class SearchEntry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SearchEntry implements Serializable {

    /**
     * Not a MergableConfig, so an entry is only ever replaced as part of its Search.
     */
    private static final long serialVersionUID = 1097201862347214067L;

    /** The identifier. */
    @XmlAttribute
    private String identifier;

    /** The translation. */
    @XmlAttribute
    private String translation;

    /** The dataprovider. */
    @XmlAttribute
    private String dataProvider;

    /** The config. */
    @XmlAttribute
    private String config;

    /** The sort. */
    @XmlAttribute
    private int sort;

    /**
     * Gets the identifier.
     *
     * @return the identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the identifier.
     *
     * @param identifier
     *            the identifier to set
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Gets the translation.
     *
     * @return the translation
     */
    public String getTranslation() {
        return translation;
    }

    /**
     * Sets the translation.
     *
     * @param translation
     *            the translation to set
     */
    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Gets the dataprovider.
     *
     * @return the dataprovider
     */
    public String getDataprovider() {
        // JAXB binds the field, so the XML attribute is dataProvider, the field name, even though
        // the accessors are spelled Dataprovider.
        return dataProvider;
    }

    /**
     * Sets the dataprovider.
     *
     * @param dataprovider
     *            the dataprovider to set
     */
    public void setDataprovider(String dataprovider) {
        // Writes the field that the dataProvider attribute is read into.
        dataProvider = dataprovider;
    }

    /**
     * Gets the config.
     *
     * @return the config
     */
    public String getConfig() {
        return config;
    }

    /**
     * Sets the config.
     *
     * @param config
     *            the config to set
     */
    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Gets the sort.
     *
     * @return the sort
     */
    public int getSort() {
        // A missing sort attribute reads as 0; nothing here reorders entries, so list order stays
        // as read.
        return sort;
    }

    /**
     * Sets the sort.
     *
     * @param sort
     *            the sort to set
     */
    public void setSort(int sort) {
        this.sort = sort;
    }

}
