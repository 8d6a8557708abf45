package com.velvilia.pubserver.errorcode;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's ErrorCodeInfo, so that this module runs outside the server.
 */
public class ErrorCodeInfo implements Serializable {

    private static final long serialVersionUID = 1L;
}
