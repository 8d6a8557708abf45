/*
 * JAXB root element that holds the wizard calls as wizardCall elements inside a wizardCalls
 * wrapper. It implements MergableConfig so it can be combined with a custom configuration, and
 * that combination yields the custom instance unchanged.
 */
package com.velmedex.planning.ejb.wizard;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "wizardCallConfiguration")
@XmlAccessorType(XmlAccessType.FIELD)
public class WizardCallConfiguration implements Serializable, MergableConfig<WizardCallConfiguration> {
	private static final long serialVersionUID = 8087024382892002212L;

	@XmlElementWrapper(name = "wizardCalls")
	@XmlElement(name = "wizardCall")
	private List<WizardCall> wizardCalls;

	public List<WizardCall> getWizardCalls() {
		return wizardCalls;
	}

	public void setWizardCalls(List<WizardCall> wizardCalls) {
		this.wizardCalls = wizardCalls;
	}

	/**
	 * The base instance's wizard calls are dropped as a whole rather than merged entry by entry,
	 * and a null custom config gives null.
	 */
	@Override
	public WizardCallConfiguration mergeWithCustom(WizardCallConfiguration customConfig) {
		/* always return the custom config */
		return customConfig;
	}

}
