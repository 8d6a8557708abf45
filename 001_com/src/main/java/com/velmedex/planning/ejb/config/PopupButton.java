/*
 * Maps a popupButton XML element: an icon attribute plus any number of menu child elements, each
 * bound to a MenuList, collected in document order into one list.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "popupButton")
@XmlAccessorType(XmlAccessType.FIELD)
public class PopupButton extends Config<PopupButton> implements Serializable {

    private static final long serialVersionUID = -4393367201023485067L;
    @XmlAttribute(name = "icon")
    private String icon;
    /**
     * The menu elements sit directly under popupButton with no wrapper; when none occur, JAXB
     * leaves this field null rather than creating an empty list.
     */
    @XmlElement(name = "menu")
    private List<MenuList> menus;

    public List<MenuList> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuList> menus) {
        this.menus = menus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
