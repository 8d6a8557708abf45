/*
 * Holds the briefing settings read from a briefing XML element: one optional child element per
 * setting, plus a wrapped list of read-only entities. JAXB fills the private fields directly
 * because access is by field, so the getters and setters serve Java callers, not the binding. Each
 * setting sits in its own small wrapper type whose element text carries the value, so an unset
 * setting is a null field rather than a default. Merging with a custom configuration hands back
 * the custom object unchanged.
 */
package com.velmedex.planning.ejb.briefing;

import com.velvilia.pubserver.config.MergableConfig;
import com.velmedex.planning.ejb.config.PopupMenu;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Briefing configuration
 */
@XmlRootElement(name = "briefing")
@XmlAccessorType(XmlAccessType.FIELD)
public class BriefingConfiguration implements MergableConfig<BriefingConfiguration>, Serializable {

	/**
	 * Kept fixed so Java-serialized instances stay readable across builds while the fields stay
	 * compatible; change it only when the serialized form must break.
	 */
	private static final long serialVersionUID = 5193305001606518788L;
	
	/**
	 * Maps the zoomValue child element; when that element is missing from the XML the field stays
	 * null, so callers must handle null before reading the zoom.
	 */
	@XmlElement
	private ZoomValue zoomValue;
	
	@XmlElement
	private RealGridElementSelectionColor realGridElementSelectionColor;
	
	@XmlElement
	private MediaAssetContextCountry mediaAssetContextCountry;
	
	@XmlElement
	private MediaAssetContextDocumentParameterName mediaAssetContextDocumentParameterName;
	
	@XmlElement
	private TemplateLabelVisibleForSubPlanning templateLabelVisibleForSubPlanning;
	
	/**
	 * The only setting typed from the config package rather than this one; it is still bound as a
	 * plain child element named popupMenu.
	 */
	@XmlElement
	private PopupMenu popupMenu;
	
	/**
	 * Minimum height and minimum width are separate elements, so a file can set one and leave the
	 * other null.
	 */
	@XmlElement
	private RealGridElementMinimumHeight realGridElementMinimumHeight;
	
	@XmlElement
	private RealGridElementMinimumWidth realGridElementMinimumWidth;
	
	@XmlElement
	private SizeOfRealGridElementVisible sizeOfRealGridElementVisible;
	
	/**
	 * Bound like the others as an optional child element; its wrapper type carries the colour as
	 * element text.
	 */
	@XmlElement
	private TemplateBackgroundColor templateBackgroundColor;
	
	/**
	 * Read from entity elements nested inside a readOnlyEntities wrapper element; for example, a
	 * wrapper holding two entity children gives a two-item list. With no wrapper in the XML, the
	 * list stays null rather than empty.
	 */
	@XmlElementWrapper(name="readOnlyEntities")
    @XmlElement(name="entity")
	private List<Entity> readOnlyContentMetaDataEntities;
	


	/**
	 * returns the zoomValue
	 * @return zoomValue
	 */
	public ZoomValue getZoomValue() {
		return zoomValue;
	}


	/**
	 * sets the zoomValue
	 * @param zoomValue
	 */
	public void setZoomValue(ZoomValue zoomValue) {
		this.zoomValue = zoomValue;
	}


	/**
	 * returns the RealGridElementSelectionColor
	 * @return RealGridElementSelectionColor
	 */
	public RealGridElementSelectionColor getRealGridElementSelectionColor() {
		return realGridElementSelectionColor;
	}


	/**
	 * sets the RealGridElementSelectionColor
	 * @param RealGridElementSelectionColor
	 */
	public void setRealGridElementSelectionColor(
			RealGridElementSelectionColor realGridElementSelectionColor) {
		this.realGridElementSelectionColor = realGridElementSelectionColor;
	}


	
	
	/**
	 * returns the MediaAssetContextCountry
	 * @return MediaAssetContextCountry
	 */
	public MediaAssetContextCountry getMediaAssetContextCountry() {
		return mediaAssetContextCountry;
	}


	/**
	 * sets the MediaAssetContextCountry
	 * @param MediaAssetContextCountry
	 */
	public void setMediaAssetContextCountry(
			MediaAssetContextCountry mediaAssetContextCountry) {
		this.mediaAssetContextCountry = mediaAssetContextCountry;
	}


	/**
	 * returns the MediaAssetContextDocumentParameterName
	 * @return MediaAssetContextDocumentParameterName
	 */
	public MediaAssetContextDocumentParameterName getMediaAssetContextDocumentParameterName() {
		return mediaAssetContextDocumentParameterName;
	}


	/**
	 * sets the MediaAssetContextDocumentParameterName
	 * @param MediaAssetContextDocumentParameterName
	 */
	public void setMediaAssetContextDocumentParameterName(
			MediaAssetContextDocumentParameterName mediaAssetContextDocumentParameterName) {
		this.mediaAssetContextDocumentParameterName = mediaAssetContextDocumentParameterName;
	}


	/**
	 * returns the TemplateLabelVisibleForSubPlanning
	 * @return TemplateLabelVisibleForSubPlanning
	 */
	public TemplateLabelVisibleForSubPlanning getTemplateLabelVisibleForSubPlanning() {
		return templateLabelVisibleForSubPlanning;
	}


	/**
	 * sets the TemplateLabelVisibleForSubPlanning
	 * @param TemplateLabelVisibleForSubPlanning
	 */
	public void setTemplateLabelVisibleForSubPlanning(
			TemplateLabelVisibleForSubPlanning templateLabelVisibleForSubPlanning) {
		this.templateLabelVisibleForSubPlanning = templateLabelVisibleForSubPlanning;
	}


	/**
	 * returns the popupMenu
	 * @return popupMenu
	 */
	public PopupMenu getPopupMenu() {
		return popupMenu;
	}


	/**
	 * sets the popupMenu
	 * @param popupMenu
	 */
	public void setPopupMenu(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}


	/**
	 * returns the RealGridElementMinimumHeight
	 * @return RealGridElementMinimumHeight
	 */
	public RealGridElementMinimumHeight getRealGridElementMinimumHeight() {
		return realGridElementMinimumHeight;
	}


	/**
	 * sets the RealGridElementMinimumHeight
	 * @param realGridElementMinimumHeight
	 */
	public void setRealGridElementMinimumHeight(
			RealGridElementMinimumHeight realGridElementMinimumHeight) {
		this.realGridElementMinimumHeight = realGridElementMinimumHeight;
	}


	/**
	 * returns the RealGridElementMinimumWidth
	 * @return RealGridElementMinimumWidth
	 */
	public RealGridElementMinimumWidth getRealGridElementMinimumWidth() {
		return realGridElementMinimumWidth;
	}


	/**
	 * sets the RealGridElementMinimumWidth
	 * @param realGridElementMinimumWidth
	 */
	public void setRealGridElementMinimumWidth(
			RealGridElementMinimumWidth realGridElementMinimumWidth) {
		this.realGridElementMinimumWidth = realGridElementMinimumWidth;
	}


	/**
	 * Ignores this instance entirely: the custom configuration replaces the base one as a whole,
	 * with no per-field fallback. A setting left out of the custom file is therefore null in the
	 * result rather than taken from the base, and a null argument yields null.
	 */
	@Override
	public BriefingConfiguration mergeWithCustom(BriefingConfiguration customConfig) {
		return customConfig;
	}


	/**
	 * returns the SizeOfRealGridElementVisible
	 * @return SizeOfRealGridElementVisible
	 */
	public SizeOfRealGridElementVisible getSizeOfRealGridElementVisible() {
		return sizeOfRealGridElementVisible;
	}


	/**
	 * sets the SizeOfRealGridElementVisible
	 * @param sizeOfRealGridElementVisible
	 */
	public void setSizeOfRealGridElementVisible(
			SizeOfRealGridElementVisible sizeOfRealGridElementVisible) {
		this.sizeOfRealGridElementVisible = sizeOfRealGridElementVisible;
	}


	/**
	 * returns the TemplateBackgroundColor
	 * @return TemplateBackgroundColor
	 */
	public TemplateBackgroundColor getTemplateBackgroundColor() {
		return templateBackgroundColor;
	}


	/**
	 * sets the TemplateBackgroundColor
	 * @param templateBackgroundColor
	 */
	public void setTemplateBackgroundColor(
			TemplateBackgroundColor templateBackgroundColor) {
		this.templateBackgroundColor = templateBackgroundColor;
	}


	/**
	 * Returns the readonly ContentMetaData Entities
	 * @return List of Contentmetadata
	 */
	public List<Entity> getReadOnlyContentMetaDataEntities() {
		// Returns the stored list itself, so changes the caller makes to it show up in this
		// configuration.
		return readOnlyContentMetaDataEntities;
	}


	/**
	 * sets the readonly data entities
	 * @param readOnlyContentMetaDataEntities
	 */
	public void setReadOnlyContentMetaDataEntities(
			List<Entity> readOnlyContentMetaDataEntities) {
		// Keeps the given list by reference; marshalling writes each item as an entity element
		// inside readOnlyEntities.
		this.readOnlyContentMetaDataEntities = readOnlyContentMetaDataEntities;
	}
	
}
