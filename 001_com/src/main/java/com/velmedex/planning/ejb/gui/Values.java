/*
 * Binds the values root element for JAXB; no fields are declared, so none of its attributes or
 * children are mapped here.
 */
package com.velmedex.planning.ejb.gui;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The values of an editor.
 */
@XmlRootElement(name = "values")
@XmlAccessorType(XmlAccessType.FIELD)
public class Values implements Serializable {

    private static final long serialVersionUID = 1583482134526167801L;
}
