package com.velmedex.planning.ejb.actions;

import com.velmedex.server.exception.ServerException;

import java.util.Date;

import javax.ejb.Local;

/**
 * Local EJB view: only callers in the same application can reach it, and arguments such as the
 * Date are passed by reference, not copied.
 */
@Local
public interface ServerJobsActionsLocal {

	boolean execCscript(final String modelId, final Integer itemId,
			final String language, final Date resetDate, boolean sync) throws ServerException;

	/**
	 * Check if given ivUserId is relevant for given modelId 
	 * 
	 * @param 	modelId		the model id
	 * @param 	ivUserId	given ivUserId
	 * @return  result of the check
	 * @throws 	ServerException
	 */
	boolean checkIsJobForDocument(String modelId, String ivUserId) throws ServerException;
}
