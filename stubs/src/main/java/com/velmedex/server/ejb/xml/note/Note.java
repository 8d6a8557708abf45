package com.velmedex.server.ejb.xml.note;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Note, so that this module runs outside the server.
 */
public class Note implements Serializable {

    private static final long serialVersionUID = 1L;
}
