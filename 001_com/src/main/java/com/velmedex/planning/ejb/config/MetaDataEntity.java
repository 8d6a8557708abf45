/*
 * Binds the metaDataEntity root element for JAXB; the class declares no fields, so none of the
 * element's attributes or children are mapped here.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A metadata entity, nested in metaDataList and keyValuesList.
 */
@XmlRootElement(name = "metaDataEntity")
@XmlAccessorType(XmlAccessType.FIELD)
public class MetaDataEntity implements Serializable {

    private static final long serialVersionUID = 794196979839142989L;
}
