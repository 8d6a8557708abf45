package com.velmedex.server.ejb.xml.placeholder.v30;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Placeholder, so that this module runs outside the server.
 */
public class Placeholder implements Serializable {

    private static final long serialVersionUID = 1L;
}
