package com.velvilia.pubserver.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the publishing server's EntityBucket, so that this module runs outside the server.
 * A bucket entity with its sub bucket, cord and content entities; each list starts empty.
 */
public class EntityBucket extends Entity {

    private static final long serialVersionUID = 4653213802559081130L;

    private boolean root;
    private List<EntityDependency> subEntities = new ArrayList<>();
    private List<EntityDependency> cordEntities = new ArrayList<>();
    private List<EntityDependency> contentEntities = new ArrayList<>();

    public boolean isRoot() {
        return root;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public List<EntityDependency> getSubEntities() {
        return subEntities;
    }

    public void setSubEntities(List<EntityDependency> subEntities) {
        this.subEntities = subEntities;
    }

    public List<EntityDependency> getCordEntities() {
        return cordEntities;
    }

    public void setCordEntities(List<EntityDependency> cordEntities) {
        this.cordEntities = cordEntities;
    }

    public List<EntityDependency> getContentEntities() {
        return contentEntities;
    }

    public void setContentEntities(List<EntityDependency> contentEntities) {
        this.contentEntities = contentEntities;
    }

    @Override
    protected List<EntityDependency> getEntityDependencies() {
        List<EntityDependency> result = super.getEntityDependencies();
        for (List<EntityDependency> dependencies : Arrays.asList(subEntities, cordEntities, contentEntities)) {
            if (dependencies != null) {
                result.addAll(dependencies);
            }
        }
        return result;
    }
}
