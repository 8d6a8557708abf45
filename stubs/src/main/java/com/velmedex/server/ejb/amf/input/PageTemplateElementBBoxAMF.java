package com.velmedex.server.ejb.amf.input;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PageTemplateElementBBoxAMF, so that this module runs outside the server.
 * The bounding box of a page template element in its AMF form.
 */
public class PageTemplateElementBBoxAMF implements Serializable {

    private static final long serialVersionUID = 1L;

    private String left;
    private String right;
    private String top;
    private String bottom;

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public String getBottom() {
        return bottom;
    }

    public void setBottom(String bottom) {
        this.bottom = bottom;
    }
}
