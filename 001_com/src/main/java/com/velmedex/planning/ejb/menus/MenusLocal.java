package com.velmedex.planning.ejb.menus;

import com.velmedex.planning.ejb.gui.MenuGroups;

import javax.ejb.Local;

/**
 * Local Stateless session bean interface
 * to retrieve menu configuration.
 */
@Local
public interface MenusLocal {

    /**
     * This method retrieves the menu configuration.
     *
     * @return the menu groups.
     */
    public MenuGroups getMenuConfig();
}
