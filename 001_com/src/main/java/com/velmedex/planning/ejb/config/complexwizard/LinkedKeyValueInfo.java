package com.velmedex.planning.ejb.config.complexwizard;

import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;

import java.io.Serializable;
import java.util.List;

/**
 * Base class of KeyValueSortInfo, so any field added here also becomes part of that class and of
 * its serialized form.
 */
public class LinkedKeyValueInfo extends LinkedData implements Serializable {


	private static final long serialVersionUID = -5548369772248286277L;
	
	
	/**
	 * instance of Keyvalue selected in the first complex wizard rule of section Linked KeyValue
	 */
	private KeyValue keyValue;
	/**
	 * list of all master records of a given keyvalue
	 */
	private List<MasterRecord> masterRecords;
	
	private String identifier;
	/**
	 * this id will be used to save CONTEXT for the generated rules
	 */
	private String createdKeyValueEntity;
	
	private ContentMetaData sortMetaData;

	public KeyValue getKeyValue() {
		return keyValue;
	}

	public void setKeyValue(KeyValue keyValue) {
		this.keyValue = keyValue;
	}

	/**
	 * Returns the stored list itself, not a copy, so toggling selection on its records changes
	 * this object.
	 */
	public List<MasterRecord> getMasterRecords() {
		return masterRecords;
	}

	public void setMasterRecords(List<MasterRecord> masterRecords) {
		this.masterRecords = masterRecords;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getCreatedKeyValueEntity() {
		return createdKeyValueEntity;
	}

	public void setCreatedKeyValueEntity(String createdKeyValueEntity) {
		this.createdKeyValueEntity = createdKeyValueEntity;
	}

	public ContentMetaData getSortMetaData() {
		return sortMetaData;
	}

	public void setSortMetaData(ContentMetaData sortMetaData) {
		this.sortMetaData = sortMetaData;
	}
	

}
