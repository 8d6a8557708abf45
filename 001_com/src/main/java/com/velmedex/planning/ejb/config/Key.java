/*
 * Pairs a key name with its translation text, both read from and written to attributes of a
 * keyTranslation XML element. JAXB binds the fields directly, so the accessors serve only Java
 * callers.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "keyTranslation")
@XmlAccessorType(XmlAccessType.FIELD)
public class Key extends Config<Key> implements Serializable {

    private static final long serialVersionUID = 5679554569913751522L;
    /**
     * Either attribute stays null when it is absent from the XML.
     */
    @XmlAttribute
    private String keyName;
    @XmlAttribute
    private String translation;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
