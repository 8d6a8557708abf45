/*
 * Maps a unitTranslation XML element that pairs a unitName attribute with a translation attribute;
 * the Java class name differs from the element name, so the XML must use unitTranslation.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "unitTranslation")
@XmlAccessorType(XmlAccessType.FIELD)
public class Unit implements Serializable {
    private static final long serialVersionUID = -5144933478068681652L;
    /**
     * Both attributes are optional in the binding, and a missing one leaves its field null.
     */
    @XmlAttribute
    private String unitName;
    @XmlAttribute
    private String translation;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

}
