/*
 * Groups menu filters under one logical condition string, read from the logicalCondition attribute
 * of a menuFilters element.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "menuFilters")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuFilters extends Config<MenuFilters> implements Serializable{

    private static final long serialVersionUID = 7164329493010645740L;
    
    @XmlAttribute
    private String logicalCondition;
    
    /**
     * There is no wrapper element here, so each menuFilter is a direct child of menuFilters and
     * the list keeps their document order.
     */
    @XmlElement(name = "menuFilter")
    private List<MenuFilter> menuFilterList;

    public String getLogicalCondition() {
        return logicalCondition;
    }

    public void setLogicalCondition(String logicalCondition) {
        this.logicalCondition = logicalCondition;
    }

    /**
     * The getter and setter names differ from the field name. JAXB does not use them, because it
     * binds the field.
     */
    public List<MenuFilter> getMenuFilters() {
        return menuFilterList;
    }

    public void setMenuFilters(List<MenuFilter> menuFilters) {
        this.menuFilterList = menuFilters;
    }
    
    
    
}
