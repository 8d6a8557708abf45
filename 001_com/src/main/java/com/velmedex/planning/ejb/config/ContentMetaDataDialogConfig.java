/*
 * JAXB root for dialog settings: an editing element plus width, height, column size and tree node
 * level as attributes. mergeWithCustom overlays a custom config onto this instance: non-blank text
 * and a non-null editing override the current values, while the tree node level is always copied
 * from the custom config. It returns this, so callers keep the base object holding the merged
 * values.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contentMetaDataDialogConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentMetaDataDialogConfig implements Serializable, MergableConfig<ContentMetaDataDialogConfig> {

    private static final long serialVersionUID = -1464535371056554359L;
    @XmlElement
    private Editing editing;
    @XmlAttribute
    private String width;
    @XmlAttribute
    private String height;
    @XmlAttribute
    private String metaDataColumSize;

    /**
     * A plain int, so it reads as 0 when the attribute is absent.
     */
    @XmlAttribute
    private int treeNodesLevel;

    public Editing getEditing() {
        return editing;
    }

    public void setEditing(Editing editing) {
        this.editing = editing;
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

    public String getMetaDataColumSize() {
        return metaDataColumSize;
    }

    public void setMetaDataColumSize(String metaDataColumSize) {
        this.metaDataColumSize = metaDataColumSize;
    }

    /**
     * A null custom config leaves everything untouched. E.g. base width "800" with custom width "
     * " keeps "800", while a custom treeNodesLevel of 0 replaces a base level of 3.
     */
    @Override
    public ContentMetaDataDialogConfig mergeWithCustom(ContentMetaDataDialogConfig customConfig) {
        if (customConfig != null) {
            setEditing(getMergedEditing(customConfig.getEditing()));
            setWidth(getMergedWidth(customConfig.getWidth()));
            setHeight(getMergedHeight(customConfig.getHeight()));
            setMetaDataColumSize(getMergedMetaDataColumSize(customConfig.getMetaDataColumSize()));
            setTreeNodesLevel(getMergedTreeNodesLevel(customConfig.getTreeNodesLevel()));
        }
        return this;
    }

    /**
     * No fallback: an int has no missing state, so an omitted custom attribute, read as 0, still
     * overwrites the base level.
     */
    private int getMergedTreeNodesLevel(int customTreeNodesLevel) {
        return customTreeNodesLevel;
    }

    private Editing getMergedEditing(Editing customEditing) {
        return customEditing != null ? customEditing : getEditing();
    }

    /**
     * Blank means null, empty or whitespace only; such a value falls back to the current width,
     * and the height and column size helpers below follow the same rule.
     */
    private String getMergedWidth(String customWidth) {
        return customWidth != null && !customWidth.trim().isEmpty() ? customWidth : getWidth();
    }

    private String getMergedHeight(String customHeight) {
        return customHeight != null && !customHeight.trim().isEmpty() ? customHeight : getHeight();
    }

    private String getMergedMetaDataColumSize(String customMetaDataColumSize) {
        return customMetaDataColumSize != null && !customMetaDataColumSize.trim().isEmpty() ? customMetaDataColumSize : getMetaDataColumSize();
    }

    public int getTreeNodesLevel() {
        return treeNodesLevel;
    }

    public void setTreeNodesLevel(int treeNodesLevel) {
        this.treeNodesLevel = treeNodesLevel;
    }

}
