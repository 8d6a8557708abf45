package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucParamDropdownValue, so that this module runs outside the server.
 */
public class PucParamDropdownValue implements Serializable {

    private static final long serialVersionUID = 1L;
}
