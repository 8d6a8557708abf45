package com.velmedex.planning.ejb.comettoc;

import com.velvilia.pubserver.comet.bridge.toc.CometTocEntry;
import com.velvilia.pubserver.exception.PubServerException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

/**
 * Local EJB view for reading and deleting the comet toc entries of a project. Both calls report
 * failures as PubServerException.
 */
@Local
public interface CometTocLocal {
	/**
	 * Returns the comet toc of project. Supports jcrSearch. If parameter
	 * editionId (long integer), documentFlowId (long integer ) and
	 * ignoreContent (boolean) is set, the corresponding parameters are given to
	 * the service call.
	 * 
	 * @param sessionId
	 * @param params
	 *            the parameters "lookInName" and "searchCriteria" are used for the
	 *            search in project
	 * @throws PubServerException
	 */
	List<CometTocEntry> getProjectTocList(String sessionId, Map<String, Object> params) throws PubServerException;

	/**
	 * Deletes all given CometTocEntries.
	 * 
	 * @param entries
	 * @throws PubServerException
	 */
	void deleteCometTocEntries(List<CometTocEntry> entries) throws PubServerException;
}
