package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * background color of the template-element of the contentmetadata
 */
@XmlRootElement(name = "templateBackgroundColor")
@XmlAccessorType(XmlAccessType.FIELD)
public class TemplateBackgroundColor implements Serializable {


	private static final long serialVersionUID = -5803171375258750066L;
	
	/**
	 * Raw element text with no colour format check. Null when unset, so readers need their own
	 * default rather than assuming a colour.
	 */
	@XmlValue
	private String backgroundColor;

	/**
	 * returns the backgroundColor
	 * @return backgroundColor
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * sets the backgroundColor
	 * @param backgroundColor
	 */
	public void setBackgroundColor(String backgroundColor) {
		this.backgroundColor = backgroundColor;
	}


}
