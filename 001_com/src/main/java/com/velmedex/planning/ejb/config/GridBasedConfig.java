/*
 * Abstract JAXB-mapped base with the settings grid configs share: column list, filter, grouping,
 * popup menu, editing, popup button and content metadata menu, each a child element. Subclasses
 * such as BucketsTreeConfig add their own elements and root names, while this class only stores
 * what was unmarshalled.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * Declares no root element, so it is only read as part of a subclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class GridBasedConfig implements Serializable
{
	private static final long serialVersionUID = 8372625665811425707L;

	
	/**
	 * Column elements must sit inside a columns wrapper; the list keeps document order, which is
	 * separate from each Column's sort value.
	 */
	@XmlElementWrapper(name = "columns")
	@XmlElement(name = "column")
	private List<Column> columnsConfigs;

	@XmlElement(name = "filter")
	private Filter filter;

	@XmlElement(name = "grouping")
	private Grouping grouping;

	@XmlElement(name = "popupMenu")
	private PopupMenu popupMenu;

	/**
	 * The grid's own editing settings; ContentMetaDataDialogConfig carries a separate Editing of
	 * the same type.
	 */
	@XmlElement
	private Editing editing;

	@XmlElement
	private PopupButton popupButton;

	@XmlElement
	private ContentMetaDataMenu contentMetaDataMenu;

	public List<Column> getColumnsConfigs() {
		return columnsConfigs;
	}

	public void setColumnsConfigs(List<Column> columnsConfigs) {
		this.columnsConfigs = columnsConfigs;
	}

	public Filter getFilter() {
		return filter;
	}

	public void setFilter(Filter filter) {
		this.filter = filter;
	}

	public Grouping getGrouping() {
		return grouping;
	}

	public void setGrouping(Grouping grouping) {
		this.grouping = grouping;
	}

	public PopupMenu getPopupMenu() {
		return popupMenu;
	}

	public void setPopupMenu(PopupMenu popupMenu) {
		this.popupMenu = popupMenu;
	}

	public Editing getEditing() {
		return editing;
	}

	public void setEditing(Editing editing) {
		this.editing = editing;
	}

	public PopupButton getPopupButton() {
		return popupButton;
	}

	public void setPopupButton(PopupButton popupButton) {
		this.popupButton = popupButton;
	}

	public ContentMetaDataMenu getContentMetaDataMenu() {
		return contentMetaDataMenu;
	}

	public void setContentMetaDataMenu(ContentMetaDataMenu contentMetaDataMenu) {
		this.contentMetaDataMenu = contentMetaDataMenu;
	}

}
