/*
 * Maps one item element: every scalar setting is an attribute, and the allowed roles come from
 * role elements inside a roles wrapper. Text attributes stay null when absent, while showLabel and
 * sort fall back to false and 0 because they are primitives.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One item of a toolbar or context menu. Enabled is kept as attribute text, such as "true".
 */
@XmlRootElement(name = "item")
@XmlAccessorType(XmlAccessType.FIELD)
public class Item implements Serializable {

    private static final long serialVersionUID = 5094723374040482862L;

    /**
     * action, controller and pluginName are stored as given; nothing here resolves them.
     */
    @XmlAttribute
    private String action;
    @XmlAttribute
    private String controller;
    /**
     * Unlike showLabel, this flag stays text, so a caller must compare it itself; null means the
     * attribute was missing.
     */
    @XmlAttribute
    private String enabled;
    @XmlAttribute
    private String icon;
    @XmlAttribute
    private String identifier;
    @XmlAttribute
    private String pluginName;
    @XmlAttribute
    private boolean showLabel;
    /**
     * An absent sort reads as 0 and so ties with items given 0; nothing here orders the items.
     */
    @XmlAttribute
    private int sort;
    @XmlAttribute
    private String translation;
    /**
     * Expects role elements inside one roles element; role elements placed directly under item are
     * not bound. Without a roles element the list stays null.
     */
    @XmlElementWrapper(name = "roles")
    @XmlElement(name = "role")
    private List<Role> roles;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public boolean isShowLabel() {
        return showLabel;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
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

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
}
