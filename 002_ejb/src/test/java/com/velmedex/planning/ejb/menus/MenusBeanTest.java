/*
 * Checks that the menus bean gives null while no menu configuration has been written, and reads
 * the groups once a file is placed in the plugin folder.
 */
package com.velmedex.planning.ejb.menus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.gui.MenuGroup;
import com.velmedex.planning.ejb.gui.MenuGroups;
import com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin;

import java.util.List;

import org.junit.Test;

public class MenusBeanTest {

    @Test
    public void readsTheMenuConfiguration() throws Exception {
        MenusLocal menus = Deployed.bean("MenusBean", MenusLocal.class);
        assertNull(menus.getMenuConfig());
        MenuGroups groups = new MenuGroups();
        groups.setGroups(List.of(new MenuGroup(), new MenuGroup(), new MenuGroup()));
        // Writes the three groups as menuConfig.xml under the plugin's folder, so the next call
        // finds three groups there.
        Deployed.pluginConfig(VelviliaPlannerPlugin.FOLDER + "/menuConfig.xml", groups);

        assertEquals(3, menus.getMenuConfig().getGroups().size());
    }
}
