/*
 * Binds the keyValuesConfig root element for JAXB; the class declares no fields, so none of the
 * element's attributes or children are mapped here.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Key values configuration, read from its own file.
 */
@XmlRootElement(name = "keyValuesConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyValuesConfig implements Serializable {

    private static final long serialVersionUID = 4599353608212227916L;
}
