/*
 * Serializable, JAXB-mapped description of one wizard invocation. The wizard name, entity,
 * metadata entity id and metadata key are marshalled as XML attributes of a wizardCall element.
 * The parameters are marshalled as parameter elements inside a parameters wrapper. Field access
 * means JAXB reads and writes the fields directly, so the getters and setters hold no logic of
 * their own.
 */
package com.velmedex.planning.ejb.wizard;

import com.velmedex.planning.ejb.config.Parameter;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "wizardCall")
@XmlAccessorType(XmlAccessType.FIELD)
public class WizardCall implements Serializable {

	private static final long serialVersionUID = 257581589595283186L;

	@XmlAttribute
	private String wizardName;
	@XmlAttribute
	private String entity;
	@XmlAttribute
	private String metaDataEntityId;
	@XmlAttribute
	private String metaDataKey;
	/**
	 * A null list leaves out the parameters wrapper, while an empty list writes an empty wrapper
	 * element.
	 */
	@XmlElementWrapper(name = "parameters")
	@XmlElement(name = "parameter")
	private List<Parameter> parameters;

	public String getWizardName() {
		return wizardName;
	}

	public void setWizardName(String wizardName) {
		this.wizardName = wizardName;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public String getMetaDataEntityId() {
		return metaDataEntityId;
	}

	public void setMetaDataEntityId(String metaDataEntityId) {
		this.metaDataEntityId = metaDataEntityId;
	}

	public String getMetaDataKey() {
		return metaDataKey;
	}

	public void setMetaDataKey(String metaDataKey) {
		this.metaDataKey = metaDataKey;
	}

	public List<Parameter> getParameters() {
		return parameters;
	}

	public void setParameters(List<Parameter> parameters) {
		this.parameters = parameters;
	}

}
