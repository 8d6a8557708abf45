/*
 * Carries the selection colour for real grid elements as the plain text of a
 * realGridElementSelectionColor element.
 */
package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * RealGridElementSelectionColor Briefing configuration
 */
@XmlRootElement(name = "realGridElementSelectionColor")
@XmlAccessorType(XmlAccessType.FIELD)
public class RealGridElementSelectionColor implements Serializable {

	private static final long serialVersionUID = 7577709542589735431L;
	
	/**
	 * The element text is stored as given, with no parsing or check of the colour format, so any
	 * string the XML holds reaches callers unchanged.
	 */
	@XmlValue
	private String selectionColor;

	/**
	 * returns the selection color
	 * @return selectionColor
	 */
	public String getSelectionColor() {
		return selectionColor;
	}

	/**
	 * sets the selection color
	 * @param selectionColor
	 */
	public void setSelectionColor(String selectionColor) {
		this.selectionColor = selectionColor;
	}
	

}
