package com.velvilia.pubserver.config;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stand-in for the publishing server's PluginConfig, so that this module runs outside the server.
 * Wraps a plugin's configuration object with its name, type and description, and reads and writes
 * it as XML through JAXB.
 */
@XmlRootElement(name = "pluginConfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class PluginConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    private String name;
    @XmlAttribute
    private String type;
    @XmlAttribute
    private String description;
    @XmlAnyElement(lax = true)
    private Object customConfig;

    public PluginConfig() {
    }

    public PluginConfig(String name, String type, String description, Object customConfig) {
        this.name = name;
        this.type = type;
        this.description = description;
        this.customConfig = customConfig;
    }

    /**
     * Marshals this configuration, its wrapped object bound with the classes given.
     *
     * @param classes the classes of the wrapped object's tree
     * @return the formatted XML
     * @throws JAXBException when the object cannot be bound
     */
    public String toXML(Class<?>... classes) throws JAXBException {
        Marshaller marshaller = context(classes).createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter writer = new StringWriter();
        marshaller.marshal(this, writer);
        return writer.toString();
    }

    /**
     * Reads a configuration written by {@link #toXML(Class...)}.
     *
     * @param xml the XML
     * @param classes the classes of the wrapped object's tree
     * @return the configuration read
     * @throws JAXBException when the XML cannot be read
     */
    public static PluginConfig fromXML(String xml, Class<?>... classes) throws JAXBException {
        return (PluginConfig) context(classes).createUnmarshaller().unmarshal(new StringReader(xml));
    }

    private static JAXBContext context(Class<?>... classes) throws JAXBException {
        Class<?>[] all = Arrays.copyOf(classes, classes.length + 1);
        all[classes.length] = PluginConfig.class;
        return JAXBContext.newInstance(all);
    }

    public <T> T getCustomConfig(Class<T> clazz) {
        return clazz.cast(customConfig);
    }
}
