package com.velmedex.planning.ejb.buckets;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Local EJB view for searching, assigning and deleting buckets. Every call takes the session plus
 * entityModelIdentifier, the entity model whose data is read or written.
 */
@Local
public interface BucketsLocal {

    /**
     * Searches and returns all buckets which matches the search criteria and all
     * child buckets.
     * 
     * @param sessionId
     * @param entityModelIdentifier
     * @param searchCriteria
     * @throws InvalidSessionException
     * @throws EntityManagerException
     */
    public List<Bucket> searchBuckets(String sessionId, String entityModelIdentifier, Map<String, Object> searchCriteria)
            throws InvalidSessionException, EntityManagerException;

    /**
     * Puts items to an existing bucket on the given datarecord (content) or
     * tree element (orders and recordGroups)
     * 
     * @param session
     * @param entityModelIdentifier
     * @param recordId
     * @param items
     * @throws EntityManagerException
     */
    public List<Bucket> setEntityBuckets(String session, String entityModelIdentifier, String recordId, List<Bucket> items) throws EntityManagerException;

    /**
     * Deletes buckets from an existing datarecord.
     * 
     * @param session
     * @param entityModelIdentifier
     * @param bucketList
     * @throws EntityManagerException
     */
    public List<DeleteEntityStatus> deleteEntityBuckets(String session, String entityModelIdentifier, List<Bucket> bucketList) throws EntityManagerException;

    /**
     * Writes metadata for the given buckets. Unlike setEntityBuckets, it returns nothing and
     * reports failure only as EntityManagerException.
     */
    public void setBucketMetaData(String session, String entityModelIdentifier, List<Bucket> buckets) throws EntityManagerException;

}
