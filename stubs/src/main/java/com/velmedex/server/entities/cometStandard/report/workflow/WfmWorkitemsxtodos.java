package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's WfmWorkitemsxtodos, so that this module runs outside the server.
 * The step (action) a work item, an object, is at.
 */
public class WfmWorkitemsxtodos implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String objectId;
    private String actionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
}
