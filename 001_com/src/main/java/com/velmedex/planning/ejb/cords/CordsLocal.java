package com.velmedex.planning.ejb.cords;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface CordsLocal {
	
	/**
	 * Save list of cords for the given entity and entity id
	 * @param entityId - unique identifier of the entity for which we would like to save the list
	 * of cords
	 * @param entityType - the type of entity for which we would like to save the list
	 * of cords.
	 * @param bucketType - this should be provided, if the bucketId and the bucketName is not same.
	 * @param cords - list of cords to be saved
	 * @return 
	 * @throws EntityManagerException
	 */
	public List<Cord> setEntityCords (
			final String entityId,
			final String entityType,
			final String bucketType,
			final List<Cord> cords)
			throws EntityManagerException;
	
	/**
	 * Get list of cords for the given entity, entity id and bucket
	 * @param entityId - A well formed entity id for which the cord is associated
	 * @param entityType - Entity type of the entity for which the cord is associated
	 * @param bucketId - bucket with which the cords are associated
	 * @param cordName - Cord name associated with the bucket so that all cords with given cord name 
	 * and bucket will be retrieved. If this value is null, then all the entity specific
	 * cords associated with the given bucket will be retrieved. 
	 * @param context - context of the cords
	 *  
	 * @return - list of entity cords associated with the given entity and bucket entity
	 * @throws EntityManagerException 
	 */
	public List<Cord> getEntityCordsOfBuckets (
			final String entityId,
			final String entityType,
			final String bucketId,
			final String cordName,
			final Context context) throws EntityManagerException;
	
	/**
	 * Delete the given list of cords of the entity. 
	 * 
	 * @param cords - list of cord to be deleted for the given cord name.
	 * @param entityId - A well formed entity id for which the cord is associated
	 * @param entityType - Entity type of the entity for which the cord is associated
	 * @return - list of deleted cords status
	 * @throws EntityManagerException - If there is an issue in deleting cords for the given entity
	 * 
	 */
	public List<DeleteEntityStatus> deleteEntityCords (
			final String entityId,
			final String entityType,
			final List<Cord> cords)
			throws EntityManagerException;
	
	/**
	 * Set the CORD translatable metadata in the list of cords for the given entity
	 * 
	 * @param entityId - well formed entityId
	 * @param entityName - entity type name of the entity
	 * @param cords - list of CORDs for which metadata is formed
	 * @throws EntityManagerException 
	 */
	public void setCordMetaData (
			final String entityId,
			final String entityName,
			final List<Cord> cords) throws EntityManagerException;
	
	
}
