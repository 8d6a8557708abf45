/*
 * Binds the wizardConfiguration root element for JAXB; no fields are declared, so none of its
 * attributes or children are mapped here.
 */
package com.velmedex.planning.ejb.wizard;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Wizard configuration, read from its own file.
 */
@XmlRootElement(name = "wizardConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class WizardConfiguration implements Serializable {

    private static final long serialVersionUID = 1126195580804365390L;
}
