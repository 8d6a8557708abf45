/*
 * Stateless bean that fetches entity dialog GUI configurations by handing the injected helper a
 * string naming the operation, followed by the caller's arguments, and casting the helper's result
 * to Gui.
 */
package com.velmedex.planning.ejb.entity.dialog.config;

import com.velmedex.planning.ejb.dynamicgui.DynamicGuiHelper;
import com.velmedex.planning.ejb.gui.Gui;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class EntityDialogBean implements EntityDialogLocal {
    
    @EJB
    private DynamicGuiHelper helper;

    @Override
    public Gui getEntityDialogConfig(String modelName, String configName) {
        // The cast throws ClassCastException if the helper returns anything other than a Gui,
        // while a null result passes through unchanged.
        return (Gui) helper.getConfig("getEntityDialogConfig", modelName, configName);
    }

    @Override
    public Gui getEntityDialogConfigForClient(String modelName, String configName, String clientName) {
        return (Gui) helper.getConfig("getEntityDialogConfigForClient", modelName, configName, clientName);
    }
}
