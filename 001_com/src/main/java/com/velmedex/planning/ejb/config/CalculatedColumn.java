package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A calculated column, nested in a column or in the planning configuration.
 */
@XmlRootElement(name = "calculatedColumn")
@XmlAccessorType(XmlAccessType.FIELD)
public class CalculatedColumn implements Serializable {

    private static final long serialVersionUID = 5332752745528370958L;
}
