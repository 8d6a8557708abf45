package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stand-in for the publishing server's ContentMetaData, so that this module runs outside the server.
 * One metadata entry: a key, its value and its sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentMetaData implements Serializable {

    private static final long serialVersionUID = 8551152728474285511L;

    private String key;
    private String value;
    private int sequence;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    private String identifier;

    /** @return the identifier of the metadata entry, unique in its entity model */
    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
