package com.velvilia.pubserver.comet3.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the comet bridge's PageTemplate, so that this module runs outside the server.
 * A page template with its elements.
 */
public class PageTemplate implements Serializable {

    private static final long serialVersionUID = 3360311948187525405L;

    private int id;
    private Templates templates;
    private int ownerId;
    private Double pageWidth;
    private Double pageHeight;
    private int pageNum;
    private Double marginLeft;
    private Double marginTop;
    private Double marginRight;
    private Double marginBottom;
    private int active;
    private String name;
    private int pageType;
    private int barrier;
    private PageTemplate opposite;
    private PageTemplate successor;
    private String masterpages;
    private int autoOpposite;
    private int autoSuccessor;
    private String docName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Templates getTemplates() {
        return templates;
    }

    public void setTemplates(Templates templates) {
        this.templates = templates;
    }

    /**
     * The elements of a page template.
     */
    public static class Templates implements Iterable<Template>, Serializable {

        private static final long serialVersionUID = 6205417880283640127L;

        private List<Template> list = new ArrayList<>();

        public List<Template> getList() {
            return list;
        }

        public void setList(List<Template> list) {
            this.list = list;
        }

        @Override
        public Iterator<Template> iterator() {
            return list.iterator();
        }
    }

    /**
     * One element of a page template.
     */
    public static class Template implements Serializable {

        private static final long serialVersionUID = 4512708127931522218L;

        private int uid;
        private String name;
        private int active;
        private int sequ;
        private int colorIndex;
        private int type;
        private int autolink;
        private int verticalJust;
        private double minimumVerticalJust;
        private String stylesVerticalJust;
        private int minimumVerticalJustEnabled;
        private int stylesVerticalJustEnabled;
        private int hasMultipleObjects;
        private int hasMultipleFrames;
        private int buildDirection;
        private double minimumDistX;
        private double minimumDistY;
        private int justificationEnabled;
        private double justificationX;
        private double justificationY;
        private int justificationScript;
        private BBox bbox;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getActive() {
            return active;
        }

        public void setActive(int active) {
            this.active = active;
        }

        public int getSequ() {
            return sequ;
        }

        public void setSequ(int sequ) {
            this.sequ = sequ;
        }

        public int getColorIndex() {
            return colorIndex;
        }

        public void setColorIndex(int colorIndex) {
            this.colorIndex = colorIndex;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getAutolink() {
            return autolink;
        }

        public void setAutolink(int autolink) {
            this.autolink = autolink;
        }

        public int getVerticalJust() {
            return verticalJust;
        }

        public void setVerticalJust(int verticalJust) {
            this.verticalJust = verticalJust;
        }

        public double getMinimumVerticalJust() {
            return minimumVerticalJust;
        }

        public void setMinimumVerticalJust(double minimumVerticalJust) {
            this.minimumVerticalJust = minimumVerticalJust;
        }

        public String getStylesVerticalJust() {
            return stylesVerticalJust;
        }

        public void setStylesVerticalJust(String stylesVerticalJust) {
            this.stylesVerticalJust = stylesVerticalJust;
        }

        public int getMinimumVerticalJustEnabled() {
            return minimumVerticalJustEnabled;
        }

        public void setMinimumVerticalJustEnabled(int minimumVerticalJustEnabled) {
            this.minimumVerticalJustEnabled = minimumVerticalJustEnabled;
        }

        public int getStylesVerticalJustEnabled() {
            return stylesVerticalJustEnabled;
        }

        public void setStylesVerticalJustEnabled(int stylesVerticalJustEnabled) {
            this.stylesVerticalJustEnabled = stylesVerticalJustEnabled;
        }

        public int getHasMultipleObjects() {
            return hasMultipleObjects;
        }

        public void setHasMultipleObjects(int hasMultipleObjects) {
            this.hasMultipleObjects = hasMultipleObjects;
        }

        public int getHasMultipleFrames() {
            return hasMultipleFrames;
        }

        public void setHasMultipleFrames(int hasMultipleFrames) {
            this.hasMultipleFrames = hasMultipleFrames;
        }

        public int getBuildDirection() {
            return buildDirection;
        }

        public void setBuildDirection(int buildDirection) {
            this.buildDirection = buildDirection;
        }

        public double getMinimumDistX() {
            return minimumDistX;
        }

        public void setMinimumDistX(double minimumDistX) {
            this.minimumDistX = minimumDistX;
        }

        public double getMinimumDistY() {
            return minimumDistY;
        }

        public void setMinimumDistY(double minimumDistY) {
            this.minimumDistY = minimumDistY;
        }

        public int getJustificationEnabled() {
            return justificationEnabled;
        }

        public void setJustificationEnabled(int justificationEnabled) {
            this.justificationEnabled = justificationEnabled;
        }

        public double getJustificationX() {
            return justificationX;
        }

        public void setJustificationX(double justificationX) {
            this.justificationX = justificationX;
        }

        public double getJustificationY() {
            return justificationY;
        }

        public void setJustificationY(double justificationY) {
            this.justificationY = justificationY;
        }

        public int getJustificationScript() {
            return justificationScript;
        }

        public void setJustificationScript(int justificationScript) {
            this.justificationScript = justificationScript;
        }

        public BBox getBbox() {
            return bbox;
        }

        public void setBbox(BBox bbox) {
            this.bbox = bbox;
        }
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public Double getPageWidth() {
        return pageWidth;
    }

    public void setPageWidth(Double pageWidth) {
        this.pageWidth = pageWidth;
    }

    public Double getPageHeight() {
        return pageHeight;
    }

    public void setPageHeight(Double pageHeight) {
        this.pageHeight = pageHeight;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public Double getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(Double marginLeft) {
        this.marginLeft = marginLeft;
    }

    public Double getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(Double marginTop) {
        this.marginTop = marginTop;
    }

    public Double getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(Double marginRight) {
        this.marginRight = marginRight;
    }

    public Double getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(Double marginBottom) {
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

    public PageTemplate getOpposite() {
        return opposite;
    }

    public void setOpposite(PageTemplate opposite) {
        this.opposite = opposite;
    }

    public PageTemplate getSuccessor() {
        return successor;
    }

    public void setSuccessor(PageTemplate successor) {
        this.successor = successor;
    }

    public String getMasterpages() {
        return masterpages;
    }

    public void setMasterpages(String masterpages) {
        this.masterpages = masterpages;
    }

    public int getAutoOpposite() {
        return autoOpposite;
    }

    public void setAutoOpposite(int autoOpposite) {
        this.autoOpposite = autoOpposite;
    }

    public int getAutoSuccessor() {
        return autoSuccessor;
    }

    public void setAutoSuccessor(int autoSuccessor) {
        this.autoSuccessor = autoSuccessor;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    /**
     * The bounding box of a page template element.
     */
    public static class BBox implements Serializable {

        private static final long serialVersionUID = 2093865216430961254L;

        private double left;
        private double right;
        private double top;
        private double bottom;

        public double getLeft() {
            return left;
        }

        public void setLeft(double left) {
            this.left = left;
        }

        public double getRight() {
            return right;
        }

        public void setRight(double right) {
            this.right = right;
        }

        public double getTop() {
            return top;
        }

        public void setTop(double top) {
            this.top = top;
        }

        public double getBottom() {
            return bottom;
        }

        public void setBottom(double bottom) {
            this.bottom = bottom;
        }
    }
}
