/*
 * Local EJB view that returns a dialog Gui for an entity type and composition, optionally for a
 * given client id.
 */
package com.velmedex.planning.ejb.entity.dialog.config;

import com.velmedex.planning.ejb.gui.Gui;

import javax.ejb.Local;

@Local
public interface EntityDialogLocal {

	public Gui getEntityDialogConfig(String type, String composition);

	public Gui getEntityDialogConfigForClient(String type, String composition, String clientId);
}
