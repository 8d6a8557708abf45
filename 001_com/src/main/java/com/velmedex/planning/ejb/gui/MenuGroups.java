/*
 * JAXB mapping of a menugroups root element whose repeated menugroup children bind to a list of
 * MenuGroup.
 */
package com.velmedex.planning.ejb.gui;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "menugroups")
@XmlAccessorType(XmlAccessType.FIELD)
public class MenuGroups implements Serializable, MergableConfig<MenuGroups> {

	private static final long serialVersionUID = 1617674639702615847L;
	
	@XmlElement(name = "menugroup")
	private List<MenuGroup> groups;

	public List<MenuGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<MenuGroup> groups) {
		this.groups = groups;
	}

	@Override
	public MenuGroups mergeWithCustom(MenuGroups customConfig) {
		// The custom config replaces this one entirely rather than being merged group by group,
		// and a null argument returns null.
		return customConfig;
	}

	
	
	
	

}
