package com.velmedex.planning.ejb.workflow.workflow;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmAction;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmProcess;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTodo;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * Session Bean implementation class WorkflowBean
 */
@Stateless
@Local(WorkflowLocal.class)
public class WorkflowBean implements WorkflowLocal {

    /**
     * Declared as Object but holds a String, so equals still compares by string content.
     */
    private static final Object EMPTY_STRING = "";

    @EJB
    private ServiceLocator serviceLocator;

    @Override
    public List<ServerWorkflow> getWorkflowTree(String sessionID, String processID) throws ServerException {
        List<ServerWorkflow> result = new ArrayList<>();
        // A null or empty process id selects the root level, which lists all processes.
        if (null != processID && !EMPTY_STRING.equals(processID)) {
            List<WfmTodo> statusList = serviceLocator.getFacade().getTodosByProcessId(sessionID, processID);
            if (null != statusList && !statusList.isEmpty()) {
                for (WfmTodo status : statusList) {
                    WfmAction action = serviceLocator.getFacade().getFirstAction(sessionID, status.getId(), null);
                    ServerWorkflow model = new ServerWorkflow();
                    model.setName(status.getName());
                    model.setId(action.getObjectStatus());
                    model.setType(status.getTodoType().intValue() == 1 ? "server" : "user");
                    model.setParentId(processID);
                    model.setTodoId(status.getId());

                    result.add(model);
                }
            }
        } else {
            List<WfmProcess> processes = serviceLocator.getFacade().getAllProcessess(sessionID);
            if (null != processes && !processes.isEmpty()) {
                for (WfmProcess process : processes) {
                    ServerWorkflow model = new ServerWorkflow();
                    model.setName(process.getName());
                    model.setId(process.getId());
                    model.setType("process");
                    model.setParentId("");
                    model.setTodoId(process.getId());
                    result.add(model);
                }
            }
        }

        return result;
    }

}
