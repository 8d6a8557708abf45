package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Base of the configured entities; the subclasses give the element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigEntity implements Serializable {

    private static final long serialVersionUID = 4332367404701764569L;
}
