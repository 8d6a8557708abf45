package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * managment of the font color of the virtualgrid-element of the contentmetadata
 */
@XmlRootElement(name = "labelFontColor")
@XmlAccessorType(XmlAccessType.FIELD)
public class LabelFontColor implements Serializable {

	private static final long serialVersionUID = -6485561931680364262L;
	
	/**
	 * Bound to the element's text. The colour string is stored as written with no format check,
	 * and is null when never set.
	 */
	@XmlValue
	private String fontColor;

	/**
	 * returns the fontColor
	 * @return fontColor
	 */
	public String getFontColor() {
		return fontColor;
	}

	/**
	 * sets the fontColor
	 * @param fontColor
	 */
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}
	

}
