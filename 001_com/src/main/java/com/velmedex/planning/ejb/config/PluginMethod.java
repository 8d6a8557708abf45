/*
 * Maps a pluginMethod XML element carrying two string attributes, pluginMappedName and methodName,
 * onto a serializable holder.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "pluginMethod")
@XmlAccessorType(XmlAccessType.FIELD)
public class PluginMethod implements Serializable {
    private static final long serialVersionUID = 602867872115956724L;
    /**
     * With FIELD access JAXB writes these fields directly and skips the setters; an attribute
     * missing from the XML leaves its field null, and nothing here checks either value.
     */
    @XmlAttribute
    private String pluginMappedName;
    @XmlAttribute
    private String methodName;

    public String getPluginMappedName() {
        return pluginMappedName;
    }

    public void setPluginMappedName(String pluginMappedName) {
        this.pluginMappedName = pluginMappedName;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
