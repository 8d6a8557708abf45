/**
 * Puts every element bound in this package into one qualified namespace, written with the cfg
 * prefix when marshalled.
 */
@XmlSchema(namespace = "http://velvilia.com/pubserver.appserver.config/v1", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "cfg", namespaceURI = "http://velvilia.com/pubserver.appserver.config/v1"))
package com.velmedex.planning.ejb.briefing;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
