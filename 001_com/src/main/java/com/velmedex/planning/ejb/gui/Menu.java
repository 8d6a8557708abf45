/*
 * Binds a menu root element for gui menu groups; no fields are declared, so none of its attributes
 * or children are mapped here.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One menu of a menu group.
 */
@XmlRootElement(name = "menu")
@XmlAccessorType(XmlAccessType.FIELD)
public class Menu implements Serializable {

    private static final long serialVersionUID = 8828519785263887809L;
}
