/*
 * JAXB root element contentDetail holding the list of tab configurations; it inherits Config's
 * merge, so a custom config replaces it entirely.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contentDetail")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentDetailsConfig extends Config<ContentDetailsConfig> implements Serializable
{
	private static final long serialVersionUID = 267306811350145490L;

	/**
	 * Each tab element sits inside a tabs wrapper, and the list keeps their document order.
	 */
	@XmlElementWrapper(name = "tabs")
	@XmlElement(name = "tab")
	private List<TabConfig> listOfTabConfigs;

	public List<TabConfig> getListOfTabConfigs()
	{
		return listOfTabConfigs;
	}

	public void setListOfTabConfigs(List<TabConfig> listOfTabConfigs)
	{
		this.listOfTabConfigs = listOfTabConfigs;
	}

}
