package com.velmedex.planning.ejb.gui;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class Panel.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Panel implements MergableConfig<Panel>, Serializable {

    /**
     * Bound under the default root element name panel; translation and the two flags are
     * attributes, while search, result and details are child elements.
     */
    private static final long serialVersionUID = -1576042168092191207L;

    /** The translation. */
    @XmlAttribute
    private String translation;

    /** The show title bar. */
    @XmlAttribute
    private boolean showTitleBar;

    /** The show status bar. */
    @XmlAttribute
    private boolean showStatusBar;

    /** The search. */
    @XmlElement
    private Search search;

    /** The result. */
    @XmlElement
    private Result result;

    /** The details. */
    @XmlElement
    private Details details;

    /**
     * Gets the translation.
     *
     * @return the translation
     */
    public String getTranslation() {
        return translation;
    }

    /**
     * @param translation
     */
    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Gets the search.
     *
     * @return the search
     */
    public Search getSearch() {
        // Null when no search element was read.
        return search;
    }

    /**
     * @param search
     */
    public void setSearch(Search search) {
        this.search = search;
    }

    /**
     * Gets the result.
     *
     * @return the result
     */
    public Result getResult() {
        return result;
    }

    /**
     * @param result
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Gets the details.
     *
     * @return the details
     */
    public Details getDetails() {
        return details;
    }

    /**
     * @param details
     */
    public void setDetails(Details details) {
        this.details = details;
    }

    /**
     * Checks if is show title bar.
     *
     * @return true, if is show title bar
     */
    public boolean isShowTitleBar() {
        // A missing showTitleBar attribute reads as false.
        return showTitleBar;
    }

    /**
     * Sets the show title bar.
     *
     * @param showTitleBar
     *            the new show title bar
     */
    public void setShowTitleBar(boolean showTitleBar) {
        this.showTitleBar = showTitleBar;
    }

    /**
     * Checks if is show status bar.
     *
     * @return true, if is show status bar
     */
    public boolean isShowStatusBar() {
        // A missing showStatusBar attribute reads as false.
        return showStatusBar;
    }

    /**
     * Sets the show status bar.
     *
     * @param showStatusBar
     *            the new show status bar
     */
    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }

	/* (non-Javadoc)
	 * @see com.velvilia.pubserver.config.MergableConfig#mergeWithCustom(java.lang.Object)
	 */
	@Override
	public Panel mergeWithCustom(Panel customConfig) {
		// The custom panel replaces this one entirely; the merge methods of the nested search,
		// result and details are never called here.
		return customConfig;
	}

}
