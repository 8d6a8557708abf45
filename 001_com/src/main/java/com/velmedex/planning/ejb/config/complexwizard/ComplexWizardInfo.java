/*
 * Serializable holder that groups four wizard parts (linked bucket, linked key value, metadata and
 * key value sort info) behind getter/setter pairs. Nothing is set at construction, so each getter
 * returns null until its setter runs.
 */
package com.velmedex.planning.ejb.config.complexwizard;

import java.io.Serializable;

public class ComplexWizardInfo implements Serializable{

	
	
	private static final long serialVersionUID = 6534618631952159624L;
	
	private LinkedBucketInfo linkedBucketInfo;
	private LinkedKeyValueInfo linkedKeyValueInfo;
	private MetaDataInfo metaDataInfo;
	/**
	 * Being a LinkedKeyValueInfo subclass, it carries the same key value fields as
	 * linkedKeyValueInfo.
	 */
	private KeyValueSortInfo keyValueSortInfo;
	public KeyValueSortInfo getKeyValueSortInfo() {
		return keyValueSortInfo;
	}
	public void setKeyValueSortInfo(KeyValueSortInfo keyValueSortInfo) {
		this.keyValueSortInfo = keyValueSortInfo;
	}
	public LinkedBucketInfo getLinkedBucketInfo() {
		return linkedBucketInfo;
	}
	public void setLinkedBucketInfo(LinkedBucketInfo linkedBucketInfo) {
		this.linkedBucketInfo = linkedBucketInfo;
	}
	public LinkedKeyValueInfo getLinkedKeyValueInfo() {
		return linkedKeyValueInfo;
	}
	public void setLinkedKeyValueInfo(LinkedKeyValueInfo linkedKeyValueInfo) {
		this.linkedKeyValueInfo = linkedKeyValueInfo;
	}
	public MetaDataInfo getMetaDataInfo() {
		return metaDataInfo;
	}
	public void setMetaDataInfo(MetaDataInfo metaDataInfo) {
		this.metaDataInfo = metaDataInfo;
	}
		
}
