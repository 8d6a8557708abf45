package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the comet bridge's PageItems, so that this module runs outside the server.
 * A list of page items.
 */
public class PageItems implements Serializable {

    private static final long serialVersionUID = 5640719948640527770L;

    private List<PageItem> list;

    public List<PageItem> getList() {
        return list;
    }

    public void setList(List<PageItem> list) {
        this.list = list;
    }
}
