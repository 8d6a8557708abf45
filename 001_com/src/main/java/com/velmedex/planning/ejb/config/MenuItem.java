/*
 * Carries the settings of one menu entry, read from a menuItem element, as plain values. Every
 * value except the filters is an XML attribute; the filters come from a nested menuFilters element
 * mapped to MenuFilters. The class holds the values for XML and Java callers and acts on none of
 * them.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "menuItem")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuItem extends Config<MenuItem> implements Serializable {

    private static final long serialVersionUID = 5198972787340815166L;
    @XmlAttribute
    private String translation;
    @XmlAttribute
    private String mappedName;
    /**
     * Kept as text. Nothing here checks that it names a real method.
     */
    @XmlAttribute
    private String method;
    @XmlAttribute
    private String wizard;
    @XmlAttribute
    private String iconPath;
    /**
     * Both icon dimensions are ints and default to 0 when their attribute is absent.
     */
    @XmlAttribute
    private int iconWidth;
    @XmlAttribute
    private int iconHeight;
    /**
     * Kept as one string. This class does not split or parse it.
     */
    @XmlAttribute
    private String parameters;
    /**
     * False unless the attribute says true, since the field is a primitive boolean.
     */
    @XmlAttribute
    private boolean complexWizard;
    @XmlAttribute
    private String identifier;
    /**
     * An element rather than an attribute, because it holds a whole MenuFilters object. It is null
     * when the item has no menuFilters child.
     */
    @XmlElement(name = "menuFilters")
    private MenuFilters menuFilters;
    /**
     * Stored as a string rather than a boolean, so any text the XML holds is kept as is. This
     * class does not interpret it.
     */
    @XmlAttribute
    private String visible;

    public String getParameters() {
        return parameters;
    }

    public void setParameters(String parameters) {
        this.parameters = parameters;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public String getMappedName() {
        return mappedName;
    }

    public void setMappedName(String mappedName) {
        this.mappedName = mappedName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getWizard() {
        return wizard;
    }

    public void setWizard(String wizard) {
        this.wizard = wizard;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    public boolean isComplexWizard() {
        return complexWizard;
    }

    public void setComplexWizard(boolean complexWizard) {
        this.complexWizard = complexWizard;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public MenuFilters getMenuFilters() {
        return menuFilters;
    }

    public void setMenuFilters(MenuFilters menuFilters) {
        this.menuFilters = menuFilters;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
    
    
}
