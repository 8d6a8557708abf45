package com.velvilia.pubserver.document;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Document, so that this module runs outside the server.
 */
public class Document implements Serializable {

    private static final long serialVersionUID = 1L;
}
