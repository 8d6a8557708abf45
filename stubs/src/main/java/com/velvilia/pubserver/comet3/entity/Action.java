package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Action, so that this module runs outside the server.
 */
public class Action implements Serializable {

    private static final long serialVersionUID = 1L;
}
