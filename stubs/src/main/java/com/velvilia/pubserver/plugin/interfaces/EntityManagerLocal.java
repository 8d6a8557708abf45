package com.velvilia.pubserver.plugin.interfaces;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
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

    List<Bucket> setEntityBuckets(String sessionId, String entityModelIdentifier, String searchString, List<Bucket> buckets) throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityBuckets(String sessionId, String entityModelIdentifier, List<Bucket> buckets) throws EntityManagerException;

    List<Cord> setEntityCords(String sessionId, String entityModelIdentifier, String searchString, List<Cord> cords) throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityCords(String sessionId, String entityModelIdentifier, List<Cord> cords) throws EntityManagerException;

    List<KeyValue> setEntityKeyValues(String sessionId, String entityModelIdentifier, String searchString, List<KeyValue> keyValues) throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityKeyValues(String sessionId, String entityModelIdentifier, List<KeyValue> keyValues) throws EntityManagerException;

    List<MediaAsset> setEntityMediaAssets(String sessionId, String entityModelIdentifier, String searchString, List<MediaAsset> mediaAssets)
            throws EntityManagerException;

    List<MediaAsset> getMediaAssets(String sessionId, String entityModelIdentifier, String entityIdentifier, String regularExpression)
            throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityMediaAssets(String sessionId, String entityModelIdentifier, List<MediaAsset> mediaAssets)
            throws EntityManagerException;

    List<Price> setEntityPrices(String sessionId, String entityModelIdentifier, String searchString, List<Price> prices) throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityPrices(String sessionId, String entityModelIdentifier, List<Price> prices) throws EntityManagerException;

    List<Text> getTexts(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchString) throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityTexts(String sessionId, String entityModelIdentifier, List<Text> texts) throws EntityManagerException;

    List<ContentMetaData> setEntityContentMetaData(String sessionId, String entityModelIdentifier, String searchString,
            List<ContentMetaData> contentMetaData) throws EntityManagerException;

    List<DeleteEntityStatus> deleteEntityContentMetaData(String sessionId, String entityModelIdentifier, List<ContentMetaData> contentMetaData)
            throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier, String bucketId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfKeyValue(String sessionId, String entityModelIdentifier, String entityIdentifier, String keyValueId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfPlanning(String sessionId, String entityModelIdentifier, String entityIdentifier, String planningId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfMediaAsset(String sessionId, String entityModelIdentifier, String entityIdentifier, String mediaAssetId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfCord(String sessionId, String entityModelIdentifier, String entityIdentifier, String cordId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfText(String sessionId, String entityModelIdentifier, String entityIdentifier, String textId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;

    List<ContentMetaData> getEntityMetadataOfPrice(String sessionId, String entityModelIdentifier, String entityIdentifier, String priceId,
            String resultEntityId, Context context, String searchString) throws EntityManagerException;
    /**
     * @param identifier the model's identifier
     * @return the entity model, or null when none has that identifier
     */
    EntityModel getEntityModel(String identifier);
}
