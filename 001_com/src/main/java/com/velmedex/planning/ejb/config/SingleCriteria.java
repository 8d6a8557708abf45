/*
 * Maps a criteria XML element: a type attribute, an entity identifier, an optional list of allowed
 * values and a default value. The identifier is accepted under two attribute names,
 * entityIdentifier and the deprecated enityIdentifier, and the two are reconciled once JAXB
 * finishes reading the element, so callers can read it through getEntityIdentifier.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "criteria")
@XmlAccessorType(XmlAccessType.FIELD)
public class SingleCriteria extends Config<SingleCriteria> implements Serializable {

    private static final long serialVersionUID = 4992070763777025439L;

    @XmlAttribute(name = "type")
    private String type;

    @XmlAttribute(name = "entityIdentifier")
    private String entityIdentifier;

    /**
     * Filled only from XML; no getter returns this field, and afterUnmarshal copies it into
     * entityIdentifier.
     */
    @Deprecated
    @XmlAttribute(name = "enityIdentifier")
    private String enityIdentifier;

    @XmlElementWrapper(name = "values")
    @XmlElement(name = "value")
    private List<String> listOfValues;

    @XmlElement(name = "default")
    private String defaultValue;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Both deprecated accessors delegate to the entityIdentifier pair, so the old and new names
     * read and write the same field.
     */
    @Deprecated
    public String getEnityIdentifier() {
        return getEntityIdentifier();
    }

    public String getEntityIdentifier() {
        return entityIdentifier;
    }

    @Deprecated
    public void setEnityIdentifier(String enityIdentifier) {
        setEntityIdentifier(enityIdentifier);
    }

    public void setEntityIdentifier(String entityIdentifier) {
        this.entityIdentifier = entityIdentifier;
    }

    public List<String> getListOfValues() {
        return listOfValues;
    }

    public void setListOfValues(List<String> listOfValues) {
        this.listOfValues = listOfValues;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * JAXB calls this private callback after unmarshalling the element. When both attributes are
     * present, entityIdentifier wins: entityIdentifier="A" with enityIdentifier="B" yields A,
     * while enityIdentifier="B" alone yields B.
     */
    @Deprecated
    private void afterUnmarshal(Unmarshaller u, Object parent) {
        if (entityIdentifier == null)
            entityIdentifier = enityIdentifier;
    }

}
