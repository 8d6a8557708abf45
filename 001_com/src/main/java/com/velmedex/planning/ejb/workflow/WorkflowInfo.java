/*
 * A plain serializable bean without JAXB mapping; each node points to its parent through parentId,
 * and callers build the tree from those links.
 */
package com.velmedex.planning.ejb.workflow;

import java.io.Serializable;

/**
 * One node of a workflow tree: a process, or a step of a process.
 */
public class WorkflowInfo implements Serializable {

    private static final long serialVersionUID = 3975329018175071085L;

    private String id;
    private String name;
    /**
     * Nothing here checks that the id named exists among other nodes or that the links form no
     * cycle.
     */
    private String parentId;
    private String todoId;
    /**
     * Free text; nothing here limits it to a set of values.
     */
    private String type;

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

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTodoId() {
        return todoId;
    }

    public void setTodoId(String todoId) {
        this.todoId = todoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
