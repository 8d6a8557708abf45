package com.velvilia.pubserver.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the publishing server's Entity, so that this module runs outside the server.
 * An entity of an entity model; its identifier is unique in the model.
 */
public class Entity implements Serializable {

    private static final long serialVersionUID = 257133650996714003L;

    private String identifier;
    private String label;
    private String entityClass;
    private String entityType;
    private String iconName;
    private String tag;
    private List<EntityDependency> contentMetaDataEntities;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEntityClass() {
        return entityClass;
    }

    public void setEntityClass(String entityClass) {
        this.entityClass = entityClass;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public List<EntityDependency> getContentMetaDataEntities() {
        return contentMetaDataEntities;
    }

    public void setContentMetaDataEntities(List<EntityDependency> contentMetaDataEntities) {
        this.contentMetaDataEntities = contentMetaDataEntities;
    }

    /**
     * The identifiers of the entities this one depends on.
     *
     * @return the destination identifiers of its dependencies
     */
    public List<String> getEntityDependencyNames() {
        List<String> result = new ArrayList<>();
        for (EntityDependency dependency : getEntityDependencies()) {
            result.add(dependency.getDestinationEntity());
        }
        return result;
    }

    /**
     * @return the dependencies of this entity, never null
     */
    protected List<EntityDependency> getEntityDependencies() {
        List<EntityDependency> result = new ArrayList<>();
        if (contentMetaDataEntities != null) {
            result.addAll(contentMetaDataEntities);
        }
        return result;
    }

    private List<ContextDefinition> contextDefinitions;

    public List<ContextDefinition> getContextDefinitions() {
        return contextDefinitions;
    }

    public void setContextDefinitions(List<ContextDefinition> contextDefinitions) {
        this.contextDefinitions = contextDefinitions;
    }
}
