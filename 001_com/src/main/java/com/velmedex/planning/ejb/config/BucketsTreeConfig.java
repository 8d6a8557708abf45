/*
 * JAXB root element bucketsTree that adds a search definition and a result filter to the grid
 * settings inherited from GridBasedConfig; merging with a custom config simply takes the custom
 * one.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;
import com.velmedex.planning.ejb.gui.Search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "bucketsTree")
@XmlAccessorType(XmlAccessType.FIELD)
public class BucketsTreeConfig extends GridBasedConfig implements MergableConfig<BucketsTreeConfig> {

    private static final long serialVersionUID = 3339921344032711553L;

    @XmlElement
    private Search search;

    /**
     * Read from the XML element resultFilter, not from an element named after the field.
     */
    @XmlElement(name="resultFilter")
    private ResultListFilter resultListFilter;
    
    public Search getSearch() {
        return search;
    }

    public void setSearch(Search search) {
        this.search = search;
    }

	public ResultListFilter getResultListFilter() {
		return resultListFilter;
	}

	public void setResultListFilter(ResultListFilter resultListFilter) {
		this.resultListFilter = resultListFilter;
	}

	/**
	 * Returns the custom config as is and drops this instance, so a null custom config yields
	 * null.
	 */
	@Override
	public BucketsTreeConfig mergeWithCustom(BucketsTreeConfig customConfig) {
		return customConfig;
	}

}
