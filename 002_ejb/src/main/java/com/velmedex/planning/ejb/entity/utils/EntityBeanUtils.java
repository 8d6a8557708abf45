/*
 * Static helpers for walking an entity model's dependencies: they pick one of a bucket's
 * dependency lists by type name, compare a dependency's type, look up its destination entity in
 * the model and test an entity for null. The string constants name the dependency types and
 * operations that callers pass in, and the private constructor stops instantiation.
 */
package com.velmedex.planning.ejb.entity.utils;

import com.velvilia.pubserver.entity.Entity;
import com.velvilia.pubserver.entity.EntityBucket;
import com.velvilia.pubserver.entity.EntityDependency;
import com.velvilia.pubserver.entity.EntityModel;

import java.util.List;

public class EntityBeanUtils
{
    public static final String ALL = "all";
    public static final String GET_ENTITY = "getEntity";
    public static final String GET_ENTITY_MODEL = "getEntityModel";

    public static final String TEXT = "text";
    public static final String MEDIAASSET = "mediaasset";
    public static final String CORD = "cord";
    public static final String BUCKET = "bucket";
    public final static Object CONTENTMETADATA = "contentMetaData";
    
    private EntityBeanUtils()
    {}


    public static boolean entityIsNotNull(Entity entity) {
        return entity != null;
    }

    /**
     * The comparison ignores case, so "Cord" matches "cord"; a null type argument gives false, but
     * a dependency whose own type is null throws NullPointerException.
     */
    public static boolean areTypesMatching(String type, EntityDependency entityDependency) {
        return entityDependency.getType().equalsIgnoreCase(type);
    }

    /**
     * The destination is stored as a name, so this resolves it through the model and returns
     * whatever the model yields for that name.
     */
    public static Entity getDestinationEntity(EntityModel entityModel, EntityDependency entityDependency) {
        String strEntity = entityDependency.getDestinationEntity();
        return entityModel.getEntity(strEntity);
    }

    /**
     * "bucket" selects sub entities and "cord" selects cord entities, while any other value,
     * including "text" or "mediaasset", falls to content entities; matching here is
     * case-sensitive, unlike areTypesMatching, and a null testType throws NullPointerException.
     */
    public static List<EntityDependency> getEntityDependiency(String testType, EntityBucket bucket) {

        List<EntityDependency> entityDependiency;
        if(testType.equals(EntityBeanUtils.BUCKET)){
            entityDependiency = bucket.getSubEntities();
        }else if(testType.equals(EntityBeanUtils.CORD)){
            entityDependiency = bucket.getCordEntities();
        }else{
            entityDependiency = bucket.getContentEntities();
        }
        return entityDependiency;
    }
}
