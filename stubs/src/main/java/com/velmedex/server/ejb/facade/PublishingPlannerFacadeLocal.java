package com.velmedex.server.ejb.facade;

import com.velmedex.cas.server.standarddb.TaskResult;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.ejb.amf.result.AMFProductTreeElement;
import com.velmedex.server.ejb.cometData.result.PublicationRightResult;
import com.velmedex.server.entities.Serveruser;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velmedex.server.entities.cometStandard.PucDocumentParam;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.entities.cometStandard.PucParam;
import com.velmedex.server.entities.cometStandard.PucParamDropdownValue;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.entities.cometStandard.PucPublicationParam;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmAction;
import com.velmedex.server.entities.cometStandard.PucPublicationxpagetemplate;
import com.velmedex.server.ejb.xml.note.Note;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmPerson;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmProcess;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTeamxperson;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTodo;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmWorkitemsxtodos;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.timer.ServerJobResult;
import com.velvilia.pubserver.comet3.entity.Actions;
import com.velvilia.pubserver.plugin.PluginMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the comet server's PublishingPlannerFacadeLocal, so that this module runs outside the server.
 */
public interface PublishingPlannerFacadeLocal {

    <T> ArrayList<T> getFindStatements(String sessionId, int classId, boolean withDeleted, Class<T> resultClass) throws ServerException;

    CometProductSelection[] getCometProductSelection(String sessionId, String id, Integer panelStatement, Integer templateId,
            String templateName, String pageId, String documentId, String type, String deleted) throws ServerException;

    boolean setProductsForDocument(String sessionId, String documentId, CometProductSelection[] products) throws ServerException;

    Actions getActions(String sessionId, int actionId, Integer typeId, Integer classId) throws ServerException;

    Serveruser getUserByLogin(String sessionId, String login) throws ServerException;

    <T> List<T> getPageItems(String sessionId, boolean withPreviews, String searchString, String documentId, Class<T> resultClass) throws ServerException;

    List<AMFTemplate> getTemplatesForDocument(String sessionId, String withPreviews, String searchString, String documentId) throws ServerException;

    /**
     * Runs a find statement with up to four search values; the options refine it.
     */
    List<AMFProductTreeElement> getProducts(String sessionId, String findStatementId, String option1, String option2,
            String option3, String option4, String option5, String option6, String option7, String searchValue1,
            String searchValue2, String searchValue3, String searchValue4, int option8, String documentId)
            throws ServerException;
    String getProjectModelIdentifier(String sessionId, String dataSetLabel) throws ServerException;
    PucPublication[] getPucPublications(String sessionId, String id, String projectId, String parentId, String likeName,
            String publicationTypeId) throws ServerException;

    PucPublication[] getRootPublications(String sessionId) throws ServerException;

    PublicationRightResult[] getRightPub(String sessionId, String publicationId, String teamId, String personId) throws ServerException;

    WfmPerson getPersonByLogin(String sessionId, String login) throws ServerException;

    List<WfmTeamxperson> getTeamByPersonId(String sessionId, String personId) throws ServerException;

    PucPublicationParam[] getPucPublicationParam(String sessionId, int id, int paramId, String publicationId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId, String language) throws ServerException;

    PucDocumentParam[] getPucDocumentParam(String sessionId, int id, int paramId, String documentId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId, String language) throws ServerException;

    PucPublicationParam insertUpdatePucPublicationParam(String sessionId, int id, int paramId, String publicationId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId) throws ServerException;

    PucDocumentParam insertUpdatePucDocumentParam(String sessionId, int id, int paramId, String documentId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId) throws ServerException;

    PucParam[] getPucParam(String sessionId, int id, String name, String groupname, String identifier, int type, int sort,
            int min, int max, String defaultValue, String description, String format, int active, String label, int width,
            int height, String entityId, String entityModel, String recordStringId, String language, int deleted)
            throws ServerException;

    PucParamDropdownValue[] getPucParamDropDownValue(String sessionId, int id, String value, String value2, String value3,
            int paramId, int sort, String label, String entityId, String entityModel, String language) throws ServerException;

    void startCScriptJob(String sessionId, String jobId, Map<String, Object> parameters, String linkBase) throws ServerException;

    void startCScriptJob(String sessionId, String jobId, Map<String, Object> parameters, String linkBase, Date startDate)
            throws ServerException;

    ServerJobResult[] getCycleServerJob(String sessionId) throws ServerException;

    List<PluginMethod> getPluginMethodsByType(String sessionId, String methodTypeName, String language) throws ServerException;

    TaskResult getTaskById(String sessionId, String taskId) throws ServerException;

    /**
     * The dates are days as yyyyMMdd, or "" for no bound.
     */
    List<TaskResult> getTasks(String sessionId, String personId, String rootPublicationId, String parentPublicationId,
            List<String> workflowProcessIds, List<String> taskIds, String startDate, String endDate, boolean showCompleted,
            boolean onlyMyTasks, boolean excluded) throws ServerException;

    List<TaskResult> getAllTasksByObject(String sessionId, String objectId, boolean forDocument) throws ServerException;

    PucFile[] getPucFiles(String sessionId, String id, String path, String documentId) throws ServerException;

    List<WfmAction> getNextActions(String sessionId, String actionId, String language) throws ServerException;

    WfmWorkitemsxtodos changeStep(String sessionId, String documentId, String nextActionId, boolean checkDocumentStatus)
            throws ServerException;

    List<WfmProcess> getAllProcessess(String sessionId) throws ServerException;

    List<WfmTodo> getTodosByProcessId(String sessionId, String processId) throws ServerException;

    WfmAction getFirstAction(String sessionId, String todoId, String language) throws ServerException;
    PucPublicationxpagetemplate[] getPucPublicationxpagetemplate(String sessionId, String id, String pageTemplateId,
            String publicationId) throws ServerException;

    List<Note> getNotes(String sessionId, String documentId, String noteId) throws ServerException;
}
