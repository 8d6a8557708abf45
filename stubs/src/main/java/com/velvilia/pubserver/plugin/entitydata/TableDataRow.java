package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the publishing server's TableDataRow, so that this module runs outside the server.
 * A row of a table: its identifier and cells.
 */
public class TableDataRow implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private List<TableDataCell> tableDataCells = new ArrayList<>();

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public List<TableDataCell> getTableDataCells() {
        return tableDataCells;
    }

    public void setTableDataCells(List<TableDataCell> tableDataCells) {
        this.tableDataCells = tableDataCells;
    }
}
