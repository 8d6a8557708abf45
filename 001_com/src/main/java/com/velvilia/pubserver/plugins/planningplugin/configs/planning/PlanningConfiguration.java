/*
 * Root of the planning plugin configuration. JAXB reads a configs element into the tab sections,
 * the details, the grouping, the wrapped lists of calculated columns, editors and properties, and
 * the per-bucket default metadata sets. Fields are bound directly, so the setters are not needed
 * to read XML. Merging with a custom configuration replaces this object entirely; sections are not
 * combined one by one.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import com.velvilia.pubserver.config.MergableConfig;
import com.velmedex.planning.ejb.config.CalculatedColumn;
import com.velmedex.planning.ejb.config.Editor;
import com.velmedex.planning.ejb.gui.Property;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "configs")
@XmlAccessorType(XmlAccessType.FIELD)
public class PlanningConfiguration implements Serializable,
      MergableConfig<PlanningConfiguration>
{
   private static final long serialVersionUID = 4214795495067468867L;

   @XmlElement(name = "planningTab")
   private PlanningTab planningTab;

   @XmlElement(name = "pagesTab")
   private PagesTab pagesTab;

   @XmlElement(name = "details")
   private Details details;

   @XmlElement(name = "briefingTab")
   private BriefingTab briefingTab;

   @XmlElement(name = "grouping")
   private Grouping grouping;

   /**
    * For each wrapped list, if the wrapper element is absent the field stays null rather than
    * becoming an empty list, so callers must check for null before iterating.
    */
   @XmlElementWrapper(name = "calculatedColumns")
   @XmlElement(name = "calculatedColumn")
   private List<CalculatedColumn> calculatedColumns;

   @XmlElementWrapper(name = "editors")
   @XmlElement(name = "editor")
   private List<Editor> editors;
   
   @XmlElementWrapper(name = "properties")
   @XmlElement(name = "property")
   private List<Property> properties;

   /**
    * Null when the element is absent, so check it before calling
    * getDefaultMetadataSetByBucketIdentifier.
    */
   @XmlElement(name = "defaultMetadataSets")
   private DefaultMetadataSets defaultMetadataSets;

   /**
    * JAXB needs this no-argument constructor to create the instance before it fills the fields.
    */
   public PlanningConfiguration()
   {

   }

   public void setGrouping(final Grouping grouping)
   {
      this.grouping = grouping;
   }

   public Grouping getGrouping()
   {
      return grouping;
   }

   public PlanningTab getPlanningTab()
   {
      return planningTab;
   }

   public void setPlanningTab(final PlanningTab planningTab)
   {
      this.planningTab = planningTab;
   }

   public PagesTab getPagesTab()
   {
      return pagesTab;
   }

   public void setPagesTab(final PagesTab pagesTab)
   {
      this.pagesTab = pagesTab;
   }

   public BriefingTab getBriefingTab()
   {
      return briefingTab;
   }

   public void setBriefingTab(final BriefingTab briefingTab)
   {
      this.briefingTab = briefingTab;
   }

   /**
    * Unlike TinyMceEditorConfiguration, which keeps its own list when the custom one is null or
    * empty, this merge keeps nothing from the base configuration.
    */
   @Override
   public PlanningConfiguration mergeWithCustom(
         final PlanningConfiguration customConfig)
   {
      // Returns the custom object as is, so every section comes from it alone. A null argument
      // makes the merge result null.
      return customConfig;
   }

   public List<Editor> getEditors()
   {
      return editors;
   }

   public void setEditors(List<Editor> editors)
   {
      this.editors = editors;
   }

   public List<CalculatedColumn> getCalculatedColumns()
   {
      return calculatedColumns;
   }

   public void setCalculatedColumns(
         final List<CalculatedColumn> calculatedColumns)
   {
      this.calculatedColumns = calculatedColumns;
   }

   public List<Property> getProperties()
   {
      return properties;
   }

   public void setProperties(List<Property> properties)
   {
      this.properties = properties;
   }

   public Details getDetails()
   {
      return details;
   }

   public void setDetails(final Details details)
   {
      this.details = details;
   }

   public DefaultMetadataSets getDefaultMetadataSets()
   {
      return defaultMetadataSets;
   }

   public void setDefaultMetadataSets(final DefaultMetadataSets defaultMetadataSets)
   {
      this.defaultMetadataSets = defaultMetadataSets;
   }
}
