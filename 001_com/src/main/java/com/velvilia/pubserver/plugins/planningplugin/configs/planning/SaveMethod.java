package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class represents a Save Method configuration for a content type.
 * 
 */
public class SaveMethod implements Serializable
{
   private static final long serialVersionUID = -7188009173416503530L;

   /**
    * These fields are filled from attributes through the annotated setters. The attribute names
    * follow the property names, so the XML must spell mappedname with a lower-case n.
    */
   private String contentType;
   private String mappedname;
   private String method;
   private String entityIdentifier;

   /**
    * @return the mappedName
    */
   public String getMappedname()
   {
      return mappedname;
   }

   /**
    * @param mappedname sets the mappedName attribute
    */
   @XmlAttribute
   public void setMappedname(final String mappedname)
   {
      this.mappedname = mappedname;
   }

   /**
    * @return the method
    */
   public String getMethod()
   {
      return method;
   }

   /**
    * @param method sets the method
    */
   @XmlAttribute
   public void setMethod(final String method)
   {
      this.method = method;
   }

   /**
    * @return the content type
    */
   public String getContentType()
   {
      return contentType;
   }

   /**
    * Sets the content type 
    * @param contentType the content type
    */
   @XmlAttribute
   public void setContentType(final String contentType)
   {
      this.contentType = contentType;
   }

   public String getEntityIdentifier()
   {
      return entityIdentifier;
   }

   /**
    * The XML attribute is entityIdentifier, taken from the property name, not from the parameter
    * name.
    */
   @XmlAttribute
   public void setEntityIdentifier(String entityIdentifier)
   {
      this.entityIdentifier = entityIdentifier;
   }
   
}
