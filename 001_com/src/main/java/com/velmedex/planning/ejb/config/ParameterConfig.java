/*
 * Maps one parameter element onto a name and an integer sort position, both read from attributes.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One parameter of a parameter group. Name and sort are attributes; a missing sort reads as 0.
 */
@XmlRootElement(name = "parameter")
@XmlAccessorType(XmlAccessType.FIELD)
public class ParameterConfig implements Serializable {

    private static final long serialVersionUID = 4651882472026353412L;

    @XmlAttribute
    private String name;
    /**
     * Being primitive, a sort of 0 cannot be told apart from an absent one, so such parameters
     * share a place when a caller orders by it.
     */
    @XmlAttribute
    private int sort;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
