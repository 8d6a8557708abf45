/*
 * Describes a key-value list view read from a keyValuesList XML element: its selection type, the
 * key-value entities it shows, its column configs, whether rows sort by dragging and which
 * metadata entity drives sorting. The two lists appear inside keyValueEntities and columns wrapper
 * elements, the sort entity as a sortByMetaData element and sortByDrag as an attribute. Merging
 * with a custom config does not combine fields; the custom instance simply replaces this one.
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

@XmlRootElement(name = "keyValuesList")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyValuesList implements Serializable, MergableConfig<KeyValuesList> {

    private static final long serialVersionUID = 2390943493393501831L;
    @XmlElement
    private SelectionType selectionType;
    @XmlElementWrapper(name = "keyValueEntities")
    @XmlElement(name = "keyValueEntity")
    private List<KeyValueEntity> keyValueEntities;
    @XmlElementWrapper(name = "columns")
    @XmlElement(name = "column")
    private List<Column> columnsConfigs;
    /**
     * Defaults to false when the attribute is absent, because the primitive field keeps its zero
     * value.
     */
    @XmlAttribute
    private boolean sortByDrag;
    @XmlElement(name = "sortByMetaData")
    private MetaDataEntity sortMetaDataEntity;
    public KeyValuesList() {
    }

    public SelectionType getSelectionType() {
        return this.selectionType;
    }

    public List<KeyValueEntity> getKeyValueEntities() {
        return this.keyValueEntities;
    }

    public List<Column> getColumnsConfigs() {
        return this.columnsConfigs;
    }

    public boolean isSortByDrag() {
        return this.sortByDrag;
    }

    public void setSelectionType(SelectionType selectionType) {
        this.selectionType = selectionType;
    }

    public void setKeyValueEntities(List<KeyValueEntity> keyValueEntities) {
        this.keyValueEntities = keyValueEntities;
    }

    public void setColumnsConfigs(List<Column> columnsConfigs) {
        this.columnsConfigs = columnsConfigs;
    }

    public void setSortByDrag(boolean sortByDrag) {
        this.sortByDrag = sortByDrag;
    }

    /**
     * Returns the argument unchanged, so the custom config wins as a whole, and a null argument
     * yields null.
     */
    @Override
    public KeyValuesList mergeWithCustom(KeyValuesList customConfig) {
        return customConfig;
    }

    public MetaDataEntity getSortMetaDataEntity() {
        return sortMetaDataEntity;
    }

    public void setSortMetaDataEntity(MetaDataEntity sortMetaDataEntity) {
        this.sortMetaDataEntity = sortMetaDataEntity;
    }

}
