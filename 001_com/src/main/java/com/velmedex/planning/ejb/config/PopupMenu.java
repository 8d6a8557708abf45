/*
 * Maps a popupMenu XML element to a list of MenuList entries read from repeated menu children. It
 * carries the same menus list as PopupButton but has no icon, and absent menus leave the list
 * null.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "popupMenu")
@XmlAccessorType(XmlAccessType.FIELD)
public class PopupMenu extends Config<PopupMenu> implements Serializable {
    private static final long serialVersionUID = 6552983389521953878L;
    @XmlElement(name = "menu")
    private List<MenuList> menus;

    public List<MenuList> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuList> menus) {
        this.menus = menus;
    }

}
