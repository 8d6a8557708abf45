package stubs.services;

import static stubs.services.Filters.matches;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.EntityData;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Planning;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import stubs.Host;

/**
 * Stand-in for the publishing server's EntityManager plugin, so that this module runs outside the
 * server. Holds the entity data of each entity model in plain collections and answers each call by
 * filtering them. A null or empty filter argument matches everything; a search string matches a
 * bucket whose label, or another record whose identifier, holds it, ignoring case.
 */
public class EntityManager implements EntityManagerLocal {

    /** The plugin's name in the plugin manager. */
    public static final String NAME = "EntityManager";

    /** The records of each entity model, by the model's identifier. */
    public final Map<String, Records> models = new ConcurrentHashMap<>();

    /**
     * The entity data of one model. Record identifiers are unique in the model.
     */
    public static class Records {
        public final List<Bucket> buckets = new CopyOnWriteArrayList<>();
        public final List<Text> texts = new CopyOnWriteArrayList<>();
        public final List<KeyValue> keyValues = new CopyOnWriteArrayList<>();
        public final List<MediaAsset> mediaAssets = new CopyOnWriteArrayList<>();
        public final List<Price> prices = new CopyOnWriteArrayList<>();
        public final List<Cord> cords = new CopyOnWriteArrayList<>();
        public final List<Planning> plannings = new CopyOnWriteArrayList<>();
        /** The bucket each record belongs to: record identifier to bucket identifier. Root buckets have none. */
        public final Map<String, String> parents = new ConcurrentHashMap<>();
        /** The bucket each cord leads to: cord identifier to bucket identifier. */
        public final Map<String, String> cordTargets = new ConcurrentHashMap<>();
        /**
         * The content metadata of the model; the record each entry is held with is in parents:
         * metadata identifier to record identifier.
         */
        public final List<ContentMetaData> contentMetaData = new CopyOnWriteArrayList<>();
    }

    /**
     * @param modelIdentifier the model's identifier
     * @return the records of the model, new and empty for a model not met before
     */
    public Records model(String modelIdentifier) {
        return models.computeIfAbsent(String.valueOf(modelIdentifier), key -> new Records());
    }

    @Override
    public List<Bucket> getEntityBucketsByIdentifier(String sessionId, String entityModelIdentifier, String identifier,
            String entityIdentifier, Context context, String searchString) throws EntityManagerException {
        return byIdentifier(model(entityModelIdentifier).buckets, identifier, entityIdentifier, searchString);
    }

    @Override
    public List<KeyValue> getEntityKeyValuesByIdentifier(String sessionId, String entityModelIdentifier,
            String identifier, String entityIdentifier, Context context, String searchString) throws EntityManagerException {
        return byIdentifier(model(entityModelIdentifier).keyValues, identifier, entityIdentifier, searchString);
    }

    @Override
    public List<MediaAsset> getEntityMediaAssetsByIdentifier(String sessionId, String entityModelIdentifier,
            String identifier, String entityIdentifier, Context context, String searchString) throws EntityManagerException {
        return byIdentifier(model(entityModelIdentifier).mediaAssets, identifier, entityIdentifier, searchString);
    }

    @Override
    public List<Price> getEntityPricesByIdentifier(String sessionId, String entityModelIdentifier, String identifier,
            String entityIdentifier, Context context, String searchString) throws EntityManagerException {
        return byIdentifier(model(entityModelIdentifier).prices, identifier, entityIdentifier, searchString);
    }

    @Override
    public List<Text> getEntityTextsByIdentifier(String sessionId, String entityModelIdentifier, String identifier,
            String entityIdentifier, Context context, String searchString) throws EntityManagerException {
        return byIdentifier(model(entityModelIdentifier).texts, identifier, entityIdentifier, searchString);
    }

    @Override
    public List<MediaAsset> getEntityMediaAssetsOfBucket(String sessionId, String entityModelIdentifier,
            String entityIdentifier, String bucketId, String resultEntityId, Context context, String searchString)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return ofBucket(records, records.mediaAssets, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    @Override
    public List<Cord> getEntityCordsOfBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String bucketId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return ofBucket(records, records.cords, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    @Override
    public List<Text> getEntityTextsOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String bucketId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return ofBucket(records, records.texts, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    @Override
    public List<KeyValue> getEntityKeyValuesOfBucket(String sessionId, String entityModelIdentifier,
            String entityIdentifier, String bucketId, String resultEntityId, Context context, String searchString)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return ofBucket(records, records.keyValues, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    @Override
    public List<Price> getEntityPricesOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String bucketId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return ofBucket(records, records.prices, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    @Override
    public List<Bucket> getEntityChildBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String bucketId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return ofBucket(records, records.buckets, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    /**
     * The buckets that the cords of the bucket lead to.
     */
    @Override
    public List<Bucket> getEntityCordedBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String bucketId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        List<Bucket> result = new ArrayList<>();
        for (Cord cord : ofBucket(records, records.cords, entityIdentifier, bucketId, null, null)) {
            String target = records.cordTargets.get(cord.getIdentifier());
            result.addAll(select(records.buckets, bucket -> bucket.getIdentifier().equals(target)
                    && matches(resultEntityId, bucket.getEntityBucketId()) && found(bucket, searchString)));
        }
        return result;
    }

    @Override
    public List<Bucket> getBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String searchString) throws EntityManagerException {
        return select(model(entityModelIdentifier).buckets,
                bucket -> matches(entityIdentifier, bucket.getEntityBucketId()) && found(bucket, searchString));
    }

    /**
     * The buckets that belong to no other bucket.
     */
    @Override
    public List<Bucket> getEntityRootBuckets(String sessionId, String entityModelIdentifier, String resultEntityId,
            Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return select(records.buckets, bucket -> !records.parents.containsKey(bucket.getIdentifier())
                && matches(resultEntityId, bucket.getEntityBucketId()) && found(bucket, searchString));
    }

    @Override
    public void setPlanning(String sessionId, String entityModelIdentifier, String searchString, List<Planning> plannings)
            throws EntityManagerException {
        saved(model(entityModelIdentifier).plannings, plannings, EntityManager::identifier);
    }

    /**
     * The plannings whose context names the document of the context given.
     */
    @Override
    public List<Planning> getEntityPlanningsOfDocument(String sessionId, String entityModelIdentifier,
            String entityIdentifier, String resultEntityId, Context context, String searchString)
            throws EntityManagerException {
        String documentId = context == null ? null : context.getDocumentId();
        return select(model(entityModelIdentifier).plannings, planning -> planning.getContext() != null
                && Objects.equals(documentId, planning.getContext().getDocumentId()) && found(planning, searchString));
    }

    @Override
    public List<Planning> getEntityPlanningsByIdentifier(String sessionId, String entityModelIdentifier,
            String identifier, String entityIdentifier, Context context, String searchString) throws EntityManagerException {
        return select(model(entityModelIdentifier).plannings,
                planning -> matches(identifier, planning.getIdentifier()) && found(planning, searchString));
    }

    @Override
    public void setEntityTexts(String sessionId, String entityModelIdentifier, String searchString, List<Text> texts)
            throws EntityManagerException {
        saved(model(entityModelIdentifier).texts, texts, EntityManager::identifier);
    }

    private static <T extends EntityData> List<T> byIdentifier(List<T> records, String identifier,
            String entityIdentifier, String searchString) {
        return select(records, record -> matches(identifier, identifier(record))
                && matches(entityIdentifier, entity(record)) && found(record, searchString));
    }

    /**
     * The records that belong to the bucket, when the bucket is of the entity given.
     */
    private static <T extends EntityData> List<T> ofBucket(Records records, List<T> candidates, String entityIdentifier,
            String bucketId, String resultEntityId, String searchString) {
        boolean bucketFound = !select(records.buckets, bucket -> bucket.getIdentifier().equals(bucketId)
                && matches(entityIdentifier, bucket.getEntityBucketId())).isEmpty();
        return select(candidates, record -> bucketFound && Objects.equals(bucketId, records.parents.get(identifier(record)))
                && matches(resultEntityId, entity(record)) && found(record, searchString));
    }

    private static <T> List<T> select(List<T> records, Predicate<T> filter) {
        List<T> result = new ArrayList<>();
        for (T record : records) {
            if (filter.test(record)) {
                result.add(record);
            }
        }
        return result;
    }

    private static boolean found(EntityData record, String searchString) {
        String text = record instanceof Bucket ? ((Bucket) record).getLabel() : identifier(record);
        return searchString == null || searchString.isEmpty()
                || (text != null && text.toLowerCase().contains(searchString.toLowerCase()));
    }

    private static String identifier(EntityData record) {
        if (record instanceof Bucket) {
            return ((Bucket) record).getIdentifier();
        } else if (record instanceof Text) {
            return ((Text) record).getIdentifier();
        } else if (record instanceof KeyValue) {
            return ((KeyValue) record).getIdentifier();
        } else if (record instanceof MediaAsset) {
            return ((MediaAsset) record).getIdentifier();
        } else if (record instanceof Price) {
            return ((Price) record).getIdentifier();
        } else if (record instanceof Cord) {
            return ((Cord) record).getIdentifier();
        }
        return ((Planning) record).getIdentifier();
    }

    /** The entity of a record; cords and plannings name none. */
    private static String entity(EntityData record) {
        if (record instanceof Bucket) {
            return ((Bucket) record).getEntityBucketId();
        } else if (record instanceof Text) {
            return ((Text) record).getEntityTextId();
        } else if (record instanceof KeyValue) {
            return ((KeyValue) record).getEntityKeyValueId();
        } else if (record instanceof MediaAsset) {
            return ((MediaAsset) record).getEntityMediaAssetId();
        } else if (record instanceof Price) {
            return ((Price) record).getEntityPriceId();
        }
        return null;
    }

    @Override
    public List<Bucket> setEntityBuckets(String sessionId, String entityModelIdentifier, String searchString, List<Bucket> buckets)
            throws EntityManagerException {
        return saved(model(entityModelIdentifier).buckets, buckets, EntityManager::identifier);
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityBuckets(String sessionId, String entityModelIdentifier, List<Bucket> buckets)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.buckets, buckets, EntityManager::identifier);
    }

    @Override
    public List<Cord> setEntityCords(String sessionId, String entityModelIdentifier, String searchString, List<Cord> cords)
            throws EntityManagerException {
        return saved(model(entityModelIdentifier).cords, cords, EntityManager::identifier);
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityCords(String sessionId, String entityModelIdentifier, List<Cord> cords)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.cords, cords, EntityManager::identifier);
    }

    @Override
    public List<KeyValue> setEntityKeyValues(String sessionId, String entityModelIdentifier, String searchString, List<KeyValue> keyValues)
            throws EntityManagerException {
        return saved(model(entityModelIdentifier).keyValues, keyValues, EntityManager::identifier);
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityKeyValues(String sessionId, String entityModelIdentifier, List<KeyValue> keyValues)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.keyValues, keyValues, EntityManager::identifier);
    }

    @Override
    public List<MediaAsset> setEntityMediaAssets(String sessionId, String entityModelIdentifier, String searchString, List<MediaAsset> mediaAssets)
            throws EntityManagerException {
        return saved(model(entityModelIdentifier).mediaAssets, mediaAssets, EntityManager::identifier);
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityMediaAssets(String sessionId, String entityModelIdentifier, List<MediaAsset> mediaAssets)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.mediaAssets, mediaAssets, EntityManager::identifier);
    }

    @Override
    public List<Price> setEntityPrices(String sessionId, String entityModelIdentifier, String searchString, List<Price> prices)
            throws EntityManagerException {
        return saved(model(entityModelIdentifier).prices, prices, EntityManager::identifier);
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityPrices(String sessionId, String entityModelIdentifier, List<Price> prices)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.prices, prices, EntityManager::identifier);
    }

    /**
     * The media assets of the entity whose identifier matches the regular expression as a whole.
     */
    @Override
    public List<MediaAsset> getMediaAssets(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String regularExpression) throws EntityManagerException {
        Pattern pattern = Pattern.compile(regularExpression == null || regularExpression.isEmpty() ? ".*" : regularExpression);
        return select(model(entityModelIdentifier).mediaAssets, asset -> matches(entityIdentifier, asset.getEntityMediaAssetId())
                && pattern.matcher(asset.getIdentifier()).matches());
    }

    @Override
    public List<Text> getTexts(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchString)
            throws EntityManagerException {
        return select(model(entityModelIdentifier).texts,
                text -> matches(entityIdentifier, text.getEntityTextId()) && found(text, searchString));
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityTexts(String sessionId, String entityModelIdentifier, List<Text> texts)
            throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.texts, texts, EntityManager::identifier);
    }

    @Override
    public List<ContentMetaData> setEntityContentMetaData(String sessionId, String entityModelIdentifier, String searchString,
            List<ContentMetaData> contentMetaData) throws EntityManagerException {
        return saved(model(entityModelIdentifier).contentMetaData, contentMetaData, ContentMetaData::getIdentifier);
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityContentMetaData(String sessionId, String entityModelIdentifier,
            List<ContentMetaData> contentMetaData) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return deleted(records, records.contentMetaData, contentMetaData, ContentMetaData::getIdentifier);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfBucket(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String bucketId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.buckets, entityIdentifier, bucketId, resultEntityId, searchString);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfKeyValue(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String keyValueId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.keyValues, entityIdentifier, keyValueId, resultEntityId, searchString);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfPlanning(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String planningId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.plannings, entityIdentifier, planningId, resultEntityId, searchString);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfMediaAsset(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String mediaAssetId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.mediaAssets, entityIdentifier, mediaAssetId, resultEntityId, searchString);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfCord(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String cordId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.cords, entityIdentifier, cordId, resultEntityId, searchString);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfText(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String textId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.texts, entityIdentifier, textId, resultEntityId, searchString);
    }

    @Override
    public List<ContentMetaData> getEntityMetadataOfPrice(String sessionId, String entityModelIdentifier, String entityIdentifier,
            String priceId, String resultEntityId, Context context, String searchString) throws EntityManagerException {
        Records records = model(entityModelIdentifier);
        return metaDataOf(records, records.prices, entityIdentifier, priceId, resultEntityId, searchString);
    }

    /** Inserts each record, or replaces the one of the same identifier, and returns the records saved. */
    private static <T> List<T> saved(List<T> records, List<T> toSave, Function<T, String> identifier) {
        for (T record : toSave) {
            records.removeIf(held -> identifier.apply(held).equals(identifier.apply(record)));
            records.add(record);
        }
        return new ArrayList<>(toSave);
    }

    /**
     * Deletes the records of the identifiers given, with their links to the bucket or record they
     * belong to; one status for each, deleted when the record was there.
     */
    private static <T> List<DeleteEntityStatus> deleted(Records records, List<T> held, List<T> toDelete,
            Function<T, String> identifier) {
        List<DeleteEntityStatus> result = new ArrayList<>();
        for (T record : toDelete) {
            String id = identifier.apply(record);
            DeleteEntityStatus status = new DeleteEntityStatus();
            status.setIdentifier(id);
            status.setDeleted(held.removeIf(candidate -> identifier.apply(candidate).equals(id)));
            records.parents.remove(id);
            result.add(status);
        }
        return result;
    }

    /**
     * The metadata held with the record of the identifier given, when that record is of the entity
     * given; the entity of a metadata entry is its key, and a search string matches its identifier.
     */
    private static <T extends EntityData> List<ContentMetaData> metaDataOf(Records records, List<T> owners,
            String entityIdentifier, String ownerId, String resultEntityId, String searchString) {
        boolean ownerFound = !select(owners, owner -> identifier(owner).equals(ownerId)
                && matches(entityIdentifier, entity(owner))).isEmpty();
        return select(records.contentMetaData, metaData -> ownerFound
                && Objects.equals(ownerId, records.parents.get(metaData.getIdentifier()))
                && matches(resultEntityId, metaData.getKey())
                && (searchString == null || metaData.getIdentifier().toLowerCase().contains(searchString.toLowerCase())));
    }

    /**
     * Answers from the models the entity model manager stand-in holds.
     */
    @Override
    public EntityModel getEntityModel(String identifier) {
        return Host.lookup(EntityModelManager.JNDI, EntityModelManager.InitPluginLibrary.class).getEntityModelManager()
                .getEntityModel(identifier);
    }
}
