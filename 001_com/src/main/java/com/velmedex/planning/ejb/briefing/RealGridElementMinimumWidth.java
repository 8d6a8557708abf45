package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * minimum width of a real grid element.
 */
@XmlRootElement(name = "realGridElementMinimumWidth")
@XmlAccessorType(XmlAccessType.FIELD)
public class RealGridElementMinimumWidth implements Serializable {

	private static final long serialVersionUID = -2476667578990491774L;
	
	/**
	 * Nullable Integer: null when unset, so check before unboxing. Zero or negative widths are not
	 * rejected here.
	 */
	@XmlValue
	private Integer minWidth;

	/**
	 * returns the minWidth
	 * @return minWidth
	 */
	public Integer getMinWidth() {
		return minWidth;
	}

	/**
	 * sets the minWidth
	 * @param minWidth
	 */
	public void setMinWidth(Integer minWidth) {
		this.minWidth = minWidth;
	}


}
