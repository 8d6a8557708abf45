package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the comet server's WfmProcess, so that this module runs outside the server.
 * A workflow process.
 */
public class WfmProcess implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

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
}
