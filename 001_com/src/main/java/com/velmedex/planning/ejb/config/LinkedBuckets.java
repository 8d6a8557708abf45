/*
 * Holds a list of CordEntity entries, written as cordEntity elements inside a cordEntities wrapper
 * of the linkedBuckets element. This list sits on top of the state inherited from SimpleConfig.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "linkedBuckets")
@XmlAccessorType(XmlAccessType.FIELD)
public class LinkedBuckets extends SimpleConfig implements Serializable, MergableConfig<LinkedBuckets>{

    private static final long serialVersionUID = 6474032640474631862L;

    /**
     * The list is null rather than empty when the wrapper is absent.
     */
    @XmlElementWrapper(name = "cordEntities")
    @XmlElement(name = "cordEntity")
    private List<CordEntity> cordEntities;

    public List<CordEntity> getCordEntities() {
        return cordEntities;
    }

    public void setCordEntities(List<CordEntity> cordEntities) {
        this.cordEntities = cordEntities;
    }

    /**
     * Merging keeps nothing from this instance. The custom config is returned unchanged, including
     * when it is null.
     */
    @Override
    public LinkedBuckets mergeWithCustom(LinkedBuckets customConfig) {
        return customConfig;
        
    }
    
    
}
