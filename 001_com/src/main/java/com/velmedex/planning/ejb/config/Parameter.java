/*
 * Binds the parameter root element for JAXB; no fields are declared, so none of its attributes or
 * children are mapped here.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One parameter of a wizard call.
 */
@XmlRootElement(name = "parameter")
@XmlAccessorType(XmlAccessType.FIELD)
public class Parameter implements Serializable {

    private static final long serialVersionUID = 7943178416218988261L;
}
