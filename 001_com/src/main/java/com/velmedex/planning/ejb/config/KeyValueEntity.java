/*
 * Marks a keyValueEntity XML element as a ConfigEntity subtype. It adds no fields, so all of its
 * state comes from ConfigEntity.
 */
package com.velmedex.planning.ejb.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "keyValueEntity")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyValueEntity extends ConfigEntity {

    private static final long serialVersionUID = -3079760950479898530L;

}
