/*
 * Stateless bean that reads workflow tasks from the facade and converts each TaskResult into a
 * ServerTask for the planning layer. Every read method ends in the same conversion. That
 * conversion maps status and object type to fixed values, reformats dates, flattens parameters
 * into a map, and makes one extra facade call per task to look up a document path. Step
 * transitions and next-action lookups are passed to the facade almost unchanged.
 */
package com.velmedex.planning.ejb.workflow.tasks;

import com.velmedex.cas.server.standarddb.TaskResult;
import com.velmedex.cas.server.standarddb.TodoParameterResult;
import com.velmedex.planning.ejb.publication.PublicationsLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmAction;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmWorkitemsxtodos;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.utils.CASUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * Session Bean implementation class TasksBean
 */
@Stateless
@Local(TasksLocal.class)
public class TasksBean implements TasksLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @EJB
    private PublicationsLocal publicationsLocal;

    public TasksBean() {
    }

    @Override
    public ServerTask getTaskById(String sessionID, String taskId) throws ServerException {
        TaskResult result = serviceLocator.getFacade().getTaskById(sessionID, taskId);
        return convertTaskResultToServerTasks(sessionID, result);
    }

    @Override
    public List<ServerTask> getTasks2(String sessionID, String personId,
                                      String rootPublicationId, String parentPublicationId,
                                      List<String> workflowProcessIDs, List<String> taskIDs,
                                      long startDate, long endDate, boolean showCompleted, boolean onlyMyTask,
                                      boolean excluded) throws ServerException {
        String sStartDate = "";
        String sEndDate = "";
        if (startDate > 0) {
            // A non-positive millisecond value leaves this bound as the empty string. Otherwise
            // the raw date is cut to its first 8 characters, so a 14-character raw value keeps
            // only characters 0 to 7, while values of 7 or fewer characters pass unchanged.
            sStartDate = CASUtils.getRAWDate(new Date(startDate));
            if (sStartDate != null && sStartDate.length() > 7) {
                sStartDate = sStartDate.substring(0, 8);
            }
        }
        if (endDate > 0) {
            sEndDate = CASUtils.getRAWDate(new Date(endDate));
            if (sEndDate != null && sEndDate.length() > 7) {
                sEndDate = sEndDate.substring(0, 8);
            }
        }
        List<TaskResult> result = serviceLocator.getFacade().getTasks(sessionID, personId, rootPublicationId, parentPublicationId, workflowProcessIDs, taskIDs, sStartDate, sEndDate, showCompleted, onlyMyTask, excluded);
        return convertTaskResultsToServerTasks(result, sessionID);
    }


    private List<ServerTask> convertTaskResultsToServerTasks(List<TaskResult> tasks, String sessionID) throws ServerException {
        // Requires a non-null list. The output has one ServerTask per result, in the same order.
        List<ServerTask> result = new ArrayList<ServerTask>(tasks.size());
        for (TaskResult todo : tasks) {
            ServerTask serverTask = convertTaskResultToServerTasks(sessionID, todo);
            result.add(serverTask);
        }
        return result;
    }

    private ServerTask convertTaskResultToServerTasks(String sessionID, TaskResult todo) {
        ServerTask serverTask = new ServerTask();

        // A null status, or any status other than GREEN, is shown as "red".
        if (todo.getTaskStatus() != null && todo.getTaskStatus() == TaskResult.TaskStatus.GREEN) {
            serverTask.setStatusColor("green");
        } else {
            serverTask.setStatusColor("red");
        }

        serverTask.setObjectName(todo.getObjectName());
        serverTask.setActionId(todo.getActionId());
        // The mapping is crossed: publication gets the parent publication's name and
        // rootPublication gets the publication name. The same two names are also copied to
        // parentPublicationName and publicationName below.
        serverTask.setPublication(todo.getParentPublicationName());
        serverTask.setRootPublication(todo.getPublicationName());
        serverTask.setTaskName(todo.getTaskName());
        // Responsible is always set to the empty string; nothing from the TaskResult fills it.
        serverTask.setResponsible("");
        // Each date string is first converted to the raw date form and then formatted as
        // year-month-day with time.
        serverTask.setStartDate(CASUtils.getFormattedYMDHMSDate(CASUtils.convertStringDate2RawDate(todo.getStartDate()), false));
        serverTask.setEndDate(CASUtils.getFormattedYMDHMSDate(CASUtils.convertStringDate2RawDate(todo.getEndDate()), false));
        serverTask.setFinishedDate(CASUtils.getFormattedYMDHMSDate(CASUtils.convertStringDate2RawDate(todo.getFinishedDate()), false));
        serverTask.setWorkitemxtodoId(todo.getWorkitemxtodoId());
        serverTask.setObjectId(todo.getObjectId());
        serverTask.setTaskId(todo.getTaskId());
        serverTask.setPublicationName(todo.getPublicationName());
        serverTask.setParentPublicationId(todo.getParentPublicationId());
        serverTask.setParentPublicationName(todo.getParentPublicationName());
        serverTask.setServerJob(todo.isServerJob());
        // Each conversion makes its own facade call, so converting a list of N tasks makes N
        // getPucFiles calls.
        serverTask.setDocumentPath(getDocumentPath(sessionID, todo.getObjectId()));
        serverTask.setProcessId(todo.getProcessId());
        serverTask.setProcessName(todo.getProcessName());

        serverTask.setDescription(todo.getDescription());
        serverTask.setMethodName(todo.getMethodName());

        serverTask.setParameters(prepareParameterMap(todo.getParameters()));

        // Any object type other than DOCUMENT, null included, becomes PUBLICATION.
        if (todo.getTodoObjectType() == TaskResult.TaskObjectType.DOCUMENT) {
            serverTask.setObjectType(ServerTask.ObjectType.DOCUMENT);
        } else {
            serverTask.setObjectType(ServerTask.ObjectType.PUBLICATION);
        }
        return serverTask;
    }

    private Map<String, String> prepareParameterMap(List<TodoParameterResult> parameters) {
        // Returns an empty map for null or empty input. If an identifier repeats, the later value
        // overwrites the earlier one.
        Map<String, String> result = new HashMap<String, String>();
        if (null != parameters && !parameters.isEmpty()) {
            for (TodoParameterResult param : parameters) {
                result.put(param.getIdentifier(), param.getValue());
            }
        }
        return result;
    }

    private String getDocumentPath(String sessionID, String documentId) {
        String documentPath = "";
        try {
            // Filters only by the task's object id; the two other filter arguments are passed as
            // empty strings. The object id is used even when the task's object is a publication.
            PucFile[] pucFiles = serviceLocator.getFacade().getPucFiles(sessionID, "", "", documentId);
            if (pucFiles != null && pucFiles.length > 0) {
                // Only the first returned file is used. Its folder and file name are joined with a
                // backslash.
                documentPath = pucFiles[0].getFilepath() + "\\" + pucFiles[0].getFilename();
            }
        } catch (ServerException e) {
            // A lookup failure is logged at SEVERE and yields an empty path, so the task is still
            // converted instead of the whole call failing.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return documentPath;
    }

    @Override
    public LinkedHashMap<String, String> getNextTasks(String sessionID, String actionId) throws ServerException {
        // A null third argument is passed to the facade. The LinkedHashMap keeps the facade's
        // order, and if an action id repeats, the later name replaces the earlier one but keeps
        // the first position.
        List<WfmAction> nextActions = serviceLocator.getFacade().getNextActions(sessionID, actionId, null);
        LinkedHashMap<String, String> result = new LinkedHashMap<String, String>();
        for (WfmAction action : nextActions) {
            result.put(action.getId(), action.getName());
        }
        return result;
    }

    @Override
    public WfmWorkitemsxtodos changeStep(String sessionID, String documentId, String nextActionId, boolean chceckDocumentStatus) throws ServerException {
        // The documentId, the target action and the status-check flag all go to the facade
        // unchanged, and its workitem result is returned as is.
        return serviceLocator.getFacade().changeStep(sessionID, documentId, nextActionId, chceckDocumentStatus);
    }

    @Override
    public List<ServerTask> getAllTasksByObject(String sessionID, String objectID, boolean forDocument) throws ServerException {
        // forDocument is passed through, so the facade decides whether objectID names a document
        // or a publication.
        List<TaskResult> result = serviceLocator.getFacade().getAllTasksByObject(sessionID, objectID, forDocument);
        return convertTaskResultsToServerTasks(result, sessionID);
    }

}
