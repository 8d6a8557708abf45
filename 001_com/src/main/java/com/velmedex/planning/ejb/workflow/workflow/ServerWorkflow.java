package com.velmedex.planning.ejb.workflow.workflow;

import com.velmedex.planning.ejb.workflow.WorkflowInfo;

/**
 * One node of the workflow tree returned to the client: a process, or a step of a process.
 */
public class ServerWorkflow extends WorkflowInfo {

    private static final long serialVersionUID = 3270164395872316190L;

}
