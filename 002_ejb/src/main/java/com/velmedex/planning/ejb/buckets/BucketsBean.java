package com.velmedex.planning.ejb.buckets;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.PlanningFacadeLocal;
import com.velmedex.planning.ejb.contentmetadata.ContentMetaDataLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The Class BucketsBean.
 * 
 */

@Stateless
public class BucketsBean implements BucketsLocal {

    /** The planning facade local. */
    @EJB
    private PlanningFacadeLocal planningFacadeLocal;

    /** The service locator. */
    @EJB
    private ServiceLocator serviceLocator;

    /** The meta data. */
    @EJB
    private ContentMetaDataLocal metaDataLocal;

    private static final String ENTITY = "entity";
    private static final String LABEL = "label";
    private static final String SHOW_ONLY_ROOT_BUCKETS = "showOnlyRootBuckets";

    /**
     * Sets the entity buckets.
     * 
     * @param sessionId
     *            the session id
     * @param entityId
     *            the entity id
     * @param bucketLabel
     *            the bucket label
     * @param buckets
     *            the buckets
     * @return the list
     * @throws EntityManagerException
     *             the entity manager exception
     * 
     */
    @Override
    public List<Bucket> setEntityBuckets(String sessionId, String entityId, String bucketLabel, List<Bucket> buckets)
            throws EntityManagerException {
        // Delegates to the entity manager of the given session.
        return serviceLocator.getEntityManager(sessionId).setEntityBuckets(sessionId, entityId, bucketLabel, buckets);
    }

    /**
     * Search buckets.
     * 
     * @param sessionId
     *            the session id
     * @param entityID
     *            the entity id
     * @param data
     *            the searchdata
     * @return the list
     * @throws InvalidSessionException
     *             the invalid session exception
     * @throws EntityManagerException
     *             the entity manager exception
     * 
     */
    @Override
    public List<Bucket> searchBuckets(String sessionId, String entityID, Map<String, Object> data)
            throws InvalidSessionException, EntityManagerException {
        String entity = "";
        String label = "";
        String showOnlyRootStr = "false";

        if (data != null) {
            // Each value must be a String. Missing keys become empty strings, which switch that
            // filter off.
            entity = data.get(ENTITY) != null ? (String) data.get(ENTITY) : "";
            label = data.get(LABEL) != null ? (String) data.get(LABEL) : "";
            // A missing flag becomes "", which parseBoolean reads as false, the same as the
            // default.
            showOnlyRootStr = data.get(SHOW_ONLY_ROOT_BUCKETS) != null ? (String) data.get(SHOW_ONLY_ROOT_BUCKETS)
                    : "";
        }

        // Only "true", ignoring case, turns on root-only mode; any other text counts as false.
        boolean showOnlyRoot = Boolean.parseBoolean(showOnlyRootStr);
        List<Bucket> result = null;
        // Root-only mode, or no filter at all, lists the root buckets and filters them in memory.
        // Otherwise the facade searches by entity bucket id and label.
        if (showOnlyRoot) {
            result = searchRootBuckets(sessionId, entityID, entity, label);
        } else {
            if (label.isEmpty() && entity.isEmpty()) {
                result = searchRootBuckets(sessionId, entityID, entity, label);
            } else {
                result = searchBucketsByIdentifierAndLabel(sessionId, entityID, entity, label);
            }
        }

        return result;
    }

    /**
     * Search root buckets.
     * 
     * @param sessionId
     *            the session id
     * @param entityID
     *            the entity id
     * @param entity
     *            the entity bucket id
     * @param label
     *            the label
     * @return the list
     * @throws EntityManagerException
     *             the entity manager exception
     * 
     */
    private List<Bucket> searchRootBuckets(String sessionId, String entityID, String entity, String label)
            throws EntityManagerException {
        // Root buckets are fetched with an empty language and country context and empty strings
        // for the other facade arguments.
        Context context = Context.fromLanguageAndCountry("", "");
        List<Bucket> result = planningFacadeLocal.getRootBuckets(sessionId, entityID, "", "", "", context, "");
        result = addBucketsToResultList(label, entity, result);
        return result;
    }

    /**
     * Search buckets by identifier and label.
     * 
     * @param sessionId
     *            the session id
     * @param entityID
     *            the entity id
     * @param entity
     *            the entity bucket id
     * @param label
     *            the label
     * @return the list
     * @throws EntityManagerException
     *             the entity manager exception
     * 
     */
    private List<Bucket> searchBucketsByIdentifierAndLabel(String sessionId, String entityID, String entity,
            String label) throws EntityManagerException {

        return planningFacadeLocal.getBuckets(sessionId, entityID, entity, label);
    }

    /**
     * Adds the buckets to result list.
     * 
     * @param label
     *            the label
     * @param entity
     *            the entity
     * @param allBuckets
     *            the all buckets
     * @return the list
     *            
     */
    private List<Bucket> addBucketsToResultList(String label, String entity, List<Bucket> allBuckets) {
        List<Bucket> result = new ArrayList<Bucket>();
        if (allBuckets != null) {
            // Both flags are set outside the loop. Each is reassigned on every pass while its
            // filter is active, and an inactive filter leaves it true.
            boolean labelFilterOK = true;
            boolean entityFilterOK = true;

            for (Bucket bucket : allBuckets) {
                // Null or blank filters are skipped, so with both empty every bucket passes.
                if (label != null && !label.trim().isEmpty()) {
                    labelFilterOK = passesFilter(label, bucket.getLabel(), true);
                }
                if (entity != null && !entity.trim().isEmpty()) {
                    entityFilterOK = passesFilter(entity, bucket.getEntityBucketId(), false);
                }

                // contains uses Bucket.equals, so equal buckets are kept once, in first-seen
                // order.
                if (labelFilterOK && entityFilterOK && !result.contains(bucket)) {
                    result.add(bucket);
                }
            }
        }

        return result;
    }

    /**
     * Passes filter.
     * 
     * @param filter
     *            the filter
     * @param value
     *            the value
     * @param isLabel
     *            the is label
     * @return true, if successful
     * 
     */
    private boolean passesFilter(String filter, String value, boolean isLabel) {
        boolean passesFilter = false;
        // Labels match by case-insensitive substring, e.g. "ews" matches "News". Entity bucket ids
        // must match in full, ignoring case. value must be non-null.
        if (isLabel) {
            passesFilter = value.toLowerCase().indexOf(filter.toLowerCase()) != -1;
        } else {
            passesFilter = value.equalsIgnoreCase(filter);
        }
        return passesFilter;
    }

    /**
     * Delete entity buckets.
     * 
     * @param sessionId
     *            the session id
     * @param entityId
     *            the entity id
     * @param buckets
     *            the buckets
     * @return the list
     * @throws EntityManagerException
     *             the entity manager exception
     *             
     */
    @Override
    public List<DeleteEntityStatus> deleteEntityBuckets(String sessionId, String entityId, List<Bucket> buckets)
            throws EntityManagerException {
        // Delegates to the entity manager of the given session.
        return serviceLocator.getEntityManager(sessionId).deleteEntityBuckets(sessionId, entityId, buckets);
    }

    /**
     * Sets the bucket meta data.
     * 
     * @param sessionId
     *            the session id
     * @param entityId
     *            the entity id
     * @param buckets
     *            the buckets
     * @throws EntityManagerException
     *             the entity manager exception
     */
    @Override
    public void setBucketMetaData(String sessionId, String entityId, List<Bucket> buckets)
            throws EntityManagerException {
        // buckets must be non-null. Each bucket's meta data is replaced in place, looked up by its
        // entity bucket id, identifier and context.
        for (Bucket bucket : buckets) {
            bucket.setContentMetaData(metaDataLocal.getEntityMetadataOfBucket(sessionId, entityId,
                    bucket.getEntityBucketId(), bucket.getIdentifier(), "", bucket.getContext(), ""));
        }
    }
}
