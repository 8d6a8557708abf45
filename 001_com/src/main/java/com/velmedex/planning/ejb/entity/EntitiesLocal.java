/*
 * Declares lookups over entity models: bucket, cord, text, media asset, price and key value
 * entities, their names, parents and children, icon paths and nested content meta data. Most
 * methods identify a model and an entity by String identifiers.
 */
package com.velmedex.planning.ejb.entity;

import com.velvilia.pubserver.entity.Entity;
import com.velvilia.pubserver.entity.EntityBucket;
import com.velvilia.pubserver.entity.EntityCord;
import com.velvilia.pubserver.entity.EntityDependency;
import com.velvilia.pubserver.entity.EntityKeyValue;
import com.velvilia.pubserver.entity.EntityMediaAsset;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.entity.EntityPrice;
import com.velvilia.pubserver.entity.EntityText;

import java.util.List;

public interface EntitiesLocal {

    public String getIconPath(String sessionId, String country,
            String language, String entityModelIdentifier, String entityIdentifier);

    public Entity getEntityBucketForEntityId(String entityModelIdentifier, String entityIdentifier);

    public List<String> getBucketsEntities(String entityModelIdentifier, boolean onlyRoot);

    public List<String> getEntitiesNames(String entityModelIdentifier, String type, String parentEntity);

    /**
     * Unlike the three-argument overload, this one returns nothing; it receives the dependency
     * list, the model and the caller's resultList instead.
     */
    public void getEntitiesNames(String type, List<EntityDependency> entityDep, List<String> resultList, EntityModel model);

    /**
     * Here the entity identifier comes first and the model identifier second, the reverse of
     * getEntityBucketForEntityId and getParentEntityIdentifiers; both are Strings, so swapping
     * them still compiles.
     */
    public boolean hasChildrenInModel(String identifier, String entityModelIdentifier);

    public List<String> getTextsEntities(String identifier);

    public List<String> getMediaAssetEntities(String identifier);

    /**
     * The bounded Class parameter lets the caller name an Entity subtype, but the list stays typed
     * as Entity, so elements need a cast.
     */
    public List<Entity> getEntities(String modelIdentifier, List<String> identifiers, Class<? extends Entity> clazz);

    public List<String> getParentEntityIdentifiers(String entityModelIdentifier, String entityIdentifier);

    public List<EntityBucket> getBucketsEntitiesList(String entityModelIdentifier, boolean onlyRoot);

    public List<EntityCord> getCordsEntitiesList(String identifier);

    public List<EntityMediaAsset> getMediaAssetsEntitiesList(String identifier);

    public List<EntityText> getTextsEntitiesList(String identifier);

    public List<EntityPrice> getPricesEntitiesList(String identifier);

    public List<EntityKeyValue> getKeyValuesEntitiesList(String identifier);

    public boolean hasEntityContentMetaDataInModel(String entityIdentifier, String entityModelIdentifier);

    /**
     * Each ModelEntity holds its own list of sub ModelEntity objects, empty by default, so the
     * result can form a tree.
     */
    public List<ModelEntity> getEntityContentMetaData(String entityIdentifier, String entityModelIdentifier);

    public List<Entity> getChildrenEntities(String entityModelIdentifier, String type, String parentEntity);

	public List<EntityText> getTextsEntitiesListForParentBucket(String entityModelIdentifier,
			String parentIdentifier);

}
