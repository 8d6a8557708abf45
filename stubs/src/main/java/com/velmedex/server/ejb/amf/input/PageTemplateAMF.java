package com.velmedex.server.ejb.amf.input;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PageTemplateAMF, so that this module runs outside the server.
 */
public class PageTemplateAMF implements Serializable {

    private static final long serialVersionUID = 1L;
}
