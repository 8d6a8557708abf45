/*
 * JAXB mapping of a fields root element whose repeated field children bind to a list of
 * EntityDialogField.
 */
package com.velmedex.planning.ejb.entity.dialog.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "fields")
@XmlAccessorType(XmlAccessType.FIELD)
public class EntityDialogConfig implements Serializable, MergableConfig<EntityDialogConfig> {

	private static final long serialVersionUID = -8068298664700041356L;

	@XmlElement(name = "field")
	private List<EntityDialogField> fields;

	public List<EntityDialogField> getFields() {
		return fields;
	}

	public void setFields(List<EntityDialogField> fields) {
		this.fields = fields;
	}

	@Override
	public EntityDialogConfig mergeWithCustom(EntityDialogConfig customConfig) {
		// Merging keeps nothing from this instance: the custom config is returned whole, and a
		// null custom config yields null.
		return customConfig;
	}

}
