/*
 * Workflow task contract in which every call takes a session id and may throw ServerException.
 * Task queries return ServerTask objects, which can be filtered by person, publications, process
 * ids, task ids, a date range and three flags.
 */
package com.velmedex.planning.ejb.workflow.tasks;

import com.velmedex.server.entities.cometStandard.report.workflow.WfmWorkitemsxtodos;
import com.velmedex.server.exception.ServerException;

import java.util.LinkedHashMap;
import java.util.List;

public interface TasksLocal {

	/**
	 * startDate and endDate are primitive longs, so neither bound can be left null.
	 */
	public List<ServerTask> getTasks2(String sessionId, String personId, String rootPublicationId, String parentPublicationId,
			List<String> workflowProcessIds, List<String> taskIds, long startDate, long endDate, boolean showCompleted,
			boolean onlyMyTasks, boolean excluded) throws ServerException;

	/**
	 * The LinkedHashMap return type keeps entries in insertion order, so callers see the order the
	 * implementation builds.
	 */
	public LinkedHashMap<String, String> getNextTasks(String sessionId, String actionId) throws ServerException;

	public WfmWorkitemsxtodos changeStep(String sessionId, String documentId, String nextActionId, boolean checkDocumentStatus)
			throws ServerException;

	public List<ServerTask> getAllTasksByObject(String sessionId, String objectId, boolean forDocument)
			throws ServerException;

	public ServerTask getTaskById(String sessionId, String taskId) throws ServerException;

}
