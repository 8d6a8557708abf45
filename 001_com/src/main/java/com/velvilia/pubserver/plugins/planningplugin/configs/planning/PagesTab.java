/*
 * Maps the pagesTab element onto the shared tab settings from TabConfig and adds no settings of
 * its own.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pagesTab")
@XmlAccessorType(XmlAccessType.FIELD)
public class PagesTab extends TabConfig
{
   private static final long serialVersionUID = -8387016896374009967L;

}
