/*
 * Extends the shared tab settings with an optional defaultFilterValue attribute on the planningTab
 * element.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "planningTab")
@XmlAccessorType(XmlAccessType.FIELD)
public class PlanningTab extends TabConfig
{
   private static final long serialVersionUID = 8538488824592964698L;
   
   /**
    * Null when the attribute is omitted, because no default value is assigned.
    */
   @XmlAttribute
   private String defaultFilterValue;

   public String getDefaultFilterValue()
   {
      return defaultFilterValue;
   }

   public void setDefaultFilterValue(final String defaultFilterValue)
   {
      this.defaultFilterValue = defaultFilterValue;
   }

}
