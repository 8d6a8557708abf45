package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * minimum height of a real grid element.
 */
@XmlRootElement(name = "realGridElementMinimumHeight")
@XmlAccessorType(XmlAccessType.FIELD)
public class RealGridElementMinimumHeight implements Serializable {

	private static final long serialVersionUID = -2124566974879460207L;
	
	/**
	 * Integer rather than int, so an unset height is null; unbox only after a null check. No lower
	 * bound is enforced here.
	 */
	@XmlValue
	private Integer minHeight;

	/**
	 * returns the height
	 * @return minHeight
	 */
	public Integer getMinHeight() {
		return minHeight;
	}

	/**
	 * sets the minHeight
	 * @param minHeight
	 */
	public void setMinHeight(Integer minHeight) {
		this.minHeight = minHeight;
	}


}
