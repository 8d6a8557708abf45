/*
 * Holds the attributes shared by every tab element: a width percentage, visibility, a default-tab
 * flag and a config file. The planning, pages and briefing tab classes inherit them. Each
 * attribute is bound straight to its field.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration class for the tabs
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "planningTabConfig")
public class TabConfig implements Serializable
{
   private static final long serialVersionUID = -6821235339259099388L;

   /**
    * A primitive int, so a missing attribute reads as 0. The value is stored exactly as given.
    */
   @XmlAttribute
   private int resultWidthPercent;

   /**
    * Kept as a String, unlike the boolean visible in Details. An omitted attribute is therefore
    * null rather than false, and any text is kept as written.
    */
   @XmlAttribute
   private String visible;
   
   /**
    * A missing attribute reads as false.
    */
   @XmlAttribute
   private boolean defaultTab;

   /**
    * Null when the attribute is omitted.
    */
   @XmlAttribute
   private String configFile;

   public int getResultWidthPercent()
   {
      return resultWidthPercent;
   }

   public void setResultWidthPercent(final int resultWidthPercent)
   {
      this.resultWidthPercent = resultWidthPercent;
   }

   public String getVisible()
   {
      return visible;
   }

   public void setVisible(final String visible)
   {
      this.visible = visible;
   }

   public String getConfigFile()
   {
      return configFile;
   }

   public void setConfigFile(final String configFile)
   {
      this.configFile = configFile;
   }

   public boolean isDefaultTab()
   {
      return defaultTab;
   }

   public void setDefaultTab(final boolean defaultTab)
   {
      this.defaultTab = defaultTab;
   }

}
