package com.velmedex.planning.ejb.config.complexwizard;

import com.velvilia.pubserver.plugin.entitydata.Bucket;

import java.io.Serializable;
import java.util.List;

/**
 * Bucket-side counterpart of LinkedKeyValueInfo: a selected Bucket, its master records and a cord
 * entity id, all null until set.
 */
public class LinkedBucketInfo  extends LinkedData implements Serializable{

	private static final long serialVersionUID = 3613739740694242959L;


	/**
	 * list of all master records of a given bucket
	 */
	private List<MasterRecord> masterRecords;
	/**
	 * instance of Bucket selected in the first complex wizard rule of section Linked Bucket
	 */
	private Bucket bucket;
	/**
	 * The position in which we want to apply this rule in formatting.
	 */
	private String cordEntityId;
	
	public Bucket getBucket() {
		return bucket;
	}
	public void setBucket(Bucket bucket) {
		this.bucket = bucket;
	}
	public String getCordEntityId() {
		return cordEntityId;
	}
	public void setCordEntityId(String cordEntityId) {
		this.cordEntityId = cordEntityId;
	}
	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this object.
	 */
	public List<MasterRecord> getMasterRecords() {
		return masterRecords;
	}
	public void setMasterRecords(List<MasterRecord> masterRecords) {
		this.masterRecords = masterRecords;
	}
	
}
