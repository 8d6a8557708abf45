/*
 * Maps a grid element onto the list of its field children, in document order. Each element becomes
 * one Field holding its field attribute.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Grid configuration: its fields are repeated field elements with no wrapper.
 */
@XmlRootElement(name = "grid")
@XmlAccessorType(XmlAccessType.FIELD)
public class Grid implements Serializable {

    private static final long serialVersionUID = 5829458705673135708L;

    /**
     * Null, not empty, when the grid has no field child; check before iterating.
     */
    @XmlElement(name = "field")
    private List<Field> fields;

    public List<Field> getFields() {
        return fields;
    }

    public void setFields(List<Field> fields) {
        this.fields = fields;
    }
}
