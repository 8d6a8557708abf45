package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * showing the size of a real grid element
 */
@XmlRootElement(name = "sizeOfRealGridElementVisible")
@XmlAccessorType(XmlAccessType.FIELD)
public class SizeOfRealGridElementVisible implements Serializable {


	private static final long serialVersionUID = -4550353310557343248L;
	
	/**
	 * Parsed as xs:boolean, so true, false, 1 and 0 are accepted. A value that was never set is
	 * null, not false.
	 */
	@XmlValue
	private Boolean visible;

	/**
	 * returns the visible flag
	 * @return visible
	 */
	public Boolean getVisible() {
		return visible;
	}

	/**
	 * sets the visible flag
	 * @param visible
	 */
	public void setVisible(Boolean visible) {
		this.visible = visible;
	}


}
