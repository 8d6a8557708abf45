/*
 * Checks that the entity dialog bean reads a model's dialog from
 * "<model>/<action>/entityDialogConfig.xml" and a client's dialog from
 * "<model>/<action>/<client>/entityDialogConfigForClient.xml" under the planner plugin folder.
 * Each Gui carries a distinct next step ("review", "approve"), so the assertions show which file
 * was read. A client with no file of its own, here "beta", gets null instead of the model's
 * dialog.
 */
package com.velmedex.planning.ejb.entity.dialog.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.gui.Gui;
import com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin;

import org.junit.Test;

public class EntityDialogBeanTest {

    private static Gui gui(String nextStep) {
        Gui gui = new Gui();
        gui.setNextStepConfig(nextStep);
        return gui;
    }

    @Test
    public void readsTheDialogOfAModelAndOfAClient() throws Exception {
        EntityDialogLocal dialogs = Deployed.bean("EntityDialogBean", EntityDialogLocal.class);
        Deployed.pluginConfig(VelviliaPlannerPlugin.FOLDER + "/product/edit/entityDialogConfig.xml", gui("review"));
        Deployed.pluginConfig(VelviliaPlannerPlugin.FOLDER + "/product/edit/acme/entityDialogConfigForClient.xml", gui("approve"));

        assertEquals("review", dialogs.getEntityDialogConfig("product", "edit").getNextStepConfig());
        assertEquals("approve", dialogs.getEntityDialogConfigForClient("product", "edit", "acme").getNextStepConfig());
        assertNull(dialogs.getEntityDialogConfigForClient("product", "edit", "beta"));
    }
}
