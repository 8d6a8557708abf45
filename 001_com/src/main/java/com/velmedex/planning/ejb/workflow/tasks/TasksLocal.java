package com.velmedex.planning.ejb.workflow.tasks;

import com.velmedex.server.entities.cometStandard.report.workflow.WfmWorkitemsxtodos;
import com.velmedex.server.exception.ServerException;

import java.util.LinkedHashMap;
import java.util.List;

public interface TasksLocal {

	/**
	 * from and to are primitive longs, so neither bound can be left null.
	 */
	public List<ServerTask> getTasks2(String sessionId, String taskType, String entityType, String entityId,
			List<String> statusNamesList, List<String> assignedPersons, long from, long to, boolean checkClose,
			boolean checkPersons, boolean usePattern) throws ServerException;

	/**
	 * The LinkedHashMap return type keeps the entries in the order they were inserted.
	 */
	public LinkedHashMap<String, String> getNextTasks(String sessionId, String taskId) throws ServerException;

	public WfmWorkitemsxtodos changeStep(String sessionId, String taskId, String newStepId, boolean notify)
			throws ServerException;

	public List<ServerTask> getAllTasksByObject(String sessionId, String object_beziehung_id, boolean displayClosed)
			throws ServerException;

	public ServerTask getTaskById(String sessionId, String taskId) throws ServerException;

}
