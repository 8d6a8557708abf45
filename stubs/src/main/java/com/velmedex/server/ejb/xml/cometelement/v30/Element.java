package com.velmedex.server.ejb.xml.cometelement.v30;

import com.velmedex.server.ejb.amf.result.AMFElement;

import java.io.Serializable;

/**
 * Stand-in for the comet server's Element, so that this module runs outside the server.
 * A frame of a document as its metadata holds it, with the spread it lies on.
 */
public class Element implements Serializable {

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

    /**
     * @return the frame in its AMF form: its id and position
     */
    public AMFElement toAMF() {
        AMFElement result = new AMFElement();
        result.setId(id);
        result.setX(x);
        result.setY(y);
        return result;
    }
}
