package com.velvilia.pubserver.dataprovider;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's DataProvider, so that this module runs outside the server.
 */
public class DataProvider implements Serializable {

    private static final long serialVersionUID = 1L;
}
