package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the publishing server's TableData, so that this module runs outside the server.
 * A table a data provider answers with: its rows.
 */
public class TableData implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<TableDataRow> tableDataRows = new ArrayList<>();

    public List<TableDataRow> getTableDataRows() {
        return tableDataRows;
    }

    public void setTableDataRows(List<TableDataRow> tableDataRows) {
        this.tableDataRows = tableDataRows;
    }
}
