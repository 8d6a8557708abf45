/*
 * Maps a filter element onto three attribute strings: a flag, the field to filter on and the value
 * to match. Nothing here applies the filter or checks that field and value come together.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Grid filter. The active flag is kept as attribute text, such as "true".
 */
@XmlRootElement(name = "filter")
@XmlAccessorType(XmlAccessType.FIELD)
public class Filter implements Serializable {

    private static final long serialVersionUID = 1598696009963488607L;

    /**
     * Missing means null; comparing as "true".equals(active) reads null as inactive without a
     * separate null check.
     */
    @XmlAttribute
    private String active;
    /**
     * Either of this pair may be null independently of the other.
     */
    @XmlAttribute
    private String filterField;
    @XmlAttribute
    private String filterValue;

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getFilterField() {
        return filterField;
    }

    public void setFilterField(String filterField) {
        this.filterField = filterField;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }
}
