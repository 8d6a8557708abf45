package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the comet server's WfmTodo, so that this module runs outside the server.
 * A step of a workflow process; a todo type of 1 is done by the server.
 */
public class WfmTodo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String processId;
    private Integer todoType;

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

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public Integer getTodoType() {
        return todoType;
    }

    public void setTodoType(Integer todoType) {
        this.todoType = todoType;
    }
}
