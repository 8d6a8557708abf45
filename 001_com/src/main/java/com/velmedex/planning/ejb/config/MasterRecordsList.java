/*
 * Adds one flag, whether a title is shown, to the SimpleConfig state of a masterRecordsList
 * element. On merge, a custom config replaces it as a whole.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "masterRecordsList")
@XmlAccessorType(XmlAccessType.FIELD)
public class MasterRecordsList extends SimpleConfig implements Serializable, MergableConfig<MasterRecordsList>{

    private static final long serialVersionUID = 2372338494982124949L;
    
    /**
     * Read from an attribute. When the attribute is absent the flag is false, the primitive
     * default.
     */
    @XmlAttribute
    private boolean titleVisible;

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    /**
     * Returns the argument unchanged.
     */
    @Override
    public MasterRecordsList mergeWithCustom(MasterRecordsList customConfig) {
        return customConfig;
    }
}
