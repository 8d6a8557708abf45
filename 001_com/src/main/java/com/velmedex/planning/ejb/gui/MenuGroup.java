/*
 * Binds the menugroup root element for JAXB; no fields are declared, so none of its attributes or
 * children are mapped here.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One group of menugroups.
 */
@XmlRootElement(name = "menugroup")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuGroup implements Serializable {

    private static final long serialVersionUID = 8042788284910750104L;
}
