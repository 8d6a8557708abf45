/*
 * Binds the selectionType root element for JAXB; no fields are declared, so none of its attributes
 * or children are mapped here.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Selection type of a list or wizard.
 */
@XmlRootElement(name = "selectionType")
@XmlAccessorType(XmlAccessType.FIELD)
public class SelectionType implements Serializable {

    private static final long serialVersionUID = 4740232333432234391L;
}
