package com.velmedex.planning.ejb.workflow.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmAction;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmProcess;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTodo;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.PublishingPlannerFacade;

public class WorkflowBeanTest {

    private WorkflowLocal workflow;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        workflow = Deployed.bean("WorkflowBean", WorkflowLocal.class);
        PublishingPlannerFacade server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        // The lists are emptied first so that, if the service object outlives a test, its fixture
        // is not added a second time.
        server.processes.clear();
        server.todos.clear();
        server.workflowActions.clear();
        for (String[] p : new String[][] {{"pr-1", "Catalogue"}, {"pr-2", "Flyer"}}) {
            WfmProcess process = new WfmProcess();
            process.setId(p[0]);
            process.setName(p[1]);
            server.processes.add(process);
        }
        // Two steps belong to pr-1, with types 0 and 1, and one belongs to pr-2, so the pr-1 tree
        // must leave t-fold out.
        server.todos.addAll(Arrays.asList(todo("t-layout", "Layout", "pr-1", 0), todo("t-pdf", "Write PDF", "pr-1", 1),
                todo("t-fold", "Fold", "pr-2", 0)));
        // t-layout gets two actions, so the test can tell its first action's status from a later
        // one.
        server.workflowActions.addAll(Arrays.asList(action("a-layout", "t-layout", "in layout"),
                action("a-layout-2", "t-layout", "layout again"), action("a-pdf", "t-pdf", "pdf written"),
                action("a-fold", "t-fold", "folded")));
        sessionId = Host.login("emil", "hooli");
    }

    private static WfmTodo todo(String id, String name, String process, int type) {
        WfmTodo todo = new WfmTodo();
        todo.setId(id);
        todo.setName(name);
        todo.setProcessId(process);
        todo.setTodoType(type);
        return todo;
    }

    private static WfmAction action(String id, String todo, String objectStatus) {
        WfmAction action = new WfmAction();
        action.setId(id);
        action.setTodoId(todo);
        action.setObjectStatus(objectStatus);
        return action;
    }

    /**
     * The comparison is order-sensitive, so the expected nodes follow the order in which the
     * fixture adds them.
     */
    private static List<List<String>> nodes(List<ServerWorkflow> tree) {
        return tree.stream().map(node -> Arrays.asList(node.getId(), node.getName(), node.getType(), node.getParentId(),
                node.getTodoId())).collect(Collectors.toList());
    }

    @Test
    public void workflowTreeJob() throws Exception {
        assertEquals(Arrays.asList(Arrays.asList("pr-1", "Catalogue", "process", "", "pr-1"),
                Arrays.asList("pr-2", "Flyer", "process", "", "pr-2")), nodes(workflow.getWorkflowTree(sessionId, "")));
        // A step's node carries the status of its first action; a todo type of 1 is a server step.
        assertEquals(Arrays.asList(Arrays.asList("in layout", "Layout", "user", "pr-1", "t-layout"),
                Arrays.asList("pdf written", "Write PDF", "server", "pr-1", "t-pdf")), nodes(workflow.getWorkflowTree(sessionId, "pr-1")));
    }

    @Test
    public void treeWithoutProcessIdListsProcessesAndAProcessWithoutStepsHasNoChildren() throws Exception {
        assertEquals(nodes(workflow.getWorkflowTree(sessionId, "")), nodes(workflow.getWorkflowTree(sessionId, null)));
        assertTrue(workflow.getWorkflowTree(sessionId, "pr-3").isEmpty());
    }
}
