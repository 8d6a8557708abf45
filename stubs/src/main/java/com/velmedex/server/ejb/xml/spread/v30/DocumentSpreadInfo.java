package com.velmedex.server.ejb.xml.spread.v30;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the comet server's DocumentSpreadInfo, so that this module runs outside the server.
 * The spreads of a document.
 */
public class DocumentSpreadInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<SpreadInfo> spreads;

    public List<SpreadInfo> getSpreads() {
        return spreads;
    }

    public void setSpreads(List<SpreadInfo> spreads) {
        this.spreads = spreads;
    }
}
