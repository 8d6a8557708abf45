/*
 * Serializable wrapper around one Set of ContentMetaData; setMetaDataToSave stores the given set's
 * reference, and the getter returns null before that.
 */
package com.velmedex.planning.ejb.config.complexwizard;

import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;

import java.io.Serializable;
import java.util.Set;

public class MetaDataInfo implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private Set<ContentMetaData> metaDataToSave;

	public Set<ContentMetaData> getMetaDataToSave() {
		return metaDataToSave;
	}

	public void setMetaDataToSave(Set<ContentMetaData> metaDataToSave) {
		this.metaDataToSave = metaDataToSave;
	}

}
