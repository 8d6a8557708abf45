package com.velmedex.planning.ejb.gui;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Class Result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Result implements Serializable, MergableConfig<Result> {

    /**
     * Bound like Details, but without an explicit schema type name, so the default name derived
     * from the class is used.
     */
    private static final long serialVersionUID = 1L;
    /** The config. */
    @XmlAttribute
    private String config;
    /** The width. */
    @XmlAttribute
    private String width;
    /** The visible. */
    @XmlAttribute
    private boolean visible;
    /** The minimized. */
    @XmlAttribute
    private String minimized;

    /**
     * Gets the config.
     *
     * @return the config
     */
    public String getConfig() {
        return config;
    }

    /**
     * Sets the config.
     *
     * @param config
     *            the new config
     */
    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Gets the width.
     *
     * @return the width
     */
    public String getWidth() {
        // Width is kept as text; no parsing or range check happens here.
        return width;
    }

    /**
     * Sets the width.
     *
     * @param width
     *            the new width
     */
    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * Checks if is visible.
     *
     * @return true, if is visible
     */
    public boolean isVisible() {
        // Visible is a primitive, so a missing visible attribute reads as false.
        return visible;
    }

    /**
     * Sets the visible.
     *
     * @param visible
     *            the new visible
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Gets the minimized.
     *
     * @return the minimized
     */
    public String getMinimized() {
        // Minimized is kept as text rather than a boolean.
        return minimized;
    }

    /**
     * Sets the minimized.
     *
     * @param minimized
     *            the new minimized
     */
    public void setMinimized(String minimized) {
        this.minimized = minimized;
    }

	/* (non-Javadoc)
	 * @see com.velvilia.pubserver.config.MergableConfig#mergeWithCustom(java.lang.Object)
	 */
	@Override
	public Result mergeWithCustom(Result customConfig) {
		// The custom result replaces this one entirely; a null custom config yields null.
		return customConfig;
	}

}
