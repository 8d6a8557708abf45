/*
 * Stateless bean that returns the menu groups configuration by calling a no-argument
 * getMenuConfig, through reflection, on a plugin class named by a string, and casting the result.
 */
package com.velmedex.planning.ejb.menus;

import com.velvilia.pubserver.parameterparser.ReflectionAPIUtils;
import com.velmedex.planning.ejb.gui.MenuGroups;

import javax.ejb.Stateless;

@Stateless
public class MenusBean implements MenusLocal
{

    @Override
    public MenuGroups getMenuConfig()
    {
        // call plugin to get configuration file
        final Object[] params = new Object[]{};
        return (MenuGroups) ReflectionAPIUtils.callPluginMethod("com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin",
                "getMenuConfig", params);
    }

}
