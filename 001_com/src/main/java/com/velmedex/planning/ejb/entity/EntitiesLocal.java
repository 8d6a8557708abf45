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

    public String getIconPath(String identifier, String masterModelId,
            String modelId, String container, String iconType);

    public Entity getEntityBucketForEntityId(String identifier, String modelId);

    public List<String> getBucketsEntities(String identifier, boolean isProduct);

    public List<String> getEntitiesNames(String identifier, String modelId, String queryType);

    /**
     * Returns nothing, so any result can only come back through the passed arguments, such as
     * resultList.
     */
    public void getEntitiesNames(String identifier, List<EntityDependency> entityDep, List<String> resultList, EntityModel model);

    public boolean hasChildrenInModel(String identifier, String entityModelIdentifier);

    public List<String> getTextsEntities(String identifier);

    public List<String> getMediaAssetEntities(String identifier);

    /**
     * Elements are typed as Entity even though clazz names a subtype, so callers cast each element
     * to the requested type.
     */
    public List<Entity> getEntities(String modelIdentifier, List<String> identifiers, Class<? extends Entity> clazz);

    public List<String> getParentEntityIdentifiers(String identifier, String modelIdentifier);

    public List<EntityBucket> getBucketsEntitiesList(String identifier, boolean isProduction);

    public List<EntityCord> getCordsEntitiesList(String identifier);

    public List<EntityMediaAsset> getMediaAssetsEntitiesList(String identifier);

    public List<EntityText> getTextsEntitiesList(String identifier);

    public List<EntityPrice> getPricesEntitiesList(String identifier);

    public List<EntityKeyValue> getKeyValuesEntitiesList(String identifier);

    public boolean hasEntityContentMetaDataInModel(String identifier, String entityContentModel);

    /**
     * Returns ModelEntity, whose sub-list lets each entry carry nested content metadata entries.
     */
    public List<ModelEntity> getEntityContentMetaData(String identifier, String entityContentMetaDataModelId);

    public List<Entity> getChildrenEntities(String identifier, String modelType, String entityModelIdentifier);

	/**
	 * Narrows the text lookup to one parent bucket.
	 */
	public List<EntityText> getTextsEntitiesListForParentBucket(String entityId,
			String parentIdentifier);

}
