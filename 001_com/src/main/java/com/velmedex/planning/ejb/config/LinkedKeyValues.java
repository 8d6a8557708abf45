/*
 * Links a set of key-value entities with a created key-value entity and the metadata keys to copy,
 * all read from a linkedKeyValues element. The two lists sit in keyValueEntities and
 * metaDataKeysToCopy wrappers, while the created entity is an attribute. Merging returns the
 * custom config as a whole.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "linkedKeyValues")
@XmlAccessorType(XmlAccessType.FIELD)
public class LinkedKeyValues extends SimpleConfig implements Serializable, MergableConfig<LinkedKeyValues> {

    private static final long serialVersionUID = -229798206683243898L;
    @XmlElementWrapper(name = "keyValueEntities")
    @XmlElement(name = "keyValueEntity")
    private List<KeyValueEntity> keyValueEntities;
    /**
     * Held as a string attribute rather than a KeyValueEntity object, so it names an entity
     * instead of embedding one.
     */
    @XmlAttribute
    private String createdKeyValueEntity;
    /**
     * Each MetaDataKey carries the id of a metadata entity. The list stays null if its wrapper is
     * absent.
     */
    @XmlElementWrapper(name = "metaDataKeysToCopy")
    @XmlElement(name = "metaDataKey")
    private List<MetaDataKey> metaDataKeysToCopy;

    public List<KeyValueEntity> getKeyValueEntities() {
        return keyValueEntities;
    }

    public void setKeyValueEntities(List<KeyValueEntity> keyValueEntities) {
        this.keyValueEntities = keyValueEntities;
    }

    public String getCreatedKeyValueEntity() {
        return createdKeyValueEntity;
    }

    public void setCreatedKeyValueEntity(String createdKeyValueEntity) {
        this.createdKeyValueEntity = createdKeyValueEntity;
    }

    public List<MetaDataKey> getMetaDataKeysToCopy() {
        return metaDataKeysToCopy;
    }

    public void setMetaDataKeysToCopy(List<MetaDataKey> metaDataKeysToCopy) {
        this.metaDataKeysToCopy = metaDataKeysToCopy;
    }

    @Override
    public LinkedKeyValues mergeWithCustom(LinkedKeyValues customConfig) {
        return customConfig;
    }
}
