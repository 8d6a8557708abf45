/*
 * Binds the editors root element for JAXB; the class declares no fields, so none of the element's
 * attributes or children are mapped here.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Editors configuration, read from its own file.
 */
@XmlRootElement(name = "editors")
@XmlAccessorType(XmlAccessType.FIELD)
public class EditorsConfig implements Serializable {

    private static final long serialVersionUID = 2443972784864518747L;
}
