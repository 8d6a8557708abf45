/*
 * Maps a translation element: the identifier attribute names the text, and each entry child adds
 * one language and its value to entries in document order.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The texts of one identifier: repeated entry elements with no wrapper.
 */
@XmlRootElement(name = "translation")
@XmlAccessorType(XmlAccessType.FIELD)
public class Translation implements Serializable {

    private static final long serialVersionUID = 265106662068705705L;

    /**
     * Nothing here makes identifiers unique across Translations.
     */
    @XmlAttribute
    private String identifier;
    /**
     * Null when no entry child appears; a lookup by language must scan the list, as no map is
     * built.
     */
    @XmlElement(name = "entry")
    private List<Entry> entries;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }
}
