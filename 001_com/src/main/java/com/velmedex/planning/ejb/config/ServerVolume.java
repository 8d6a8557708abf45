/*
 * Describes one server volume as four child elements, name, address, path and tag, each bound to a
 * SimpleValue rather than a plain string.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With no name on XmlRootElement, the root element name is derived from the class name as
 * serverVolume; inside ServerConfig the element is read as servervolume because the field's
 * XmlElement name governs there.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ServerVolume implements Serializable {

    private static final long serialVersionUID = -2339320973657091644L;

    @XmlElement(name = "name")
    private SimpleValue name;

    @XmlElement(name = "address")
    private SimpleValue address;

    @XmlElement(name = "path")
    private SimpleValue path;

    @XmlElement(name = "tag")
    private SimpleValue tag;

    public SimpleValue getName() {
        return name;
    }

    public void setName(SimpleValue name) {
        this.name = name;
    }

    public SimpleValue getAddress() {
        return address;
    }

    public void setAddress(SimpleValue address) {
        this.address = address;
    }

    public SimpleValue getPath() {
        return path;
    }

    public void setPath(SimpleValue path) {
        this.path = path;
    }

    public SimpleValue getTag() {
        return tag;
    }

    public void setTag(SimpleValue tag) {
        this.tag = tag;
    }

}
