/*
 * Binds the simpleValue root element for JAXB; no fields are declared, so none of its attributes
 * or children are mapped here.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A single value, nested in ServerVolume.
 */
@XmlRootElement(name = "simpleValue")
@XmlAccessorType(XmlAccessType.FIELD)
public class SimpleValue implements Serializable {

    private static final long serialVersionUID = 4698575095698606278L;
}
