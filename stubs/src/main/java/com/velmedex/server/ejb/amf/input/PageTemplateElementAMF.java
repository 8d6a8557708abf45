/*
 * Serializable bean of one template element's settings, almost all held as strings, flags and
 * numbers included, with bbox as a nested object. The getters and setters only store and return
 * the values, with no parsing or checks.
 */
package com.velmedex.server.ejb.amf.input;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PageTemplateElementAMF, so that this module runs outside the server.
 * One element of a page template in its AMF form.
 */
public class PageTemplateElementAMF implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String uID;
    private String active;
    private String sequ;
    private String colorIndex;
    private String type;
    private String autoLink;
    private String verticalJust;
    private String minimumVJ;
    private String stylesVJ;
    private String minimumVJEnabled;
    private String stylesVJEnabled;
    private String hasMoreObjects;
    private String hasMoreFrames;
    private String buildDirection;
    private String minDistX;
    private String minDistY;
    private String justificationEnabled;
    private String justificationX;
    private String justificationY;
    private String justificationScript;
    private PageTemplateElementBBoxAMF bbox;
    private String useInPlanning;
    private String label;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getuID() {
        return uID;
    }

    public void setuID(String uID) {
        this.uID = uID;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSequ() {
        return sequ;
    }

    public void setSequ(String sequ) {
        this.sequ = sequ;
    }

    public String getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(String colorIndex) {
        this.colorIndex = colorIndex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAutoLink() {
        return autoLink;
    }

    public void setAutoLink(String autoLink) {
        this.autoLink = autoLink;
    }

    public String getVerticalJust() {
        return verticalJust;
    }

    public void setVerticalJust(String verticalJust) {
        this.verticalJust = verticalJust;
    }

    public String getMinimumVJ() {
        return minimumVJ;
    }

    public void setMinimumVJ(String minimumVJ) {
        this.minimumVJ = minimumVJ;
    }

    public String getStylesVJ() {
        return stylesVJ;
    }

    public void setStylesVJ(String stylesVJ) {
        this.stylesVJ = stylesVJ;
    }

    public String getMinimumVJEnabled() {
        return minimumVJEnabled;
    }

    public void setMinimumVJEnabled(String minimumVJEnabled) {
        this.minimumVJEnabled = minimumVJEnabled;
    }

    public String getStylesVJEnabled() {
        return stylesVJEnabled;
    }

    public void setStylesVJEnabled(String stylesVJEnabled) {
        this.stylesVJEnabled = stylesVJEnabled;
    }

    public String getHasMoreObjects() {
        return hasMoreObjects;
    }

    public void setHasMoreObjects(String hasMoreObjects) {
        this.hasMoreObjects = hasMoreObjects;
    }

    public String getHasMoreFrames() {
        return hasMoreFrames;
    }

    public void setHasMoreFrames(String hasMoreFrames) {
        this.hasMoreFrames = hasMoreFrames;
    }

    public String getBuildDirection() {
        return buildDirection;
    }

    public void setBuildDirection(String buildDirection) {
        this.buildDirection = buildDirection;
    }

    public String getMinDistX() {
        return minDistX;
    }

    public void setMinDistX(String minDistX) {
        this.minDistX = minDistX;
    }

    public String getMinDistY() {
        return minDistY;
    }

    public void setMinDistY(String minDistY) {
        this.minDistY = minDistY;
    }

    public String getJustificationEnabled() {
        return justificationEnabled;
    }

    public void setJustificationEnabled(String justificationEnabled) {
        this.justificationEnabled = justificationEnabled;
    }

    public String getJustificationX() {
        return justificationX;
    }

    public void setJustificationX(String justificationX) {
        this.justificationX = justificationX;
    }

    public String getJustificationY() {
        return justificationY;
    }

    public void setJustificationY(String justificationY) {
        this.justificationY = justificationY;
    }

    public String getJustificationScript() {
        return justificationScript;
    }

    public void setJustificationScript(String justificationScript) {
        this.justificationScript = justificationScript;
    }

    public PageTemplateElementBBoxAMF getBbox() {
        return bbox;
    }

    public void setBbox(PageTemplateElementBBoxAMF bbox) {
        this.bbox = bbox;
    }

    public String getUseInPlanning() {
        return useInPlanning;
    }

    public void setUseInPlanning(String useInPlanning) {
        this.useInPlanning = useInPlanning;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
