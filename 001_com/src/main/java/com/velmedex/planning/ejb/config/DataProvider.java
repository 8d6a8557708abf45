/*
 * JAXB-bound description of one data provider: an identifier, entity and record references, a
 * search string and several filter values, each a child element holding text. DataProviders
 * collects instances of it in a list. Every field is a nullable string with a getter and setter;
 * nothing is validated or defaulted, and merging uses Config's rule of taking the custom config.
 * The root element name dataProviders is the same one DataProviders declares.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "dataProviders")
@XmlAccessorType(XmlAccessType.FIELD)
public class DataProvider extends Config<DataProvider> implements Serializable {
    private static final long serialVersionUID = -8682920497463249050L;
    @XmlElement
    private String identifier;
    @XmlElement
    private String entityId;
    /**
     * A separate element from entityId; this class never relates or compares the two.
     */
    @XmlElement
    private String resultEntityId;

    /**
     * recordId and recordGroupId are independent elements, so either, both or neither may be set,
     * as nothing here requires one of them.
     */
    @XmlElement
    private String recordId;

    @XmlElement
    private String recordGroupId;

    /**
     * Stored as given; no parsing or splitting happens in this class.
     */
    @XmlElement
    private String searchString;

    /**
     * This and the fields after it are optional values, each read from a child element of the same
     * name as the field and left null when that element is missing.
     */
    @XmlElement
    private String assortment;

    @XmlElement
    private String country;

    @XmlElement
    private String language;

    @XmlElement
    private String well;

    @XmlElement
    private String publication;

    @XmlElement
    private String targetGroup;

    @XmlElement
    private String market;

    /**
     * Like every other field, a string even though it holds an id; no numeric conversion takes
     * place.
     */
    @XmlElement
    private String documentId;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getResultEntityId() {
        return resultEntityId;
    }

    public void setResultEntityId(String resultEntityId) {
        this.resultEntityId = resultEntityId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordGroupId() {
        return recordGroupId;
    }

    public void setRecordGroupId(String recordGroupId) {
        this.recordGroupId = recordGroupId;
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getWell() {
        return well;
    }

    public void setWell(String well) {
        this.well = well;
    }

    public String getPublication() {
        return publication;
    }

    public void setPublication(String publication) {
        this.publication = publication;
    }

    public String getTargetGroup() {
        return targetGroup;
    }

    public void setTargetGroup(String targetGroup) {
        this.targetGroup = targetGroup;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * The assortment accessors come last although the field is declared before country; they
     * behave like every other getter and setter.
     */
    public String getAssortment() {
        return assortment;
    }

    public void setAssortment(String assortment) {
        this.assortment = assortment;
    }

}
