/*
 * JAXB root cordEntity that adds nothing to ConfigEntity, only giving that base its own element
 * name.
 */
package com.velmedex.planning.ejb.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "cordEntity")
@XmlAccessorType(XmlAccessType.FIELD)
public class CordEntity extends ConfigEntity
{

	private static final long serialVersionUID = -3079760950479898530L;

}
