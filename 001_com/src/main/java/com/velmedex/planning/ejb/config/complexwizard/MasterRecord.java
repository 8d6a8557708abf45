/*
 * Serializable pair of an entity data reference and a selection flag, read and written through
 * plain accessors.
 */
package com.velmedex.planning.ejb.config.complexwizard;

import com.velvilia.pubserver.plugin.entitydata.EntityDataReference;

import java.io.Serializable;

public class MasterRecord implements Serializable{
	
	
	private static final long serialVersionUID = -412741400559235842L;
	/**
	 * Defaults to false until setSelected runs; the getter is named isSelected, so bean tools
	 * expose the property as selected.
	 */
	private boolean isSelected;
	private EntityDataReference entityDataReference;	
	
	public boolean isSelected() {
		return isSelected;
	}
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
	public EntityDataReference getEntityDataReference() {
		return entityDataReference;
	}
	public void setEntityDataReference(EntityDataReference entityDataReference) {
		this.entityDataReference = entityDataReference;
	}
	

}
