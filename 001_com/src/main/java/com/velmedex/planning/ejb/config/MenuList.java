/*
 * Binds a menu element whose menuItem children, placed directly under it, fill one list in
 * document order.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One menu: its items are repeated menuItem elements with no wrapper.
 */
@XmlRootElement(name = "menu")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuList implements Serializable {

    private static final long serialVersionUID = 6906581509229830046L;

    /**
     * JAXB leaves this null, not empty, when no menuItem child appears, so callers must check
     * before iterating.
     */
    @XmlElement(name = "menuItem")
    private List<MenuItem> menuItems;

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        this.menuItems = menuItems;
    }
}
