package com.velmedex.server.entities;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's AdmUserProperty, so that this module runs outside the server.
 */
public class AdmUserProperty implements Serializable {

    private static final long serialVersionUID = 1L;
}
