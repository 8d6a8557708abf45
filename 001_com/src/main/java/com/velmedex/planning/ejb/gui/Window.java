/*
 * Maps a window element: title and button texts stay Strings, while width and height are parsed
 * into ints. Nothing here checks that the sizes are positive or that the texts are present.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Window properties of a gui: sizes in pixels and the button texts.
 */
@XmlRootElement(name = "window")
@XmlAccessorType(XmlAccessType.FIELD)
public class Window implements Serializable {

    private static final long serialVersionUID = 5381133730645104852L;

    @XmlAttribute
    private String title;
    /**
     * Primitive, so an absent width or height reads as 0; a caller that sizes a window from them
     * needs its own default for that case.
     */
    @XmlAttribute
    private int width;
    @XmlAttribute
    private int height;
    /**
     * Both button texts are used as given; null when the attribute is missing.
     */
    @XmlAttribute
    private String saveButton;
    @XmlAttribute
    private String cancelButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getSaveButton() {
        return saveButton;
    }

    public void setSaveButton(String saveButton) {
        this.saveButton = saveButton;
    }

    public String getCancelButton() {
        return cancelButton;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }
}
