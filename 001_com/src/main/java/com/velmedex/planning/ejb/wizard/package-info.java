/**
 * Puts the elements of this package's JAXB classes into one namespace, qualified and written with
 * the cfg prefix.
 */
@XmlSchema(namespace = "http://velvilia.com/pubserver.appserver.config/v1", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "cfg", namespaceURI = "http://velvilia.com/pubserver.appserver.config/v1"))
package com.velmedex.planning.ejb.wizard;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
