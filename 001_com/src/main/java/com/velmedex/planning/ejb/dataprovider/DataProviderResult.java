package com.velmedex.planning.ejb.dataprovider;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * Class containing all the information about the value of a data provider:
 * the result list, its html version and the type of the contained values.
 */
public class DataProviderResult {

	/** Type of the result contained in the result list **/
	private Class<?> resultType;

	/** Contain the result of the data provider. The values are instances of Bucket/Cord/Mediaasset/
	 * Text/Keyvalue/Price or Strings */
	private List<Object> resultList;

	/** Contain the html version of the contained in this result list**/
	private List<String> stringHtmlList;

	/**
	 * Default constructor, set the result list and the html list
	 */
	public DataProviderResult() {
		// Both lists start empty rather than null, so callers can add to them directly. The
		// setters can still store null. resultType stays null until set.
		resultList = new ArrayList<>();
		stringHtmlList = new ArrayList<>();
	}

	public Class<?> getResultType() {
		return resultType;
	}

	public void setResultType(Class<?> resultType) {
		this.resultType = resultType;
	}

	public List<Object> getResultList() {
		return resultList;
	}

	/**
	 * Stores the given list as is. A null list makes setResultTypeFromResultList fall back to
	 * String.
	 */
	public void setResultList(List<Object> resultList) {
		this.resultList = resultList;
	}
	
	public List<String> getStringHtmlList() {
		return stringHtmlList;
	}

	public void setStringHtmlList(List<String> stringHtmlList) {
		this.stringHtmlList = stringHtmlList;
	}
	
	/**
	 * Set the result type from the first item of the result list, String by default
	 */
	public void setResultTypeFromResultList() {
		// Set first so that String stays the type when the list is null or empty, or when the
		// first item matches none of the checks below.
		setResultType(String.class);
		if (null != resultList && !resultList.isEmpty()) {
			// Only the first element is checked, so a mixed list takes the type of its first item.
			// Example: [Cord, Text] gives Cord.class.
			Object object = resultList.get(0);
			// check the class of one of the items to find out the type of the result
			if (object instanceof Bucket) {
				setResultType(Bucket.class);
			} else if (object instanceof Text) {
				setResultType(Text.class);
			} else if (object instanceof Cord) {
				setResultType(Cord.class);
			} else if (object instanceof MediaAsset) {
				setResultType(MediaAsset.class);
			} else if (object instanceof KeyValue) {
				setResultType(KeyValue.class);
			} else if (object instanceof Price) {
				setResultType(Price.class);
			}
		}
	}
}
