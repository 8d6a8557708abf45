package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's CometProductSelection, so that this module runs outside the server.
 */
public class CometProductSelection implements Serializable {

    private static final long serialVersionUID = 1L;
}
