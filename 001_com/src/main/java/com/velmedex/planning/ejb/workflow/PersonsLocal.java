/*
 * Local EJB contract for workflow person lookups, all scoped by a session id. A login can be
 * resolved to a person id, and that id can then key the team lookup.
 */
package com.velmedex.planning.ejb.workflow;

import com.velmedex.server.entities.cometStandard.report.workflow.WfmPerson;
import com.velmedex.server.exception.InvalidSessionException;
import com.velmedex.server.exception.ServerException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PersonsLocal {

	public WfmPerson getPerson(String sessionId) throws InvalidSessionException, ServerException;
	
	public String getPersonIdByLogin(String sessionId, String login) throws ServerException;

	public List<String> getTeamListByPerson(String sessionId, String personId) throws ServerException;

}
