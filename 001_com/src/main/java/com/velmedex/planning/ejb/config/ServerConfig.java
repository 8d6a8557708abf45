/*
 * Maps the serverconfig root element to a list of ServerVolume entries, each read from a
 * servervolume element nested inside a servervolumes wrapper.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "serverconfig")
@XmlAccessorType(XmlAccessType.FIELD)
public class ServerConfig extends Config<ServerConfig> implements Serializable {

    private static final long serialVersionUID = -4939033181959171463L;

    /**
     * Volumes keep document order; a servervolume placed outside the servervolumes wrapper is not
     * bound to this field.
     */
    @XmlElementWrapper(name = "servervolumes")
    @XmlElement(name = "servervolume")
    private List<ServerVolume> serverVolumes;

    public void setServerVolumes(List<ServerVolume> serverVolumes) {
        this.serverVolumes = serverVolumes;
    }

    public List<ServerVolume> getServerVolumes() {
        return serverVolumes;
    }

}
