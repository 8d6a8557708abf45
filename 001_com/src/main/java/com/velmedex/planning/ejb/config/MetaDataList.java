/*
 * Configures a metadata list from a metaDataList element: two attribute flags, forSort and
 * saveData, plus editors and metadata entities, each in its own wrapper element. JAXB fills the
 * fields directly, and merging hands back the custom config in place of this one.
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

@XmlRootElement(name = "metaDataList")
@XmlAccessorType(value = XmlAccessType.FIELD)
public class MetaDataList extends SimpleConfig implements Serializable, MergableConfig<MetaDataList>{
    
    /**
     * Changing this id stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = -8542102541173402914L;
    
    /**
     * Both boolean flags default to false when their attribute is missing.
     */
    @XmlAttribute
    private boolean forSort;
    
    /**
     * Null rather than empty when the editors wrapper is absent. The same holds for
     * metaDataEntities.
     */
    @XmlElementWrapper(name = "editors")
    @XmlElement(name = "editor")
    private List<Editor> editors;
    
    @XmlElementWrapper(name = "metaDataEntities")
    @XmlElement(name = "metaDataEntity")
    private List<MetaDataEntity> metaDataEntities;
    
    @XmlAttribute
    private boolean saveData;
    
    /**
     * @return the forSort
     */
    public boolean isForSort() {
        return forSort;
    }

    /**
     * @param forSort the forSort to set
     */
    public void setForSort(boolean forSort) {
        this.forSort = forSort;
    }

    /**
     * @return the editors
     */
    public List<Editor> getEditors() {
        return editors;
    }

    /**
     * @param editors the editors to set
     */
    public void setEditors(List<Editor> editors) {
        this.editors = editors;
    }

    /**
     * @return the metaDataEntities
     */
    public List<MetaDataEntity> getMetaDataEntities() {
        return metaDataEntities;
    }

    /**
     * @param metaDataEntities the metaDataEntities to set
     */
    public void setMetaDataEntities(List<MetaDataEntity> metaDataEntities) {
        this.metaDataEntities = metaDataEntities;
    }

    /**
     * @return the saveData
     */
    public boolean isSaveData() {
        return saveData;
    }

    /**
     * @param saveData the saveData to set
     */
    public void setSaveData(boolean saveData) {
        this.saveData = saveData;
    }

    /**
     * Returns customConfig unchanged, so no editor, entity or flag of this instance survives the
     * merge. A null argument yields null.
     */
    @Override
    public MetaDataList mergeWithCustom(MetaDataList customConfig) {
        return customConfig;
    }
}
