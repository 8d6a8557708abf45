/*
 * Wraps one country setting so that the text of a mediaAssetContextCountry element becomes the
 * country string.
 */
package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * Briefing MediaAssetContextCountry configuration
 */
@XmlRootElement(name = "mediaAssetContextCountry")
@XmlAccessorType(XmlAccessType.FIELD)
public class MediaAssetContextCountry implements Serializable {

	private static final long serialVersionUID = 2937515439717935875L;
	
	/**
	 * With XmlValue the whole element text maps to this field, and the class may hold no
	 * element-bound fields besides it; an absent element leaves the parent's reference null.
	 */
	@XmlValue
	private String country;

	/**
	 * returns the country
	 * @return country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * sets the country
	 * @param country
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	

}
