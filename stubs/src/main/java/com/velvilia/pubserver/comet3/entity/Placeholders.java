package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the comet bridge's Placeholders, so that this module runs outside the server.
 * A list of placeholders.
 */
public class Placeholders implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Placeholder> list;

    public List<Placeholder> getList() {
        return list;
    }

    public void setList(List<Placeholder> list) {
        this.list = list;
    }
}
