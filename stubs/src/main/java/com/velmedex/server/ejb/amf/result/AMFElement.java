package com.velmedex.server.ejb.amf.result;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's AMFElement, so that this module runs outside the server.
 * A frame of a document in its AMF form.
 */
public class AMFElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private double x;
    private double y;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
