package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's WfmWorkitemsxtodos, so that this module runs outside the server.
 */
public class WfmWorkitemsxtodos implements Serializable {

    private static final long serialVersionUID = 1L;
}
