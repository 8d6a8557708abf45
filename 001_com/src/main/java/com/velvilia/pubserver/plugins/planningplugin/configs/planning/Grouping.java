/*
 * Configures grouping in the planning view. It holds a list of SaveMethod entries and one
 * create_dialog element.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * Has no root annotation, so it is read as a nested element, such as grouping under
 * PlanningConfiguration.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "planningGrouping")
public class Grouping implements Serializable
{
   private static final long serialVersionUID = 635301087530837683L;

   /**
    * Entries appear as save_method children inside a save_methods wrapper. If the wrapper element
    * is missing, the list stays null rather than empty.
    */
   @XmlElementWrapper(name = "save_methods")
   @XmlElement(name = "save_method")
   private List<SaveMethod> saveMethods;
   
   /**
    * Null when the create_dialog element is missing.
    */
   @XmlElement(name = "create_dialog")
   private CreateDialog createDialog;

   /**
    * @return the saveMethods
    */
   public List<SaveMethod> getSaveMethods()
   {
      return saveMethods;
   }

   /**
    * @param savemethods sets the {@link SaveMethod} for this Grouping configuration
    */
   public void setSaveMethods(List<SaveMethod> savemethods)
   {
      this.saveMethods = savemethods;
   }

   public void setCreateDialog(CreateDialog createDialog)
   {
      this.createDialog = createDialog;

   }

   public CreateDialog getCreateDialog()
   {
      return createDialog;
   }
}
