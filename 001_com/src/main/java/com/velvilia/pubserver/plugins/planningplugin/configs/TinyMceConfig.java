package com.velvilia.pubserver.plugins.planningplugin.configs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class contains the configuration for one editor type<br>
 * One editor type contains the tools (for example bold, font, alignment ...)
 * available for a given type of content
 *
 */
public class TinyMceConfig implements Serializable
{
   /**
    * Serial ID
    */
   private static final long serialVersionUID = -6132197948326390731L;

   /**
    * Each of these four fields is filled from an XML attribute through the annotated setter. The
    * attribute name comes from the property name: menubar, toolbar, statusbar and
    * entityIdentifier. A missing attribute leaves the field null, and the strings are passed on
    * exactly as written.
    */
   private String menubar;
   private String toolbar;
   private String statusbar;
   private String entityIdentifier;

   public String getMenubar()
   {
      return menubar;
   }

   /**
    * Set's Menu Bar configuration for Editor
    * @param menubar
    */
   @XmlAttribute
   public void setMenubar(final String menubar)
   {
      this.menubar = menubar;
   }

   public String getToolbar()
   {
      return toolbar;
   }

   /**
    * Set's tool Bar configuration for Editor
    * @param toolbar
    */
   @XmlAttribute
   public void setToolbar(final String toolbar)
   {
      this.toolbar = toolbar;
   }

   public String getStatusbar()
   {
      return statusbar;
   }

   /**
    * Configures the bottom status bar for this Editor
    * @param statusbar
    */
   @XmlAttribute
   public void setStatusbar(final String statusbar)
   {
      this.statusbar = statusbar;
   }

   /**
    * The content type the tinymce will be used for
    * @return
    */
   public String getEntityIdentifier()
   {
      return entityIdentifier;
   }

   /**
    * Set's the content type which should be edited with this TinyMC Editor.
    * @param entityIdentifier
    */
   @XmlAttribute
   public void setEntityIdentifier(final String entityIdentifier)
   {
      this.entityIdentifier = entityIdentifier;
   }
}
