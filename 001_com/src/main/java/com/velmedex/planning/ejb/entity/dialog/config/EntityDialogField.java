/*
 * Binds a field root element for entity dialogs; no fields are declared, so none of the element's
 * attributes or children are mapped here.
 */
package com.velmedex.planning.ejb.entity.dialog.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * One field of an entity dialog.
 */
@XmlRootElement(name = "field")
@XmlAccessorType(XmlAccessType.FIELD)
public class EntityDialogField implements Serializable {

    private static final long serialVersionUID = 7489672733465633810L;
}
