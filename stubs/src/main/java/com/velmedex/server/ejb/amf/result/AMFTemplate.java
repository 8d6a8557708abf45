package com.velmedex.server.ejb.amf.result;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's AMFTemplate, so that this module runs outside the server.
 */
public class AMFTemplate implements Serializable {

    private static final long serialVersionUID = 1L;
}
