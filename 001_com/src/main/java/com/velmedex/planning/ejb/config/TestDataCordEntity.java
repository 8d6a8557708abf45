/*
 * Maps a testDataCordEntity XML element onto ConfigEntity, adding no fields of its own, only the
 * element name.
 */
package com.velmedex.planning.ejb.config;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "testDataCordEntity")
@XmlAccessorType(XmlAccessType.FIELD)
public class TestDataCordEntity extends ConfigEntity {

    private static final long serialVersionUID = 71195169150376215L;

}
