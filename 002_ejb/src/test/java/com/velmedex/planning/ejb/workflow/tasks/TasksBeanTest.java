package com.velmedex.planning.ejb.workflow.tasks;

import static org.junit.Assert.assertEquals;

import com.velmedex.cas.server.standarddb.TaskResult;
import com.velmedex.cas.server.standarddb.TodoParameterResult;
import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmAction;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmWorkitemsxtodos;
import com.velmedex.server.exception.ServerException;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.CometDataBean;
import stubs.services.PublishingPlannerFacade;

public class TasksBeanTest {

    /**
     * Passed for both list filters to mean no narrowing; also used as the expected empty id list.
     */
    private static final List<String> ANY = Collections.emptyList();

    private TasksLocal tasks;
    private PublishingPlannerFacade server;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        tasks = Deployed.bean("TasksBean", TasksLocal.class);
        server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        CometDataBean data = Deployed.service(CometDataBean.JNDI, CometDataBean.class);
        server.tasks.clear();
        server.workflowActions.clear();
        data.files.clear();
        // Layout leads to the proof step, whose actions approve (on to print) or send back.
        server.workflowActions.addAll(Arrays.asList(action("a-layout", "Layout", "t-layout", "t-proof"),
                action("a-approve", "Approve proof", "t-proof", "t-print"), action("a-back", "Back to layout", "t-proof", "t-layout"),
                action("a-print", "Print", "t-print", null)));
        PucDocument spring = new PucDocument();
        spring.setId("d-1");
        PucFile file = new PucFile();
        file.setDocumentId(spring);
        // The document path joins the file path and name with a backslash, giving the value
        // asserted below.
        file.setFilepath("C:\\docs");
        file.setFilename("spring.indd");
        data.files.add(file);
        sessionId = Host.login("emil", "hooli");
    }

    private static WfmAction action(String id, String name, String todo, String nextTodo) {
        WfmAction action = new WfmAction();
        action.setId(id);
        action.setName(name);
        action.setTodoId(todo);
        action.setNextTodoId(nextTodo);
        return action;
    }

    /**
     * Every task starts at action a-layout with a DOCUMENT object type. Its workitem id "w-" plus
     * the task id lets a step change's result be traced back to the task.
     */
    private TaskResult task(String id, String object, String person, String start, String finished) {
        TaskResult task = new TaskResult();
        task.setTaskId(id);
        task.setObjectId(object);
        task.setTodoObjectType(TaskResult.TaskObjectType.DOCUMENT);
        task.setPersonId(person);
        task.setActionId("a-layout");
        task.setStartDate(start);
        task.setFinishedDate(finished);
        task.setWorkitemxtodoId("w-" + id);
        server.tasks.add(task);
        return task;
    }

    private static long millis(String dateTime) {
        // Turns a local ISO date-time into epoch milliseconds in the JVM's default zone, the form
        // the date bounds of getTasks2 take.
        return LocalDateTime.parse(dateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static List<String> ids(List<ServerTask> result) {
        return result.stream().map(ServerTask::getTaskId).collect(Collectors.toList());
    }

    @Test
    public void tasksJob() throws Exception {
        TaskResult layout = task("k-1", "d-1", "p-7", "2024-03-04 09:00:00.0", null);
        layout.setTaskStatus(TaskResult.TaskStatus.GREEN);
        layout.setPublicationId("pub-1");
        layout.setPublicationName("Catalogue 2024");
        layout.setParentPublicationName("Spring");
        TodoParameterResult copies = new TodoParameterResult();
        copies.setIdentifier("copies");
        copies.setValue("3");
        layout.setParameters(Collections.singletonList(copies));
        // k-2 belongs to p-8 and publication pub-9, so the publication filter below excludes it.
        task("k-2", "pub-2", "p-8", "2024-03-05 09:00:00.0", null).setPublicationId("pub-9");

        // Zero for both date bounds means no range. The ninth flag adds finished tasks, the tenth
        // applies the person filter, and the publication id narrows to k-1 here.
        List<ServerTask> found = tasks.getTasks2(sessionId, "p-7", "pub-1", "", ANY, ANY, 0, 0, false, false, false);
        assertEquals(Collections.singletonList("k-1"), ids(found));
        ServerTask task = found.get(0);
        assertEquals("green", task.getStatusColor());
        assertEquals("C:\\docs\\spring.indd", task.getDocumentPath());
        // The trailing ".0" of the stored start time is cut, and a null finish date becomes an
        // empty string.
        assertEquals("2024-03-04 09:00:00", task.getStartDate());
        assertEquals("", task.getFinishedDate());
        // The publication shown is the parent publication's name; the root publication is the
        // task's own publication name.
        assertEquals("Spring", task.getPublication());
        assertEquals("Catalogue 2024", task.getRootPublication());
        assertEquals(Collections.singletonMap("copies", "3"), task.getParameters());
        assertEquals(ServerTask.ObjectType.DOCUMENT, task.getObjectType());

        Map<String, String> next = new LinkedHashMap<>();
        next.put("a-approve", "Approve proof");
        next.put("a-back", "Back to layout");
        assertEquals(next, tasks.getNextTasks(sessionId, "a-layout"));

        // a-approve follows a-layout, so the checked change passes. It returns the workitem record
        // with id w-k-1, and afterwards the task's name is the new action's name.
        WfmWorkitemsxtodos moved = tasks.changeStep(sessionId, "d-1", "a-approve", true);
        assertEquals(Arrays.asList("w-k-1", "d-1", "a-approve"), Arrays.asList(moved.getId(), moved.getObjectId(), moved.getActionId()));
        assertEquals("Approve proof", tasks.getTaskById(sessionId, "k-1").getTaskName());
        assertEquals(Collections.singletonList("k-1"), ids(tasks.getAllTasksByObject(sessionId, "d-1", true)));
        // With the flag false, no task for d-1 comes back, although k-1 is still unfinished.
        assertEquals(ANY, ids(tasks.getAllTasksByObject(sessionId, "d-1", false)));
    }

    @Test
    public void statusOtherThanGreenIsRedAndAnyObjectButADocumentIsAPublication() throws Exception {
        // Any status other than GREEN, even the unset status of k-2, comes out as red.
        task("k-1", "d-1", "p-7", "", null).setTaskStatus(TaskResult.TaskStatus.RED);
        // A null object type maps to PUBLICATION; only DOCUMENT maps to a document.
        task("k-2", "pub-2", "p-7", "", null).setTodoObjectType(null);

        List<ServerTask> found = tasks.getTasks2(sessionId, "", "", "", ANY, ANY, 0, 0, false, false, false);
        assertEquals(Arrays.asList("red", "red"), found.stream().map(ServerTask::getStatusColor).collect(Collectors.toList()));
        assertEquals(Arrays.asList(ServerTask.ObjectType.DOCUMENT, ServerTask.ObjectType.PUBLICATION),
                found.stream().map(ServerTask::getObjectType).collect(Collectors.toList()));
        // A publication has no file.
        assertEquals("", found.get(1).getDocumentPath());
    }

    @Test
    public void tasksFilteredByPersonDateRangeAndClose() throws Exception {
        task("k-1", "d-1", "p-7", "2024-03-04 09:00:00.0", null);
        task("k-2", "d-2", "p-8", "2024-03-05 09:00:00.0", null);
        task("k-3", "d-3", "p-7", "2024-03-06 09:00:00.0", "2024-03-07 12:00:00.0");
        task("k-4", "d-4", "p-7", "2024-03-08 09:00:00.0", null);

        // The person filter drops k-2, and since finished tasks are not requested, k-3 is dropped
        // as well.
        assertEquals(Arrays.asList("k-1", "k-4"), ids(tasks.getTasks2(sessionId, "p-7", "", "", ANY, ANY, 0, 0, false, true, false)));
        assertEquals(Arrays.asList("k-1", "k-3", "k-4"),
                ids(tasks.getTasks2(sessionId, "p-7", "", "", ANY, ANY, 0, 0, true, true, false)));
        // Only the day of each bound counts: a task starting in the morning of the first day is in.
        assertEquals(Arrays.asList("k-2", "k-3"), ids(tasks.getTasks2(sessionId, "p-7", "", "", ANY, ANY,
                millis("2024-03-05T15:00"), millis("2024-03-06T08:00"), true, false, false)));
        // An upper bound of 0 leaves the range open. k-1 starts before the lower bound and k-3 is
        // finished, which leaves k-2 and k-4.
        assertEquals(Arrays.asList("k-2", "k-4"),
                ids(tasks.getTasks2(sessionId, "p-7", "", "", ANY, ANY, millis("2024-03-05T15:00"), 0, false, false, false)));
    }

    @Test
    public void stepChangeCheckedAgainstTheNextStepsOfTheTask() throws Exception {
        task("k-1", "d-1", "p-7", "", null);
        try {
            // a-print starts at t-print, not at t-proof, so the checked change throws and the task
            // stays at a-layout.
            tasks.changeStep(sessionId, "d-1", "a-print", true);
            throw new AssertionError("Print does not follow layout");
        } catch (ServerException e) {
            assertEquals("a-layout", tasks.getTaskById(sessionId, "k-1").getActionId());
        }
        // With the check turned off, the same change is accepted and the task's name becomes
        // Print.
        assertEquals("a-print", tasks.changeStep(sessionId, "d-1", "a-print", false).getActionId());
        assertEquals("Print", tasks.getTaskById(sessionId, "k-1").getTaskName());
    }

    @Test(expected = ServerException.class)
    public void unknownTask() throws Exception {
        // An unknown task id throws a ServerException rather than returning null.
        tasks.getTaskById(sessionId, "k-404");
    }
}
