package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One filter of a menu item, nested in menuFilters.
 */
@XmlRootElement(name = "menuFilter")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuFilter implements Serializable {

    private static final long serialVersionUID = 8606605116431023029L;
}
