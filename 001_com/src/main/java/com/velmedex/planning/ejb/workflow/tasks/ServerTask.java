/*
 * Carries one workflow task to the planning client as a plain serializable bean: the object it
 * concerns, its publication context, dates, the process and method behind it, and named
 * parameters. Every field is set independently through its setter; nothing here checks that the
 * values fit together, such as objectType against objectId.
 */
package com.velmedex.planning.ejb.workflow.tasks;

import java.io.Serializable;
import java.util.Map;

/**
 * One task of the workflow as the planning client shows it.
 */
public class ServerTask implements Serializable {

    /**
     * Changing this id makes instances serialized under the old id fail to read.
     */
    private static final long serialVersionUID = 2251151063433532404L;

    /**
     * The kind of object the task belongs to.
     */
    public enum ObjectType {
        /**
         * Java serializes enum constants by name, so renaming one breaks reading older serialized
         * tasks.
         */
        DOCUMENT, PUBLICATION
    }

    private String taskId;
    private String taskName;
    private String description;
    /**
     * Kept as text; nothing here checks its format.
     */
    private String statusColor;
    /**
     * objectId and objectName are set separately from objectType; nothing links them here.
     */
    private String objectId;
    private String objectName;
    private String actionId;
    /**
     * publication, rootPublication and parentPublicationId are separate Strings; nothing here
     * checks how they relate.
     */
    private String publication;
    private String rootPublication;
    private String publicationName;
    private String parentPublicationId;
    private String parentPublicationName;
    private String responsible;
    /**
     * The three dates are Strings in whatever format their producer used; sorting them as text
     * orders by time only if that format sorts that way.
     */
    private String startDate;
    private String endDate;
    private String finishedDate;
    /**
     * Stored as given; nothing here derives it from the task or process ids.
     */
    private String workitemxtodoId;
    private String documentPath;
    /**
     * processId and processName are set on their own; nothing here resolves one from the other.
     */
    private String processId;
    private String processName;
    private String methodName;
    /**
     * Primitive, so a task starts with false until set.
     */
    private boolean serverJob;
    /**
     * Null until set; for an instance to serialize, the map stored here must itself be
     * serializable, as a HashMap is.
     */
    private Map<String, String> parameters;
    /**
     * Null until set, so a switch on getObjectType() throws a NullPointerException for such a
     * task.
     */
    private ObjectType objectType;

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

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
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

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getPublication() {
        return publication;
    }

    public void setPublication(String publication) {
        this.publication = publication;
    }

    public String getRootPublication() {
        return rootPublication;
    }

    public void setRootPublication(String rootPublication) {
        this.rootPublication = rootPublication;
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

    public String getResponsible() {
        return responsible;
    }

    public void setResponsible(String responsible) {
        this.responsible = responsible;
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

    public String getDocumentPath() {
        return documentPath;
    }

    public void setDocumentPath(String documentPath) {
        this.documentPath = documentPath;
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

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public boolean isServerJob() {
        return serverJob;
    }

    public void setServerJob(boolean serverJob) {
        this.serverJob = serverJob;
    }

    /**
     * Returns the stored map itself, so changes made through it reach this task.
     */
    public Map<String, String> getParameters() {
        return parameters;
    }

    /**
     * Keeps the caller's map rather than a copy; later changes the caller makes show up here.
     */
    public void setParameters(Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public ObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(ObjectType objectType) {
        this.objectType = objectType;
    }
}
