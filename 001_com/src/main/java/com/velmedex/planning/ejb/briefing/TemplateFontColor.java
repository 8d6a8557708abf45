package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * managment of the font color of the template-element of the contentmetadata
 */
@XmlRootElement(name = "templateFontColor")
@XmlAccessorType(XmlAccessType.FIELD)
public class TemplateFontColor implements Serializable {


	private static final long serialVersionUID = 1202519268178588264L;
	
	/**
	 * Stored exactly as the element text gives it, with no validation of the colour value. Null
	 * when the element carries nothing.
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
