/*
 * Maps a role element onto one String read from its roleName attribute; Item collects these under
 * a roles wrapper.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A role allowed to use an item.
 */
@XmlRootElement(name = "role")
@XmlAccessorType(XmlAccessType.FIELD)
public class Role implements Serializable {

    private static final long serialVersionUID = 1788574802305757880L;

    /**
     * Null when the attribute is missing; nothing here checks the name against known roles.
     */
    @XmlAttribute
    private String roleName;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
