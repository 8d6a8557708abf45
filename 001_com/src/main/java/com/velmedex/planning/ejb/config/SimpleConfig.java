/*
 * Holds the settings that subclasses such as Wizard inherit: width and height attributes, two
 * translation attributes, a selection type, a plugin method, a list of column settings and a Gui
 * element. It has no XmlRootElement, so JAXB reads it only as part of a subclass or as a field of
 * another type. Because access is FIELD, the annotated fields are bound directly, and the getters
 * and setters are not consulted during unmarshalling.
 */
package com.velmedex.planning.ejb.config;

import com.velmedex.planning.ejb.gui.Gui;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

@XmlAccessorType(XmlAccessType.FIELD)
public class SimpleConfig implements Serializable {
    private static final long serialVersionUID = -8249760857862197212L;
    /**
     * Width and height stay strings exactly as written in the XML; no parsing or unit handling
     * happens here.
     */
    @XmlAttribute
    private String width;
    @XmlAttribute
    private String height;

    @XmlElement
    private SelectionType selectionType;

    @XmlElement
    private PluginMethod pluginMethod;

    /**
     * Column entries come from column elements inside a columns wrapper; without that wrapper the
     * list stays null.
     */
    @XmlElementWrapper(name = "columns")
    @XmlElement(name = "column")
    private List<Column> columnsConfigs;
    @XmlAttribute
    private String buttonTranslation;

    @XmlAttribute
    private String translation;

    @XmlElement
    private Gui gui;

    public SelectionType getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(SelectionType selectionType) {
        this.selectionType = selectionType;
    }

    public PluginMethod getPluginMethod() {
        return pluginMethod;
    }

    public void setPluginMethod(PluginMethod pluginMethod) {
        this.pluginMethod = pluginMethod;
    }

    public List<Column> getColumnsConfigs() {
        return columnsConfigs;
    }

    public String getButtonTranslation() {
        return buttonTranslation;
    }

    public void setButtonTranslation(String buttonTranslation) {
        this.buttonTranslation = buttonTranslation;
    }

    public void setColumnsConfigs(List<Column> columnsConfigs) {
        this.columnsConfigs = columnsConfigs;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public Gui getGui() {
        return gui;
    }

    public void setGui(Gui gui) {
        this.gui = gui;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

}
