package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the comet bridge's PageTemplates, so that this module runs outside the server.
 * A list of page templates.
 */
public class PageTemplates implements Iterable<PageTemplate>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<PageTemplate> list = new ArrayList<>();

    public List<PageTemplate> getList() {
        return list;
    }

    public void setList(List<PageTemplate> list) {
        this.list = list;
    }

    @Override
    public Iterator<PageTemplate> iterator() {
        return list.iterator();
    }
}
