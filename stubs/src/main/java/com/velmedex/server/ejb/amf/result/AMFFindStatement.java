package com.velmedex.server.ejb.amf.result;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's AMFFindStatement, so that this module runs outside the server.
 */
public class AMFFindStatement implements Serializable {

    private static final long serialVersionUID = 1L;
}
