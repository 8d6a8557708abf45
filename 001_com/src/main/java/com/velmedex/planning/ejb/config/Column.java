/*
 * Maps one column element of a grid configuration; every setting is an XML attribute except the
 * optional nested calculatedColumn element, and the class only holds values through getters and
 * setters.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "column")
@XmlAccessorType(XmlAccessType.FIELD)
public class Column implements Serializable
{
	private static final long serialVersionUID = -1298941374282509042L;

	@XmlAttribute
	private String field;
	/**
	 * A plain int, so an omitted sort attribute reads as 0.
	 */
	@XmlAttribute
	private int sort;
	@XmlAttribute
	private String translation;
	/**
	 * Has no initializer, so it is false unless the attribute sets it; its getter is getVisible
	 * rather than isVisible.
	 */
	@XmlAttribute
	private boolean visible;
	/**
	 * Kept as text and not parsed or checked here.
	 */
	@XmlAttribute
	private String width;
	/**
	 * The attribute is named isCalculated after the field, while the accessors are isCalculated
	 * and setCalculated; like editable and stripContent it defaults to false when absent.
	 */
	@XmlAttribute
	private boolean isCalculated = false;
	@XmlAttribute
	private boolean editable = false;
	/**
	 * Not required, so it stays null when the element is missing, whatever isCalculated says.
	 */
	@XmlElement(name = "calculatedColumn", required = false)
	private CalculatedColumn calculatedColumn;

	@XmlAttribute
	private boolean stripContent = false;
	
	
	public boolean isStripContent() {
		return stripContent;
	}

	public void setStripContent(boolean stripContent) {
		this.stripContent = stripContent;
	}

	public String getField() {
		return field;
	}

	public void setField(String field) {
		this.field = field;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public String getTranslation() {
		return translation;
	}

	public void setTranslation(String translation) {
		this.translation = translation;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public boolean isCalculated() {
		return isCalculated;
	}

	public void setCalculated(boolean isCalculated) {
		this.isCalculated = isCalculated;
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * The parameter is called isEditable, but it sets the attribute editable.
	 */
	public void setEditable(boolean isEditable) {
		this.editable = isEditable;
	}

	public CalculatedColumn getCalculatedColumn() {
		return calculatedColumn;
	}

	public void setCalculatedColumn(CalculatedColumn calculatedColumn) {
		this.calculatedColumn = calculatedColumn;
	}

}
