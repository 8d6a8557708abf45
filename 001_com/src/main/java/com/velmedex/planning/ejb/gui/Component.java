/*
 * Maps a component element onto one String read from its type attribute.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A component of a gui; its type is an attribute.
 */
@XmlRootElement(name = "component")
@XmlAccessorType(XmlAccessType.FIELD)
public class Component implements Serializable {

    private static final long serialVersionUID = 8234429066196103203L;

    /**
     * Null when the attribute is missing; nothing here checks the text against a known set.
     */
    @XmlAttribute
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
