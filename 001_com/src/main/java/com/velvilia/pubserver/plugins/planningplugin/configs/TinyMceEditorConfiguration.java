package com.velvilia.pubserver.plugins.planningplugin.configs;

import com.velvilia.pubserver.config.MergableConfig;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class represents the configuration for the TinyMCE Editor
 *
 */
@XmlRootElement(name = "configs")
public class TinyMceEditorConfiguration implements MergableConfig<TinyMceEditorConfiguration>
{

   /**
    * List of configs read from the configuration file
    */
   private List<TinyMceConfig> tinyMceConfigs = null;

   /**
    * Sets the configs
    * @param tinyMceConfigs the list of configs
    */
   @XmlElementWrapper(name = "tinymceconfigs")
   @XmlElement(name = "tinymceconfig")
   public void setTinyMceConfigs(final List<TinyMceConfig> tinyMceConfigs)
   {
      this.tinyMceConfigs = tinyMceConfigs;
   }

   /**
    * Gets the write list of TinymceConfig objects
    * @return the list of configurations
    */
   public List<TinyMceConfig> getTinyMceConfigs()
   {
      return tinyMceConfigs;
   }
   
   /**
    * Changes this instance and returns it. A null custom configuration leaves the current list
    * unchanged.
    */
   @Override
   public TinyMceEditorConfiguration mergeWithCustom(TinyMceEditorConfiguration customConfig)
   {
      if (customConfig != null)
      {
         setTinyMceConfigs(getMergedTinyMceConfigs(customConfig.getTinyMceConfigs()));
      }
      return this;
      
   }

   /**
    * Merges existing configuration with custom configuration values 
    * @param customConfigs
    * @return
    */
   private List<TinyMceConfig> getMergedTinyMceConfigs(List<TinyMceConfig> customConfigs)
   {
      // The custom list replaces the whole list as soon as it has one entry. Entries are not
      // matched by entityIdentifier: three base configs plus one custom config leaves one. A null
      // or empty custom list keeps the current list.
      if (customConfigs != null && !customConfigs.isEmpty())
      {
         return customConfigs;
      }
      else
      {
         return getTinyMceConfigs();
      }
   }
}
