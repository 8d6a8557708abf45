package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * managment of the labels of the template-element of the contentmetadata visible
 */
@XmlRootElement(name = "templateLabelVisibleForSubPlanning")
@XmlAccessorType(XmlAccessType.FIELD)
public class TemplateLabelVisibleForSubPlanning implements Serializable {


	private static final long serialVersionUID = -2292064205853365985L;
	
	/**
	 * xs:boolean text: true, false, 1 or 0. An unset flag is null, so unboxing it directly throws
	 * NullPointerException.
	 */
	@XmlValue
	private Boolean isVisible;

	/**
	 * returns the isVisible flag
	 * @return isVisible
	 */
	public Boolean getIsVisible() {
		return isVisible;
	}

	/**
	 * sets the isVisible flag
	 * @param isVisible
	 */
	public void setIsVisible(Boolean isVisible) {
		this.isVisible = isVisible;
	}


}
