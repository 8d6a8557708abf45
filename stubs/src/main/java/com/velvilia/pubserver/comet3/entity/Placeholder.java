package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;

/**
 * Stand-in for the comet bridge's Placeholder, so that this module runs outside the server.
 */
public class Placeholder implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
