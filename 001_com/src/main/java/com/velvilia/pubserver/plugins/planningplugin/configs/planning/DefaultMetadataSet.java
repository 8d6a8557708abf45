/*
 * Holds the default content metadata for one bucket, named by an entity identifier. JAXB fills it
 * from a defaultMetadata element: the identifier is an attribute and each entry is a
 * contentMetaData child.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "defaultMetadata")
@XmlAccessorType(XmlAccessType.FIELD)
public class DefaultMetadataSet implements Serializable
{
   private static final long serialVersionUID = 5475586676640362802L;

   /**
    * If the attribute is omitted, the field keeps this empty default, and DefaultMetadataSets then
    * uses the set as the fallback for any bucket.
    */
   @XmlAttribute
   private String bucketEntityIdentifier = "";

   /**
    * Starts as an empty list, not null, so an element with no entries can still be iterated.
    */
   @XmlElement(name = "contentMetaData")
   private List<ContentMetaData> metadataList = new ArrayList<ContentMetaData>();

   public DefaultMetadataSet()
   {
   }

   public String getBucketEntityIdentifier()
   {
      return bucketEntityIdentifier;
   }

   public void setBucketEntityIdentifier(final String bucketEntityIdentifier)
   {
      this.bucketEntityIdentifier = bucketEntityIdentifier;
   }

   public List<ContentMetaData> getMetadataList()
   {
      return metadataList;
   }

   public void setMetadataList(final List<ContentMetaData> metadataList)
   {
      this.metadataList = metadataList;
   }
}
