package com.velmedex.server.ejb.amf.result;

import java.io.Serializable;

/**
 * Stand-in for the comet server's AMFProductTreeElement, so that this module runs outside the server.
 * A product that a find statement found: its string id and the page item it is placed with.
 */
public class AMFProductTreeElement implements Serializable {

    private static final long serialVersionUID = 1L;

    private String stringID;
    private String pageitemID;

    public String getStringID() {
        return stringID;
    }

    public void setStringID(String stringID) {
        this.stringID = stringID;
    }

    public String getPageitemID() {
        return pageitemID;
    }

    public void setPageitemID(String pageitemID) {
        this.pageitemID = pageitemID;
    }
}
