/*
 * Names two other configs, a key-values list config and a metadata list config, as string
 * references held in child elements of keyValuesMetaData. Further state is inherited from
 * SimpleConfig.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "keyValuesMetaData")
@XmlAccessorType(value = XmlAccessType.FIELD)
public class KeyValuesMetaData extends SimpleConfig implements Serializable, MergableConfig<KeyValuesMetaData>{
    
    
    private static final long serialVersionUID = -7119095488481574558L;
    
    /**
     * These are plain strings and are not resolved to config objects here.
     */
    @XmlElement(name = "keyValuesListConfig")
    private String keyValuesListConfig;
    @XmlElement(name = "metaDataListConfig")
    private String metaDataListConfig;

    public String getKeyValuesListConfig() {
        return keyValuesListConfig;
    }

    public void setKeyValuesListConfig(String keyValuesListConfig) {
        this.keyValuesListConfig = keyValuesListConfig;
    }

    public String getMetaDataListConfig() {
        return metaDataListConfig;
    }

    public void setMetaDataListConfig(String metaDataListConfig) {
        this.metaDataListConfig = metaDataListConfig;
    }

    /**
     * Returns customConfig as is. No value of this instance is kept, and a null custom config
     * gives null.
     */
    @Override
    public KeyValuesMetaData mergeWithCustom(KeyValuesMetaData customConfig) {
        return customConfig;
    }
}
