package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * switching the plus button of the toolbar of the virtualGrid
 */
@XmlRootElement(name = "virtualGridToolbarPlusButtonMetadataIsVisible")
@XmlAccessorType(XmlAccessType.FIELD)
public class VirtualGridToolbarPlusButtonMetadataIsVisible implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances that were serialized earlier.
	 */
	private static final long serialVersionUID = 5845710157290575648L;

	/**
	 * Parsed as xs:boolean text (true, false, 1 or 0). Null when never set, so test it with
	 * Boolean.TRUE.equals rather than unboxing.
	 */
	@XmlValue
	private Boolean isPlusButtonVisible;

	/**
	 * returns the VirtualGrid is plus button visible
	 * @return isPlusButtonVisible
	 */
	public Boolean getIsPlusButtonVisible() {
		return isPlusButtonVisible;
	}

	/**
	 * sets the VirtualGrid is plus button visible
	 * @param isPlusButtonVisible
	 */
	public void setIsPlusButtonVisible(Boolean isPlusButtonVisible) {
		this.isPlusButtonVisible = isPlusButtonVisible;
	}
}
