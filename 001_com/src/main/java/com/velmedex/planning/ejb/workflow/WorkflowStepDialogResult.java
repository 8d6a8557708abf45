package com.velmedex.planning.ejb.workflow;

import java.util.List;

public class WorkflowStepDialogResult {

	private List<WorkflowInfo> workflows;

	private boolean notStatus;

	public WorkflowStepDialogResult() {
	}

	public WorkflowStepDialogResult(List<WorkflowInfo> workflows, boolean notStatus) {
		this.workflows = workflows;
		this.notStatus = notStatus;
	}

	public List<WorkflowInfo> getWorkflows() {
		return workflows;
	}

	public void setWorkflows(List<WorkflowInfo> workflows) {
		this.workflows = workflows;
	}

	public boolean isNotStatus() {
		return notStatus;
	}

	public void setNotStatus(boolean notStatus) {
		this.notStatus = notStatus;
	}

	@Override
	public String toString() {
		return "WorkflowStepDialogResult [" + showWorkflowInfos() + ", notStatus: [" + notStatus + "]]";
	}

	/**
	 * Writes one bracketed block per workflow with no separator between blocks, giving output such
	 * as [id: 1, name: a, ...][id: 2, ...]. Null and empty lists both render as [].
	 */
	private String showWorkflowInfos() {
		StringBuilder builder = new StringBuilder();

		if (this.workflows != null && !this.workflows.isEmpty()) {
			for (WorkflowInfo info : workflows) {
				builder.append("[");
				builder.append("id: " + info.getId());
				builder.append(", name: " + info.getName());
				builder.append(", parentId: " + info.getParentId());
				builder.append(", todoId: " + info.getTodoId());
				builder.append(", type: " + info.getType());
				builder.append("]");
			}
		} else {
			builder.append("[]");
		}

		return builder.toString();
	}

}
