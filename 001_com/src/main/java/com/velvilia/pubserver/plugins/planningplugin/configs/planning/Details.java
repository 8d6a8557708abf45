/*
 * Groups the settings for the planning detail area. There are four optional sub-sections, each a
 * Detail read from its own child element, plus a visible flag read as an attribute.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "detail")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlanningDetails")
public class Details implements Serializable
{
   private static final long serialVersionUID = 3166782934996002708L;

   /**
    * Each of these four child elements may be missing; the matching field then stays null and its
    * getter returns null.
    */
   @XmlElement(name = "notesgrid")
   private Detail notesgrid;

   @XmlElement(name = "template")
   private Detail template;

   @XmlElement(name = "contentTab")
   private Detail contentTab;

   @XmlElement(name = "detailTab")
   private Detail detailTab;

   /**
    * This is a primitive boolean, so a missing attribute reads as false rather than null.
    */
   @XmlAttribute
   private boolean visible;

   public Details()
   {
   }

   public Detail getNotesgrid()
   {
      return notesgrid;
   }

   public void setNotesgrid(final Detail notesgrid)
   {
      this.notesgrid = notesgrid;
   }

   public Detail getTemplate()
   {
      return template;
   }

   public void setTemplate(final Detail template)
   {
      this.template = template;
   }

   public Detail getContentTab()
   {
      return contentTab;
   }

   public void setContentTab(final Detail contentTab)
   {
      this.contentTab = contentTab;
   }

   public Detail getDetailTab()
   {
      return detailTab;
   }

   public void setDetailTab(final Detail detailTab)
   {
      this.detailTab = detailTab;
   }

   /**
    * The getter is named getVisible, not isVisible. With field access, JAXB binds the field
    * directly and does not rely on this accessor.
    */
   public boolean getVisible()
   {
      return this.visible;
   }

   public void setVisible(final boolean visible)
   {
      this.visible = visible;
   }
}
