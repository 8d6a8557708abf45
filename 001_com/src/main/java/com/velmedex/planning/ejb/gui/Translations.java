/*
 * Maps the translations root element onto the list of its translation children, in document order,
 * each holding one identifier and its entries.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * All translations: repeated translation elements with no wrapper.
 */
@XmlRootElement(name = "translations")
@XmlAccessorType(XmlAccessType.FIELD)
public class Translations implements Serializable {

    private static final long serialVersionUID = 3283084594687319981L;

    /**
     * Null when no translation child appears; a lookup by identifier must scan the list.
     */
    @XmlElement(name = "translation")
    private List<Translation> translations;

    public List<Translation> getTranslations() {
        return translations;
    }

    public void setTranslations(List<Translation> translations) {
        this.translations = translations;
    }
}
