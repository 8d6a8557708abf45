/*
 * Maps an entry element onto a language code and its text, both read from attributes; Translation
 * groups several of these under one identifier.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The text of one language in a translation.
 */
@XmlRootElement(name = "entry")
@XmlAccessorType(XmlAccessType.FIELD)
public class Entry implements Serializable {

    private static final long serialVersionUID = 5795572251360210011L;

    /**
     * Nothing here checks the code's form or that each language appears only once per translation.
     */
    @XmlAttribute
    private String lang;
    @XmlAttribute
    private String value;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
