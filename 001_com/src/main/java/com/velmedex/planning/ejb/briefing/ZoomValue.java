package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * Zoomvalue of the planning view
 */
@XmlRootElement(name = "zoomValue")
@XmlAccessorType(XmlAccessType.FIELD)
public class ZoomValue implements Serializable {

	private static final long serialVersionUID = 7126981893515850757L;
	
	/**
	 * Nullable Integer, null when unset. No range is enforced here, so zero or negative zoom
	 * values pass through.
	 */
	@XmlValue
	private Integer zoom;

	/**
	 * returns the zoom
	 * @return zoom
	 */
	public Integer getZoom() {
		return zoom;
	}

	/**
	 * sets the zoom
	 * @param zoom
	 */
	public void setZoom(Integer zoom) {
		this.zoom = zoom;
	}


}
