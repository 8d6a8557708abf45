package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the comet bridge's PageTemplate, so that this module runs outside the server.
 * A page template with its elements.
 */
public class PageTemplate implements Serializable {

    private static final long serialVersionUID = 3360311948187525405L;

    private int id;
    private Templates templates;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Templates getTemplates() {
        return templates;
    }

    public void setTemplates(Templates templates) {
        this.templates = templates;
    }

    /**
     * The elements of a page template.
     */
    public static class Templates implements Iterable<Template>, Serializable {

        private static final long serialVersionUID = 6205417880283640127L;

        private List<Template> list = new ArrayList<>();

        public List<Template> getList() {
            return list;
        }

        public void setList(List<Template> list) {
            this.list = list;
        }

        @Override
        public Iterator<Template> iterator() {
            return list.iterator();
        }
    }

    /**
     * One element of a page template.
     */
    public static class Template implements Serializable {

        private static final long serialVersionUID = 4512708127931522218L;

        private int uid;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
