package com.velmedex.planning.ejb.workflow.workflow;

import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface WorkflowLocal {
	
	/**
	 * The tree is looked up by process id within the given session.
	 */
	public List<ServerWorkflow> getWorkflowTree(String sessionId, String processId) throws ServerException;

}
