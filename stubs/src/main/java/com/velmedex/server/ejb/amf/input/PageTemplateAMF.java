/*
 * Serializable bean of page template values, where each getter and setter only returns or stores
 * its field, with no checks. The templates array is kept by reference, so later changes to it show
 * through getTemplates.
 */
package com.velmedex.server.ejb.amf.input;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PageTemplateAMF, so that this module runs outside the server.
 */
public class PageTemplateAMF implements Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int ownerID;
    private float pageWidth;
    private float pageHeight;
    private int pageNum;
    private float marginLeft;
    private float marginTop;
    private float marginRight;
    private float marginBottom;
    private int active;
    private String name;
    private int pageType;
    private int barrier;
    private int opositeID;
    private int successorID;
    private String masterpages;
    private int autoOposite;
    private int autoSuccessor;
    private PageTemplateElementAMF[] templates;
    private String docName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerID() {
        return ownerID;
    }

    public void setOwnerID(int ownerID) {
        this.ownerID = ownerID;
    }

    public float getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(float pageWidth) {
        this.pageWidth = pageWidth;
    }

    public float getPageHeight() {
        return pageHeight;
    }

    public void setPageHeight(float pageHeight) {
        this.pageHeight = pageHeight;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public float getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
    }

    public float getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public float getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(float marginRight) {
        this.marginRight = marginRight;
    }

    public float getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(float marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public int getBarrier() {
        return barrier;
    }

    public void setBarrier(int barrier) {
        this.barrier = barrier;
    }

    public int getOpositeID() {
        return opositeID;
    }

    public void setOpositeID(int opositeID) {
        this.opositeID = opositeID;
    }

    public int getSuccessorID() {
        return successorID;
    }

    public void setSuccessorID(int successorID) {
        this.successorID = successorID;
    }

    public String getMasterpages() {
        return masterpages;
    }

    public void setMasterpages(String masterpages) {
        this.masterpages = masterpages;
    }

    public int getAutoOposite() {
        return autoOposite;
    }

    public void setAutoOposite(int autoOposite) {
        this.autoOposite = autoOposite;
    }

    public int getAutoSuccessor() {
        return autoSuccessor;
    }

    public void setAutoSuccessor(int autoSuccessor) {
        this.autoSuccessor = autoSuccessor;
    }

    public PageTemplateElementAMF[] getTemplates() {
        return templates;
    }

    public void setTemplates(PageTemplateElementAMF[] templates) {
        this.templates = templates;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }
}
