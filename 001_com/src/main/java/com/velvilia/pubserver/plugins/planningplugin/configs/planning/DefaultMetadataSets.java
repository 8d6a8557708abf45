/*
 * Collects the per-bucket default metadata sets and picks one for a given bucket. An exact
 * identifier match wins; otherwise the set with an empty identifier acts as the catch-all.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "defaultMetadataSets")
@XmlAccessorType(XmlAccessType.FIELD)
public class DefaultMetadataSets implements Serializable
{
   private static final long serialVersionUID = -2301649383183832304L;

   @XmlElement(name = "defaultMetadataSet")
   private List<DefaultMetadataSet> defaultMetadataSetList = new ArrayList<DefaultMetadataSet>();

   public DefaultMetadataSets()
   {
   }

   public List<DefaultMetadataSet> getDefaultMetadataSetList()
   {
      return defaultMetadataSetList;
   }

   public void setDefaultMetadataSetList(final List<DefaultMetadataSet> defaultMetadataSetList)
   {
      this.defaultMetadataSetList = defaultMetadataSetList;
   }

   /**
    * Uses two passes so that list order does not affect precedence. For example, a set for bucket
    * news is returned even when the empty-identifier set comes earlier in the list. With no match
    * and no catch-all, the method returns null.
    */
   public DefaultMetadataSet getDefaultMetadataSetByBucketIdentifier(String bucketIdentifier)
   {
      for(DefaultMetadataSet defaultMetadataSet : this.defaultMetadataSetList)
      {
         // equals is called on the stored identifier, so a null argument never matches here and
         // goes on to the catch-all pass.
         if(defaultMetadataSet.getBucketEntityIdentifier().equals(bucketIdentifier))
         {
            return defaultMetadataSet;
         }
      }

      // return the default DefaultMetadataSet for all buckets that has a bucketEntityIdentifier=""
      for (DefaultMetadataSet defaultMetadataSet : this.defaultMetadataSetList)
      {
         // The first empty-identifier set in list order is returned, and any later ones are
         // ignored.
         if (defaultMetadataSet.getBucketEntityIdentifier().isEmpty())
         {
            return defaultMetadataSet;
         }
      }

      return null;
   }
}
