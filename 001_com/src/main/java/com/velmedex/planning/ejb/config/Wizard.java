/*
 * Maps a wizard XML element, extending SimpleConfig so that the shared width, height, columns,
 * plugin method and related settings come along. It adds master record display attributes, two
 * flags and a CheckMethod element. Merging returns the custom Wizard unchanged, so no inherited or
 * own value from this instance is kept.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.config.MergableConfig;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "wizard")
@XmlAccessorType(XmlAccessType.FIELD)
public class Wizard extends SimpleConfig implements Serializable, MergableConfig<Wizard> {

    private static final long serialVersionUID = 5022730485043803743L;

    /**
     * These three master record settings are strings, not booleans, and are passed on as written
     * without parsing.
     */
    @XmlAttribute
    private String masterRecordsVisible;

    @XmlAttribute
    private String masterRecordsCollapsed;

    @XmlAttribute
    private String masterRecordsConfig;

    /**
     * A missing boolean attribute leaves the primitive default false; JAXB parses a present value
     * as xsd:boolean, so both true and 1 give true.
     */
    @XmlAttribute
    private boolean wizard;

    @XmlAttribute
    private boolean checkAssignBtn;

    @XmlElement
    private CheckMethod checkMethod;

    public String getMasterRecordsVisible() {
        return masterRecordsVisible;
    }

    public void setMasterRecordsVisible(String masterRecordsVisible) {
        this.masterRecordsVisible = masterRecordsVisible;
    }

    public String getMasterRecordsCollapsed() {
        return masterRecordsCollapsed;
    }

    public void setMasterRecordsCollapsed(String masterRecordsCollapsed) {
        this.masterRecordsCollapsed = masterRecordsCollapsed;
    }

    public String getMasterRecordsConfig() {
        return masterRecordsConfig;
    }

    public void setMasterRecordsConfig(String masterRecordsConfig) {
        this.masterRecordsConfig = masterRecordsConfig;
    }

    public boolean isWizard() {
        return wizard;
    }

    public void setWizard(boolean wizard) {
        this.wizard = wizard;
    }

    public CheckMethod getCheckMethod() {
        return checkMethod;
    }

    public void setCheckMethod(CheckMethod checkMethod) {
        this.checkMethod = checkMethod;
    }

    public boolean isCheckAssignBtn() {
        return checkAssignBtn;
    }

    public void setCheckAssignBtn(boolean checkAssignBtn) {
        this.checkAssignBtn = checkAssignBtn;
    }

    /**
     * Returns the argument itself, and a null argument yields null.
     */
    @Override
    public Wizard mergeWithCustom(Wizard customConfig) {
        return customConfig;
    }

}
