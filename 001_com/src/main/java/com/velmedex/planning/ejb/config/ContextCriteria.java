/*
 * JAXB root contextCriteria holding a list of SingleCriteria, merged by Config's rule that the
 * custom config replaces it wholesale.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contextCriteria")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContextCriteria extends Config<ContextCriteria> implements Serializable
{

	private static final long serialVersionUID = -3410246862242194645L;

	/**
	 * Each repeated criteria element becomes one list entry in document order, with no wrapper
	 * element around them.
	 */
	@XmlElement(name = "criteria")
	private List<SingleCriteria> criterias;

	public List<SingleCriteria> getCriterias()
	{
		return criterias;
	}

	public void setCriterias(List<SingleCriteria> criterias)
	{
		this.criterias = criterias;
	}
}
