package com.velmedex.server.ejb.xml.placeholder.v30;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the comet server's PlaceholderList, so that this module runs outside the server.
 * The placeholders of a document.
 */
public class PlaceholderList implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Placeholder> placeholders;

    public List<Placeholder> getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(List<Placeholder> placeholders) {
        this.placeholders = placeholders;
    }
}
