package com.velmedex.server.ejb.xml.cometgroup;

import com.velmedex.server.ejb.amf.result.AMFGroup;

import java.io.Serializable;

/**
 * Stand-in for the comet server's Group, so that this module runs outside the server.
 * A group of frames of a document as its metadata holds it, with the spread it lies on.
 */
public class Group implements Serializable {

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
     * @param version the AMF form asked for; the stand-in has one
     * @param spreadId the spread asked for
     * @return the group in its AMF form, or null when it lies on another spread
     */
    public AMFGroup toAMF(int version, int spreadId) {
        if (parents_spreadID != spreadId) {
            return null;
        }
        AMFGroup result = new AMFGroup();
        result.setId(id);
        result.setParents_spreadID(parents_spreadID);
        result.setX(x);
        result.setY(y);
        return result;
    }
}
