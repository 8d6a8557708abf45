package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's TableDataCell, so that this module runs outside the server.
 * A cell of a table row: its identifier, value and spans.
 */
public class TableDataCell implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private String value;
    private Integer colspan;
    private Integer rowspan;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getColspan() {
        return colspan;
    }

    public void setColspan(Integer colspan) {
        this.colspan = colspan;
    }

    public Integer getRowspan() {
        return rowspan;
    }

    public void setRowspan(Integer rowspan) {
        this.rowspan = rowspan;
    }
}
