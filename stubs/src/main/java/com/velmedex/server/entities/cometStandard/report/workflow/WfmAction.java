package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the comet server's WfmAction, so that this module runs outside the server.
 * An action of a step (todo): the object takes the status objectStatus and
 * moves on to the step nextTodoId.
 */
public class WfmAction implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String todoId;
    private String nextTodoId;
    private String objectStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTodoId() {
        return todoId;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    public String getNextTodoId() {
        return nextTodoId;
    }

    public void setNextTodoId(String nextTodoId) {
        this.nextTodoId = nextTodoId;
    }

    public String getObjectStatus() {
        return objectStatus;
    }

    public void setObjectStatus(String objectStatus) {
        this.objectStatus = objectStatus;
    }
}
