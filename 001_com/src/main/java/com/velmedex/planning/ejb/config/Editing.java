/*
 * Maps an editing element onto three String fields taken from its add, edit and delete attributes;
 * nothing here parses them, so each caller decides how to read the text.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Editing switches of a grid or dialog. Each is kept as attribute text, such as "true".
 */
@XmlRootElement(name = "editing")
@XmlAccessorType(XmlAccessType.FIELD)
public class Editing implements Serializable {

    private static final long serialVersionUID = 1146022820976878581L;

    /**
     * A missing attribute leaves null; a test written as "true".equals(add) treats both null and
     * any other text as off.
     */
    @XmlAttribute
    private String add;
    @XmlAttribute
    private String edit;
    @XmlAttribute
    private String delete;

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String edit) {
        this.edit = edit;
    }

    public String getDelete() {
        return delete;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }
}
