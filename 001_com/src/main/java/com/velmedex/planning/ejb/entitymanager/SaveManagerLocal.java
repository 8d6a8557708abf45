package com.velmedex.planning.ejb.entitymanager;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface SaveManagerLocal.
 */
@Local
public interface SaveManagerLocal {
	/**
	 * Sets the entity buckets.
	 *
	 * @param sessionid
	 *            the sessionid
	 * @param entityModelIdentifier
	 *            the entity model identifier
	 * @param searchString
	 *            the search string
	 * @param buckets
	 *            the buckets
	 * @return the list
	 * @throws EntityManagerException
	 *             the entity manager exception
	 */
	public List<Bucket> setEntityBuckets(String sessionid, String entityModelIdentifier,
			String searchString, List<Bucket> buckets)
			throws EntityManagerException;

	/**
	 * Sets the entity cords.
	 *
	 * @param sessionid
	 *            the sessionid
	 * @param entityModelIdentifier
	 *            the entity model identifier
	 * @param searchString
	 *            the search string
	 * @param cords
	 *            the cords
	 * @return the list
	 * @throws EntityManagerException
	 *             the entity manager exception
	 */
	public List<Cord> setEntityCords(String sessionid, String entityModelIdentifier, String searchString, List<Cord> cords) throws EntityManagerException;

}
