/*
 * Maps a group element: name and translation come from attributes, and each parameter child
 * becomes a ParameterConfig in the configs list. The list keeps file order; nothing here sorts by
 * each entry's sort value, so a caller wanting that order must sort it.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A group of parameters: repeated parameter elements with no wrapper.
 */
@XmlRootElement(name = "group")
@XmlAccessorType(XmlAccessType.FIELD)
public class ParametersGroup implements Serializable {

    private static final long serialVersionUID = 6110554118175989904L;

    @XmlAttribute
    private String name;
    /**
     * Raw attribute text; nothing here resolves it.
     */
    @XmlAttribute
    private String translation;
    /**
     * Null when the group has no parameter child.
     */
    @XmlElement(name = "parameter")
    private List<ParameterConfig> configs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public List<ParameterConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(List<ParameterConfig> configs) {
        this.configs = configs;
    }
}
