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
	 * Save list of cords in the given entity model
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model in which we would like to save the list
	 * of cords.
	 * @param searchString - search string passed on to the entity manager
	 * @param cords - list of cords to be saved
	 * @return 
	 * @throws EntityManagerException
	 */
	public List<Cord> setEntityCords (
			final String sessionId,
			final String entityModelIdentifier,
			final String searchString,
			final List<Cord> cords)
			throws EntityManagerException;
	
	/**
	 * Get list of cords for the given entity model, entity identifier and bucket
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model of the cords
	 * @param bucketId - bucket with which the cords are associated
	 * @param entityIdentifier - Entity identifier of the cords so that all cords with given entity identifier 
	 * and bucket will be retrieved. If this value is null, then all the entity specific
	 * cords associated with the given bucket will be retrieved. 
	 * @param context - context of the cords
	 *  
	 * @return - list of entity cords associated with the given entity and bucket entity
	 * @throws EntityManagerException 
	 */
	public List<Cord> getEntityCordsOfBuckets (
			final String sessionId,
			final String entityModelIdentifier,
			final String bucketId,
			final String entityIdentifier,
			final Context context) throws EntityManagerException;
	
	/**
	 * Delete the given list of cords of the entity. 
	 * 
	 * @param cords - list of cord to be deleted for the given cord name.
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model of the cords
	 * @return - list of deleted cords status
	 * @throws EntityManagerException - If there is an issue in deleting cords for the given entity
	 * 
	 */
	public List<DeleteEntityStatus> deleteEntityCords (
			final String sessionId,
			final String entityModelIdentifier,
			final List<Cord> cords)
			throws EntityManagerException;
	
	/**
	 * Set the CORD translatable metadata in the list of cords for the given entity
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model of the cords
	 * @param cords - list of CORDs for which metadata is formed
	 * @throws EntityManagerException 
	 */
	public void setCordMetaData (
			final String sessionId,
			final String entityModelIdentifier,
			final List<Cord> cords) throws EntityManagerException;
	
	
}
