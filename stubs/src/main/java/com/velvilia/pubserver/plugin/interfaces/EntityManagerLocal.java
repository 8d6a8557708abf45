package com.velvilia.pubserver.plugin.interfaces;

import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Planning;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;

/**
 * Stand-in for the publishing server's EntityManagerLocal, so that this module runs outside the server.
 * The plugin that holds the entity data of the entity models.
 */
public interface EntityManagerLocal {

    List<Bucket> getEntityBucketsByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier,
            Context context, String searchString) throws EntityManagerException;

    List<KeyValue> getEntityKeyValuesByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier,
            Context context, String searchString) throws EntityManagerException;

    List<MediaAsset> getEntityMediaAssetsByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier,
            Context context, String searchString) throws EntityManagerException;

    List<Price> getEntityPricesByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier,
            Context context, String searchString) throws EntityManagerException;

    List<Text> getEntityTextsByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier,
            Context context, String searchString) throws EntityManagerException;

    List<MediaAsset> getEntityMediaAssetsOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<Cord> getEntityCordsOfBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<Text> getEntityTextsOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<KeyValue> getEntityKeyValuesOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<Price> getEntityPricesOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<Bucket> getEntityChildBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<Bucket> getEntityCordedBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<Bucket> getBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchString) throws EntityManagerException;

    List<Bucket> getEntityRootBuckets(String sessionId, String entityModelIdentifier, String resultEntityId, Context context,
            String searchString) throws EntityManagerException;

    void setPlanning(String sessionId, String entityModelIdentifier, String searchString, List<Planning> plannings) throws EntityManagerException;

    List<Planning> getEntityPlanningsOfDocument(String sessionId, String entityModelIdentifier, String entityIdentifier, String resultEntityId,
            Context context, String searchString) throws EntityManagerException;

    List<Planning> getEntityPlanningsByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier,
            Context context, String searchString) throws EntityManagerException;

    void setEntityTexts(String sessionId, String entityModelIdentifier, String searchString, List<Text> texts) throws EntityManagerException;

    /**
     * @param identifier the model's identifier
     * @return the entity model, or null when none has that identifier
     */
    EntityModel getEntityModel(String identifier);
}
