package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the comet bridge's Actions, so that this module runs outside the server.
 * A list of actions.
 */
public class Actions implements Serializable {

    private static final long serialVersionUID = 2714911916333424051L;

    private List<Action> list;

    public List<Action> getList() {
        return list;
    }

    public void setList(List<Action> list) {
        this.list = list;
    }
}
