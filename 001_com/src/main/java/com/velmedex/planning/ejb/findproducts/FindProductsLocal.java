package com.velmedex.planning.ejb.findproducts;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velmedex.server.exception.ServerException;

import java.util.List;

import javax.ejb.Local;

/**
 * The Interface FindProductsLocal.
 */
@Local
public interface FindProductsLocal {

	/**
	 * Exec buckets find statement.
	 *
	 * @param nodeId
	 *            the node id
	 * @param itemgroupId
	 *            the itemgroup id
	 * @param selectedContext
	 *            the selected context
	 * @param brandId
	 *            the brand id
	 * @param searchString
	 *            the search string
	 * @param executionTime
	 *            the execution time
	 * @param onlyPublished
	 *            the only published
	 * @return the list
	 * @throws ServerException
	 *             the server exception
	 */
	List<Bucket> execBucketsFindStatement(String nodeId, String itemgroupId,
			String selectedContext, String brandId, String searchString,
			String executionTime, String onlyPublished)
			throws ServerException;

}
