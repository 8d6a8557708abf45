package com.velmedex.server.ejb.amf.result;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's AMFGroup, so that this module runs outside the server.
 * A group of frames of a document in its AMF form.
 */
public class AMFGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int parents_spreadID;
    private double x;
    private double y;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParents_spreadID() {
        return parents_spreadID;
    }

    public void setParents_spreadID(int parents_spreadID) {
        this.parents_spreadID = parents_spreadID;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }
}
