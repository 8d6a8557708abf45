package com.velmedex.server.entities.cometStandard;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PucDocumentParam, so that this module runs outside the server.
 */
public class PucDocumentParam implements Serializable {

    private static final long serialVersionUID = 1L;
}
