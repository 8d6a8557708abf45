package com.velmedex.server.ejb.xml.spread.v30;

import java.io.Serializable;

/**
 * Stand-in for the comet server's SpreadInfo, so that this module runs outside the server.
 * One spread of a document; its id is the spread's index.
 */
public class SpreadInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
