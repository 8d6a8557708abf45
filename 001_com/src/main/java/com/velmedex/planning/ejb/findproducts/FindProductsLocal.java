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
	 * @param sessionId
	 *            the session id
	 * @param findStatementId
	 *            the find statement id
	 * @param selectedContext
	 *            the selected context
	 * @param brandId
	 *            the brand id
	 * @param searchString
	 *            the search string
	 * @param executionTime
	 *            the execution time
	 * @param documentId
	 *            the document id
	 * @return the list
	 * @throws ServerException
	 *             the server exception
	 */
	List<Bucket> execBucketsFindStatement(String sessionId, String findStatementId,
			String selectedContext, String brandId, String searchString,
			String executionTime, String documentId)
			throws ServerException;

}
