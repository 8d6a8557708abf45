package com.velmedex.server.ejb.xml.note;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Note, so that this module runs outside the server.
 * A note on a document, referring to a group or frame, with the position of that parent.
 */
public class Note implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private Reference reference;
    private ParentIDs parentIDs;
    private double parentX;
    private double parentY;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Reference getReference() {
        return reference;
    }

    public void setReference(Reference reference) {
        this.reference = reference;
    }

    public ParentIDs getParentIDs() {
        return parentIDs;
    }

    public void setParentIDs(ParentIDs parentIDs) {
        this.parentIDs = parentIDs;
    }

    public double getParentX() {
        return parentX;
    }

    public void setParentX(double parentX) {
        this.parentX = parentX;
    }

    public double getParentY() {
        return parentY;
    }

    public void setParentY(double parentY) {
        this.parentY = parentY;
    }

    /**
     * What a note refers to: its type is "group" or "frame".
     */
    public static class Reference implements Serializable {

        private static final long serialVersionUID = 1L;

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * The ids of a note's document and of its parent group or frame.
     */
    public static class ParentIDs implements Serializable {

        private static final long serialVersionUID = 1L;

        private String document;
        private String group;
        private String frame;

        public String getDocument() {
            return document;
        }

        public void setDocument(String document) {
            this.document = document;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public String getFrame() {
            return frame;
        }

        public void setFrame(String frame) {
            this.frame = frame;
        }
    }
}
