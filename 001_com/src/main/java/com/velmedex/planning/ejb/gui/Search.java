package com.velmedex.planning.ejb.gui;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The Class Search.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Search implements Serializable, MergableConfig<Search> {

    /**
     * The serialized form depends on this value; change it only for incompatible changes to the
     * fields.
     */
    private static final long serialVersionUID = -6760292093013886839L;

    /** The translation. */
    @XmlAttribute
    private String translation;

    /** The visible. */
    @XmlAttribute
    private boolean visible;

    /** The width. */
    @XmlAttribute
    private String width;

    /** The default id. */
    @XmlAttribute
    private String defaultId;

    /** The minimized. */
    @XmlAttribute
    private String minimized;

    /** The auto search. */
    @XmlAttribute
    private boolean autoSearch;

    /** The search entries. */
    @XmlElement(name = "searchentry")
    private List<SearchEntry> searchEntries;

    /**
     * Gets the translation.
     *
     * @return the translation
     */
    public String getTranslation() {
        return translation;
    }

    /**
     * Sets the translation.
     *
     * @param translation
     *            the new translation
     */
    public void setTranslation(String translation) {
        this.translation = translation;
    }

    /**
     * Checks if is visible.
     *
     * @return true, if is visible
     */
    public boolean isVisible() {
        // A missing visible attribute reads as false.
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
     * Gets the width.
     *
     * @return the width
     */
    public String getWidth() {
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
     * Gets the search entries.
     *
     * @return the searchEntries
     */
    public List<SearchEntry> getSearchEntries() {
        // One entry for each searchentry element, with no wrapper element; the field has no
        // initializer, so this can be null.
        return searchEntries;
    }

    /**
     * Sets the search entries.
     *
     * @param searchEntries
     *            the searchEntries to set
     */
    public void setSearchEntries(List<SearchEntry> searchEntries) {
        this.searchEntries = searchEntries;
    }

    /**
     * Gets the default id.
     *
     * @return the defaultId
     */
    public String getDefaultId() {
        // Kept as text; nothing here checks that it matches the identifier of an entry.
        return defaultId;
    }

    /**
     * Sets the default id.
     *
     * @param defaultId
     *            the defaultId to set
     */
    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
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

    /**
     * Checks if is auto search.
     *
     * @return true, if is auto search
     */
    public boolean isAutoSearch() {
        // A missing autoSearch attribute reads as false.
        return autoSearch;
    }

    /**
     * Sets the auto search.
     *
     * @param autoSearch
     *            the new auto search
     */
    public void setAutoSearch(boolean autoSearch) {
        this.autoSearch = autoSearch;
    }

	/* (non-Javadoc)
	 * @see com.velvilia.pubserver.config.MergableConfig#mergeWithCustom(java.lang.Object)
	 */
	@Override
	public Search mergeWithCustom(Search customConfig) {
		// The custom search replaces this one entirely, including its entry list; SearchEntry has
		// no merge of its own.
		return customConfig;
	}

}
