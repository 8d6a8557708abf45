/*
 * Extends MenuItem with one string attribute, contentMetaDataDialogConfig; GridBasedConfig embeds
 * an instance as its contentMetaDataMenu element.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "contentMetaDataMenu")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentMetaDataMenu extends MenuItem implements Serializable {
    private static final long serialVersionUID = 2088147540103636652L;

    /**
     * Stored as raw text; nothing here loads or checks a config by this value.
     */
    @XmlAttribute
    private String contentMetaDataDialogConfig;

    public String getContentMetaDataDialogConfig() {
        return contentMetaDataDialogConfig;
    }

    public void setContentMetaDataDialogConfig(String contentMetaDataDialogConfig) {
        this.contentMetaDataDialogConfig = contentMetaDataDialogConfig;
    }

}
