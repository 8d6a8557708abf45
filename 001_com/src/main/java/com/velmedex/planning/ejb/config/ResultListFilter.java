/*
 * Maps a resultListFilter XML element holding two string lists of entity identifiers, one under a
 * rootFilter wrapper and one under childFilter.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "resultListFilter")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResultListFilter extends Config<ResultListFilter> implements Serializable {
    private static final long serialVersionUID = 444142144064711699L;

    /**
     * Both lists use the same inner element name, entityIdentifier, so the wrapper element alone
     * decides which list a value lands in.
     */
    @XmlElementWrapper(name = "rootFilter")
    @XmlElement(name = "entityIdentifier")
    private List<String> rootFilters;

    /**
     * Values keep the order in which they appear inside the wrapper.
     */
    @XmlElementWrapper(name = "childFilter")
    @XmlElement(name = "entityIdentifier")
    private List<String> childFilters;

    public List<String> getRootFilters() {
        return rootFilters;
    }

    public void setRootFilters(List<String> rootFilters) {
        this.rootFilters = rootFilters;
    }

    public List<String> getChildFilters() {
        return childFilters;
    }

    public void setChildFilters(List<String> childFilters) {
        this.childFilters = childFilters;
    }

}
