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

	boolean execCscript(final String sessionId, final Integer cScriptJobId,
			final String documentId, final Date resetDate, boolean recreateDocument) throws ServerException;

	/**
	 * Check if there is a server job for the given documentId 
	 * 
	 * @param 	sessionId	the session id
	 * @param 	documentId	the document id
	 * @return  result of the check
	 * @throws 	ServerException
	 */
	boolean checkIsJobForDocument(String sessionId, String documentId) throws ServerException;
}
