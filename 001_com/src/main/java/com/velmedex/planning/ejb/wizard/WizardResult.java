/*
 * Serializable wizard result carrying a list of EntityData, set directly or filled from buckets.
 */
package com.velmedex.planning.ejb.wizard;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.EntityData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WizardResult implements Serializable {
	private static final long serialVersionUID = 2482964048449827725L;

	private List<EntityData> data;

	public List<EntityData> getData() {
		return data;
	}

	public void setData(List<EntityData> data) {
		this.data = data;
	}

	/**
	 * Copies the buckets into a new list and skips null entries, so [b1, null, b2] becomes [b1,
	 * b2]. A null input gives an empty list, never null.
	 */
	public void setDataListOfBuckets(List<Bucket> listOfBuckets) {
		List<EntityData> result = new ArrayList<EntityData>();
		if (listOfBuckets != null) {
			for (Bucket bucket : listOfBuckets) {
				if (bucket != null) {
					result.add(bucket);
				}
			}
		}
		this.data = result;
	}
}
