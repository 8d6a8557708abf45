package stubs.services;

import static stubs.services.Filters.matches;

import com.velmedex.cas.server.standarddb.TaskResult;
import com.velmedex.server.ejb.amf.result.AMFFindStatement;
import com.velmedex.server.ejb.amf.result.AMFProductTreeElement;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.ejb.cometData.result.PublicationRightResult;
import com.velmedex.server.ejb.facade.PublishingPlannerFacadeLocal;
import com.velmedex.server.entities.Serveruser;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velmedex.server.entities.cometStandard.PucDocument;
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
import com.velmedex.server.utils.CASUtils;
import com.velvilia.pubserver.comet3.entity.Action;
import com.velvilia.pubserver.comet3.entity.Actions;
import com.velvilia.pubserver.plugin.PluginMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stand-in for the comet server's PublishingPlannerFacade, so that this module runs outside the
 * server. Holds its records in the collections below and answers each call from them.
 */
public class PublishingPlannerFacade implements PublishingPlannerFacadeLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/PublishingPlannerFacade!com.velmedex.server.ejb.facade.PublishingPlannerFacadeLocal";

    /** The find statements of each class id. */
    public final Map<Integer, List<AMFFindStatement>> findStatements = new ConcurrentHashMap<>();
    /** The products selected for each document, by document id. */
    public final Map<String, List<CometProductSelection>> productSelections = new ConcurrentHashMap<>();
    /** The actions of each class id and type id, by the list [classId, typeId]. */
    public final Map<List<Integer>, List<Action>> actions = new ConcurrentHashMap<>();
    /** The users, by login. */
    public final Map<String, Serveruser> users = new ConcurrentHashMap<>();
    /** The page templates of the server. */
    public final List<AMFTemplate> templates = new CopyOnWriteArrayList<>();
    /** The page templates of each document, by document id. */
    public final Map<String, List<AMFTemplate>> documentTemplates = new ConcurrentHashMap<>();

    @Override
    public <T> ArrayList<T> getFindStatements(String sessionId, int classId, boolean withDeleted, Class<T> resultClass)
            throws ServerException {
        return ofClass(findStatements.getOrDefault(classId, new ArrayList<>()), resultClass);
    }

    @Override
    public CometProductSelection[] getCometProductSelection(String sessionId, String id, Integer panelStatement,
            Integer templateId, String templateName, String pageId, String documentId, String type, String deleted)
            throws ServerException {
        List<CometProductSelection> selection = productSelections.get(documentId);
        return selection == null ? null : selection.toArray(new CometProductSelection[0]);
    }

    @Override
    public boolean setProductsForDocument(String sessionId, String documentId, CometProductSelection[] products)
            throws ServerException {
        productSelections.put(documentId, new ArrayList<>(Arrays.asList(products)));
        return true;
    }

    @Override
    public Actions getActions(String sessionId, int actionId, Integer typeId, Integer classId) throws ServerException {
        List<Action> list = actions.get(Arrays.asList(classId, typeId));
        if (list == null) {
            return null;
        }
        Actions result = new Actions();
        result.setList(new ArrayList<>(list));
        return result;
    }

    @Override
    public Serveruser getUserByLogin(String sessionId, String login) throws ServerException {
        return login == null ? null : users.get(login);
    }

    @Override
    public <T> List<T> getPageItems(String sessionId, boolean withPreviews, String searchString, String documentId,
            Class<T> resultClass) throws ServerException {
        return ofClass(matching(templates, searchString), resultClass);
    }

    @Override
    public List<AMFTemplate> getTemplatesForDocument(String sessionId, String withPreviews, String searchString,
            String documentId) throws ServerException {
        return matching(documentTemplates.getOrDefault(documentId, new ArrayList<>()), searchString);
    }

    /** The templates whose label holds the search string, all of them for an empty one. */
    private static List<AMFTemplate> matching(List<AMFTemplate> templates, String searchString) {
        List<AMFTemplate> result = new ArrayList<>();
        for (AMFTemplate template : templates) {
            if (searchString == null || searchString.isEmpty()
                    || (template.getLabel() != null && template.getLabel().contains(searchString))) {
                result.add(template);
            }
        }
        return result;
    }

    private static <T> ArrayList<T> ofClass(List<?> records, Class<T> resultClass) {
        ArrayList<T> result = new ArrayList<>();
        for (Object record : records) {
            if (resultClass.isInstance(record)) {
                result.add(resultClass.cast(record));
            }
        }
        return result;
    }

    /** The products each find statement finds, by find statement id. */
    public final Map<String, List<AMFProductTreeElement>> products = new ConcurrentHashMap<>();

    /**
     * The products of the find statement whose string id holds each non-empty search value; the
     * options are not used here.
     */
    @Override
    public List<AMFProductTreeElement> getProducts(String sessionId, String findStatementId, String option1,
            String option2, String option3, String option4, String option5, String option6, String option7,
            String searchValue1, String searchValue2, String searchValue3, String searchValue4, int option8,
            String documentId) throws ServerException {
        List<AMFProductTreeElement> result = new ArrayList<>();
        for (AMFProductTreeElement product : products.getOrDefault(findStatementId, new ArrayList<>())) {
            boolean found = true;
            for (String value : Arrays.asList(searchValue1, searchValue2, searchValue3, searchValue4)) {
                found &= value == null || product.getStringID().contains(value);
            }
            if (found) {
                result.add(product);
            }
        }
        return result;
    }

    /** The entity model of each data set's project, by the data set's label. */
    public final Map<String, String> projectModels = new ConcurrentHashMap<>();

    @Override
    public String getProjectModelIdentifier(String sessionId, String dataSetLabel) throws ServerException {
        return dataSetLabel == null ? null : projectModels.get(dataSetLabel);
    }

    /** The publications; a root publication has no parent, or a parent with the id "0". */
    public final List<PucPublication> publications = new CopyOnWriteArrayList<>();
    /** The documents that document parameters belong to. */
    public final List<PucDocument> documents = new CopyOnWriteArrayList<>();
    /** The parameter definitions. */
    public final List<PucParam> params = new CopyOnWriteArrayList<>();
    /** The dropdown values of the parameters, each with its param. */
    public final List<PucParamDropdownValue> dropdownValues = new CopyOnWriteArrayList<>();
    /** The parameter values of publications, each with its param and publication. */
    public final List<PucPublicationParam> publicationParams = new CopyOnWriteArrayList<>();
    /** The parameter values of documents, each with its param and document. */
    public final List<PucDocumentParam> documentParams = new CopyOnWriteArrayList<>();
    /** The workflow persons. */
    public final List<WfmPerson> persons = new CopyOnWriteArrayList<>();
    /** The team memberships of the persons. */
    public final List<WfmTeamxperson> teamMembers = new CopyOnWriteArrayList<>();
    /** The rights on publications, each of a person or of a team. */
    public final List<PublicationRightResult> rights = new CopyOnWriteArrayList<>();
    /** The server jobs started, in order. */
    public final List<ServerJobResult> serverJobs = new CopyOnWriteArrayList<>();

    private static String parentOf(PucPublication publication) {
        return publication.getPublicationId() == null ? "" : Objects.toString(publication.getPublicationId().getId(), "");
    }

    private static <T> T find(List<T> records, Function<T, Object> id, Object wanted) {
        return records.stream().filter(record -> wanted != null && wanted.equals(id.apply(record))).findFirst().orElse(null);
    }

    private static <T> T held(List<T> records, Function<T, Object> id, Object wanted) throws ServerException {
        T record = find(records, id, wanted);
        if (record == null) {
            throw new ServerException("No record with the id " + wanted);
        }
        return record;
    }

    /**
     * The publications matching id, parent and type and whose label holds likeName, ignoring
     * case; the project is not held.
     */
    @Override
    public PucPublication[] getPucPublications(String sessionId, String id, String projectId, String parentId, String likeName,
            String publicationTypeId) throws ServerException {
        return publications.stream()
                .filter(publication -> matches(id, publication.getId()) && matches(parentId, parentOf(publication))
                        && matches(publicationTypeId, publication.getPublicationtypeId()) && (likeName == null
                                || String.valueOf(publication.getLabel()).toLowerCase().contains(likeName.toLowerCase())))
                .toArray(PucPublication[]::new);
    }

    @Override
    public PucPublication[] getRootPublications(String sessionId) throws ServerException {
        return publications.stream().filter(publication -> parentOf(publication).isEmpty() || "0".equals(parentOf(publication)))
                .toArray(PucPublication[]::new);
    }

    /** The rights on the publication of the team, or of the person, given. */
    @Override
    public PublicationRightResult[] getRightPub(String sessionId, String publicationId, String teamId, String personId)
            throws ServerException {
        return rights.stream().filter(right -> publicationId.equals(right.getPublicationId()) && matches(teamId, right.getTeamId())
                && matches(personId, right.getPersonId())).toArray(PublicationRightResult[]::new);
    }

    @Override
    public WfmPerson getPersonByLogin(String sessionId, String login) throws ServerException {
        return find(persons, WfmPerson::getLogin, login);
    }

    @Override
    public List<WfmTeamxperson> getTeamByPersonId(String sessionId, String personId) throws ServerException {
        return teamMembers.stream().filter(member -> Objects.equals(personId, member.getPersonId())).collect(Collectors.toList());
    }

    /** The values matching id and param id (0 for any), publication and identifier; the other filters are not held. */
    @Override
    public PucPublicationParam[] getPucPublicationParam(String sessionId, int id, int paramId, String publicationId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId, String language) throws ServerException {
        return publicationParams.stream().filter(param -> (id == 0 || param.getId() == id)
                && (paramId == 0 || param.getParamID().getId() == paramId) && matches(publicationId, param.getPublicationId().getId())
                && matches(identifier, param.getIdentifier())).toArray(PucPublicationParam[]::new);
    }

    /** The values matching id and param id (0 for any), document and identifier; the other filters are not held. */
    @Override
    public PucDocumentParam[] getPucDocumentParam(String sessionId, int id, int paramId, String documentId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId, String language) throws ServerException {
        return documentParams.stream().filter(param -> (id == 0 || param.getId() == id)
                && (paramId == 0 || param.getParamID().getId() == paramId) && matches(documentId, param.getDocumentId().getId())
                && matches(identifier, param.getIdentifier())).toArray(PucDocumentParam[]::new);
    }

    /** Updates the value with this id, or adds one under the next free id; param and publication must be held. */
    @Override
    public PucPublicationParam insertUpdatePucPublicationParam(String sessionId, int id, int paramId, String publicationId,
            String name, String groupname, int sort, String identifier, String value, String value2, String value3,
            int paramDropDownValueId, String entityId, String entityModel, String recordStringId) throws ServerException {
        PucParam param = held(params, PucParam::getId, paramId);
        PucPublication publication = held(publications, PucPublication::getId, publicationId);
        PucPublicationParam result = id == 0 ? null : find(publicationParams, PucPublicationParam::getId, id);
        if (result == null) {
            result = new PucPublicationParam();
            result.setId(publicationParams.stream().mapToInt(PucPublicationParam::getId).max().orElse(0) + 1);
            publicationParams.add(result);
        }
        result.setParamID(param);
        result.setPublicationId(publication);
        result.setName(name);
        result.setIdentifier(identifier);
        result.setValue(value);
        return result;
    }

    /** Updates the value with this id, or adds one under the next free id; param and document must be held. */
    @Override
    public PucDocumentParam insertUpdatePucDocumentParam(String sessionId, int id, int paramId, String documentId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityId, String entityModel, String recordStringId) throws ServerException {
        PucParam param = held(params, PucParam::getId, paramId);
        PucDocument document = held(documents, PucDocument::getId, documentId);
        PucDocumentParam result = id == 0 ? null : find(documentParams, PucDocumentParam::getId, id);
        if (result == null) {
            result = new PucDocumentParam();
            result.setId(documentParams.stream().mapToInt(PucDocumentParam::getId).max().orElse(0) + 1);
            documentParams.add(result);
        }
        result.setParamID(param);
        result.setDocumentId(document);
        result.setName(name);
        result.setIdentifier(identifier);
        result.setValue(value);
        return result;
    }

    /** The definitions matching id (0 for any) and identifier; the other filters are not held. */
    @Override
    public PucParam[] getPucParam(String sessionId, int id, String name, String groupname, String identifier, int type, int sort,
            int min, int max, String defaultValue, String description, String format, int active, String label, int width,
            int height, String entityId, String entityModel, String recordStringId, String language, int deleted)
            throws ServerException {
        return params.stream().filter(param -> (id == 0 || param.getId() == id) && matches(identifier, param.getIdentifier()))
                .toArray(PucParam[]::new);
    }

    /** The dropdown values matching id and param id, 0 for any; the other filters are not held. */
    @Override
    public PucParamDropdownValue[] getPucParamDropDownValue(String sessionId, int id, String value, String value2, String value3,
            int paramId, int sort, String label, String entityId, String entityModel, String language) throws ServerException {
        return dropdownValues.stream().filter(dropdown -> (id == 0 || dropdown.getId() == id)
                && (paramId == 0 || dropdown.getParamID().getId() == paramId)).toArray(PucParamDropdownValue[]::new);
    }

    /** Records the job, for the document named by the parameter "documentID", as started now. */
    @Override
    public void startCScriptJob(String sessionId, String jobId, Map<String, Object> parameters, String linkBase) throws ServerException {
        startCScriptJob(sessionId, jobId, parameters, linkBase, new Date());
    }

    /** Records the job, for the document named by the parameter "documentID", as started at the date. */
    @Override
    public void startCScriptJob(String sessionId, String jobId, Map<String, Object> parameters, String linkBase, Date startDate)
            throws ServerException {
        ServerJobResult job = new ServerJobResult();
        job.setJobId(jobId);
        job.setDocumentID((String) parameters.get("documentID"));
        job.setStartDate(startDate);
        serverJobs.add(job);
    }

    @Override
    public ServerJobResult[] getCycleServerJob(String sessionId) throws ServerException {
        return serverJobs.toArray(new ServerJobResult[0]);
    }

    /** The methods the plugins offer. */
    public final List<PluginMethod> pluginMethods = new CopyOnWriteArrayList<>();
    /** The tasks, each at an action of a process; its dates as "2024-03-05 14:30:00". */
    public final List<TaskResult> tasks = new CopyOnWriteArrayList<>();
    /** The workflow processes. */
    public final List<WfmProcess> processes = new CopyOnWriteArrayList<>();
    /** The steps of the processes, in order. */
    public final List<WfmTodo> todos = new CopyOnWriteArrayList<>();
    /** The actions of the steps, in order; the first of a step is where an object enters it. */
    public final List<WfmAction> workflowActions = new CopyOnWriteArrayList<>();

    /** The methods of the type named; the language is not held. */
    @Override
    public List<PluginMethod> getPluginMethodsByType(String sessionId, String methodTypeName, String language) throws ServerException {
        return pluginMethods.stream().filter(method -> method.getType() != null && method.getType().name().equals(methodTypeName))
                .collect(Collectors.toList());
    }

    @Override
    public TaskResult getTaskById(String sessionId, String taskId) throws ServerException {
        return held(tasks, TaskResult::getTaskId, taskId);
    }

    /**
     * The tasks in the root and parent publication, of one of the processes and task ids (any when
     * the list is empty), starting on a day within the bounds, unfinished ones only unless
     * showCompleted, and only those of the person when onlyMyTasks; excluded is not held.
     */
    @Override
    public List<TaskResult> getTasks(String sessionId, String personId, String rootPublicationId, String parentPublicationId,
            List<String> workflowProcessIds, List<String> taskIds, String startDate, String endDate, boolean showCompleted,
            boolean onlyMyTasks, boolean excluded) throws ServerException {
        return tasks.stream().filter(task -> {
            String day = CASUtils.convertStringDate2RawDate(task.getStartDate());
            day = day.isEmpty() ? day : day.substring(0, 8);
            return matches(rootPublicationId, task.getPublicationId()) && matches(parentPublicationId, task.getParentPublicationId())
                    && in(workflowProcessIds, task.getProcessId()) && in(taskIds, task.getTaskId())
                    && (startDate.isEmpty() || day.compareTo(startDate) >= 0) && (endDate.isEmpty() || day.compareTo(endDate) <= 0)
                    && (showCompleted || open(task)) && (!onlyMyTasks || Objects.equals(personId, task.getPersonId()));
        }).collect(Collectors.toList());
    }

    private static boolean in(List<String> wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.contains(value);
    }

    private static boolean open(TaskResult task) {
        return CASUtils.ifnull(task.getFinishedDate(), "").isEmpty();
    }

    /** The tasks of the document, or of the publication, with this id. */
    @Override
    public List<TaskResult> getAllTasksByObject(String sessionId, String objectId, boolean forDocument) throws ServerException {
        TaskResult.TaskObjectType type = forDocument ? TaskResult.TaskObjectType.DOCUMENT : TaskResult.TaskObjectType.PUBLICATION;
        return tasks.stream().filter(task -> Objects.equals(objectId, task.getObjectId()) && task.getTodoObjectType() == type)
                .collect(Collectors.toList());
    }

    /** The files of the document, as the CometDataBean stand-in holds them. */
    @Override
    public PucFile[] getPucFiles(String sessionId, String id, String path, String documentId) throws ServerException {
        try {
            return ((CometDataBean) new InitialContext().lookup(CometDataBean.JNDI)).getPucFiles(sessionId, id, path, documentId);
        } catch (NamingException e) {
            throw new ServerException(e.getMessage());
        }
    }

    /** The actions of the step the action leads to; the language is not held. */
    @Override
    public List<WfmAction> getNextActions(String sessionId, String actionId, String language) throws ServerException {
        WfmAction action = find(workflowActions, WfmAction::getId, actionId);
        return workflowActions.stream().filter(next -> action != null && Objects.equals(action.getNextTodoId(), next.getTodoId()))
                .collect(Collectors.toList());
    }

    /**
     * Moves the unfinished task of the document to the action, which must be one of the next
     * actions of the task's action when checkDocumentStatus is set.
     */
    @Override
    public WfmWorkitemsxtodos changeStep(String sessionId, String documentId, String nextActionId, boolean checkDocumentStatus)
            throws ServerException {
        TaskResult task = held(tasks.stream().filter(PublishingPlannerFacade::open).collect(Collectors.toList()),
                TaskResult::getObjectId, documentId);
        WfmAction action = held(workflowActions, WfmAction::getId, nextActionId);
        if (checkDocumentStatus && !getNextActions(sessionId, task.getActionId(), null).contains(action)) {
            throw new ServerException("The action " + nextActionId + " does not follow the action " + task.getActionId());
        }
        task.setActionId(action.getId());
        task.setTaskName(action.getName());
        WfmWorkitemsxtodos result = new WfmWorkitemsxtodos();
        result.setId(task.getWorkitemxtodoId());
        result.setObjectId(documentId);
        result.setActionId(action.getId());
        return result;
    }

    @Override
    public List<WfmProcess> getAllProcessess(String sessionId) throws ServerException {
        return new ArrayList<>(processes);
    }

    @Override
    public List<WfmTodo> getTodosByProcessId(String sessionId, String processId) throws ServerException {
        return todos.stream().filter(todo -> Objects.equals(processId, todo.getProcessId())).collect(Collectors.toList());
    }

    /** The first action of the step, null when it has none; the language is not held. */
    @Override
    public WfmAction getFirstAction(String sessionId, String todoId, String language) throws ServerException {
        return find(workflowActions, WfmAction::getTodoId, todoId);
    }
    /** The page templates linked to each publication. */
    public final List<PucPublicationxpagetemplate> publicationPageTemplates = new CopyOnWriteArrayList<>();

    /** The links of the publication and page template given, each empty for any; the link id is not held. */
    @Override
    public PucPublicationxpagetemplate[] getPucPublicationxpagetemplate(String sessionId, String id, String pageTemplateId,
            String publicationId) throws ServerException {
        return publicationPageTemplates.stream().filter(link -> (pageTemplateId.isEmpty() || pageTemplateId.equals(link.getPageTemplateID()))
                && (publicationId.isEmpty() || publicationId.equals(link.getPublicationId().getId())))
                .toArray(PucPublicationxpagetemplate[]::new);
    }

    /** The notes the AMFBean stand-in holds for the document, only the one of the id given unless it is empty. */
    @Override
    public List<Note> getNotes(String sessionId, String documentId, String noteId) throws ServerException {
        try {
            return ((AMFBean) new InitialContext().lookup(AMFBean.JNDI)).notes.getOrDefault(documentId, new ArrayList<>()).stream()
                    .filter(note -> noteId == null || noteId.isEmpty() || noteId.equals(Integer.toString(note.getId())))
                    .collect(Collectors.toList());
        } catch (NamingException e) {
            throw new ServerException("The host is not started: " + e.getMessage());
        }
    }
}
