package com.velmedex.planning.ejb.entity;

import com.velvilia.pubserver.entity.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ModelEntity.
 */
public class ModelEntity extends Entity {

    /**
     * Serialized instances are tied to this value; change it only for incompatible changes to the
     * fields.
     */
    private static final long serialVersionUID = -6177972838525941326L;

    /**
     * Starts as an empty list, so the getter returns null only after null is set explicitly.
     */
    private List<ModelEntity> subContentMetaDataEntities = new ArrayList<ModelEntity>();

    /**
     * Gets the sub content meta data entities.
     *
     * @return the sub content meta data entities
     */
    public List<ModelEntity> getSubContentMetaDataEntities() {
        // Returns the live list; changes made by callers affect this entity.
        return subContentMetaDataEntities;
    }

    /**
     * Sets the sub content meta data entities.
     *
     * @param subContentMetaDataEntities
     *            the new sub content meta data entities
     */
    public void setSubContentMetaDataEntities(List<ModelEntity> subContentMetaDataEntities) {
        // Stores the given reference as is; null is accepted.
        this.subContentMetaDataEntities = subContentMetaDataEntities;
    }


}
