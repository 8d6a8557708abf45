/*
 * Carries one entity reference of a model for JAXB: because access is by field, both private
 * strings map straight to attributes of the entity element, and the accessors serve only Java
 * callers.
 */
package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One entity of a model, written as an entity element with both values as attributes.
 */
@XmlRootElement(name = "entity")
@XmlAccessorType(XmlAccessType.FIELD)
public class Entity implements Serializable {

    private static final long serialVersionUID = 257133650996714003L;

    /**
     * A missing attribute leaves its field null; nothing here requires either value.
     */
    @XmlAttribute
    private String entityId;
    @XmlAttribute
    private String model;

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
