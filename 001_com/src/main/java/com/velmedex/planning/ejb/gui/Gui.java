package com.velmedex.planning.ejb.gui;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The Class Gui.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Gui implements MergableConfig<Gui>, Serializable {

    /**
     * Bound under the default root element name gui; nextStepConfig is an attribute, while window
     * and components are child elements.
     */
    private static final long serialVersionUID = 1728165816821335852L;

    /** The next step config. */
    @XmlAttribute
    private String nextStepConfig;

    /** The window properties. */
    @XmlElement(name = "window")
    private Window windowProperties;

    /** The components. */
    @XmlElementWrapper(name = "components")
    @XmlElement(name = "component")
    private List<Component> components;

    /**
     * Gets the components.
     *
     * @return the components
     */
    public List<Component> getComponents() {
        // Read from one components wrapper holding a component element per entry; the field has no
        // initializer, so this can be null.
        return components;
    }

    /**
     * @param components
     */
    public void setComponents(List<Component> components) {
        this.components = components;
    }

    /**
     * Gets the next step config.
     *
     * @return the nextStepConfig
     */
    public String getNextStepConfig() {
        return nextStepConfig;
    }

    /**
     * @param nextStepConfig
     */
    public void setNextStepConfig(String nextStepConfig) {
        this.nextStepConfig = nextStepConfig;
    }

    /**
     * Gets the window properties.
     *
     * @return the windowProperties
     */
    public Window getWindowProperties() {
        // Read from the window element.
        return windowProperties;
    }

    /**
     * @param windowProperties
     */
    public void setWindowProperties(Window windowProperties) {
        this.windowProperties = windowProperties;
    }

	/* (non-Javadoc)
	 * @see com.velvilia.pubserver.config.MergableConfig#mergeWithCustom(java.lang.Object)
	 */
	@Override
	public Gui mergeWithCustom(Gui customConfig) {
		// The custom config replaces this one entirely, including window and components; a null
		// custom config yields null.
		return customConfig;
	}


}
