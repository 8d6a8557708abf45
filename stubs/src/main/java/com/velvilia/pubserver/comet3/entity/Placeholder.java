package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;

/**
 * Stand-in for the comet bridge's Placeholder, so that this module runs outside the server.
 */
public class Placeholder implements Serializable {

    private static final long serialVersionUID = 1L;
}
