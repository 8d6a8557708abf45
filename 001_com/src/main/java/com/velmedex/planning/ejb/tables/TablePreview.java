/*
 * Serializable value object that describes a rendered table preview: its HTML markup, its width
 * and height, and counts of header, body and footer rows and of columns.
 */
package com.velmedex.planning.ejb.tables;

import java.io.Serializable;

public class TablePreview implements Serializable {
	
	private static final long serialVersionUID = -921935092554442996L;
	
	private String htmlTable;
	/**
	 * Width and height are boxed Doubles, so they stay null until set. The int counters below
	 * start at 0 instead.
	 */
	private Double width;
	private Double height;
	private int headerRows;
	private int bodyRows;
	private int footerRows;
	private int columnsCount;
	
	public String getHtmlTable() {
		return htmlTable;
	}
	public void setHtmlTable(String htmlTable) {
		this.htmlTable = htmlTable;
	}
	public Double getWidth() {
		return width;
	}
	public void setWidth(Double width) {
		this.width = width;
	}
	public Double getHeight() {
		return height;
	}
	public void setHeight(Double height) {
		this.height = height;
	}
	public int getHeaderRows() {
		return headerRows;
	}
	public void setHeaderRows(int headerRows) {
		this.headerRows = headerRows;
	}
	public int getBodyRows() {
		return bodyRows;
	}
	public void setBodyRows(int bodyRows) {
		this.bodyRows = bodyRows;
	}
	public int getFooterRows() {
		return footerRows;
	}
	public void setFooterRows(int footerRows) {
		this.footerRows = footerRows;
	}
	public int getColumnsCount() {
		return columnsCount;
	}
	public void setColumnsCount(int columnsCount) {
		this.columnsCount = columnsCount;
	}
	
}
