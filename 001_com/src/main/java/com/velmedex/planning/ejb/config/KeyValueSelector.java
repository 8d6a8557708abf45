/*
 * Binds a selector XML element to a GUI Component that points at a key-value entity by its
 * identifier and names one key within it. Both values are carried as attributes.
 */
package com.velmedex.planning.ejb.config;

import com.velmedex.planning.ejb.gui.Component;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "selector")
@XmlAccessorType(XmlAccessType.FIELD)
public class KeyValueSelector extends Component implements Serializable{

    private static final long serialVersionUID = 4190258557648021275L;
    
    /**
     * A plain string reference. Nothing in this class checks that it names an existing entity.
     */
    @XmlAttribute
    private String keyValueEntityIdentifier;
    @XmlAttribute
    private String key;

    public String getKeyValueEntityIdentifier() {
        return keyValueEntityIdentifier;
    }

    public void setKeyValueEntityIdentifier(String keyValueEntityIdentifier) {
        this.keyValueEntityIdentifier = keyValueEntityIdentifier;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
