package com.velvilia.pubserver.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's ContextDefinition, so that this module runs outside the server.
 */
public class ContextDefinition implements Serializable {

    private static final long serialVersionUID = 1L;
}
