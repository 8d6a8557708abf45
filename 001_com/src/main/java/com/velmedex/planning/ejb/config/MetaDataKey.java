/*
 * Extends ConfigEntity with the id of a metadata entity, read from the metaDataEntityId attribute
 * of a metaDataKey element.
 */
package com.velmedex.planning.ejb.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "metaDataKey")
@XmlAccessorType(XmlAccessType.FIELD)
public class MetaDataKey extends ConfigEntity{

    private static final long serialVersionUID = 1262727671361590781L;
    
    /**
     * Held as a string id. This class does not resolve it to a metadata entity object.
     */
    @XmlAttribute
    private String metaDataEntityId;

    public String getMetaDataEntityId() {
        return metaDataEntityId;
    }

    public void setMetaDataEntityId(String metaDataEntityId) {
        this.metaDataEntityId = metaDataEntityId;
    }
    
    
    
}
