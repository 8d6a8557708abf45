/*
 * Serializable holder of one workflow task's fields, with no logic beyond storing and returning
 * them. Each setter keeps the value it is given, null included, and setParameters keeps the list
 * reference it receives.
 */
package com.velmedex.cas.server.standarddb;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the comet server's TaskResult, so that this module runs outside the server.
 * One task of the workflow: a step (action) of a process that an object, a document or a
 * publication, is at; personId is the person it is assigned to.
 */
public class TaskResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Whether the task is on time.
     */
    public enum TaskStatus {
        GREEN, RED
    }

    /**
     * The kind of object the task belongs to.
     */
    public enum TaskObjectType {
        DOCUMENT, PUBLICATION
    }

    private String taskId;
    private String taskName;
    private String description;
    private TaskStatus taskStatus;
    private String objectId;
    private String objectName;
    private TaskObjectType todoObjectType;
    private String actionId;
    private String processId;
    private String processName;
    private String publicationId;
    private String publicationName;
    private String parentPublicationId;
    private String parentPublicationName;
    private String personId;
    private String startDate;
    private String endDate;
    private String finishedDate;
    private String workitemxtodoId;
    private boolean serverJob;
    private String methodName;
    private List<TodoParameterResult> parameters;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public TaskStatus getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(TaskStatus taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public TaskObjectType getTodoObjectType() {
        return todoObjectType;
    }

    public void setTodoObjectType(TaskObjectType todoObjectType) {
        this.todoObjectType = todoObjectType;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public String getPublicationName() {
        return publicationName;
    }

    public void setPublicationName(String publicationName) {
        this.publicationName = publicationName;
    }

    public String getParentPublicationId() {
        return parentPublicationId;
    }

    public void setParentPublicationId(String parentPublicationId) {
        this.parentPublicationId = parentPublicationId;
    }

    public String getParentPublicationName() {
        return parentPublicationName;
    }

    public void setParentPublicationName(String parentPublicationName) {
        this.parentPublicationName = parentPublicationName;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFinishedDate() {
        return finishedDate;
    }

    public void setFinishedDate(String finishedDate) {
        this.finishedDate = finishedDate;
    }

    public String getWorkitemxtodoId() {
        return workitemxtodoId;
    }

    public void setWorkitemxtodoId(String workitemxtodoId) {
        this.workitemxtodoId = workitemxtodoId;
    }

    public boolean isServerJob() {
        return serverJob;
    }

    public void setServerJob(boolean serverJob) {
        this.serverJob = serverJob;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public List<TodoParameterResult> getParameters() {
        return parameters;
    }

    public void setParameters(List<TodoParameterResult> parameters) {
        this.parameters = parameters;
    }
}
