package com.velmedex.planning.ejb.gui;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * The Class Range.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class Range {

    /** The multi. */
    @XmlAttribute
    private String multi;

    /** The value. */
    @XmlValue
    private String value;

    /**
     * Gets the multi.
     *
     * @return the multi
     */
    public String getMulti() {
        // Multi is kept as text, not parsed.
        return multi;
    }

    /**
     * Sets the multi.
     *
     * @param multi
     *            the new multi
     */
    public void setMulti(String multi) {
        // The argument is stored as multi.
        this.multi = multi;
    }

    /**
     * Gets the value.
     *
     * @return the value
     */
    public String getValue() {
        // Value is the element's text content; for example, <range multi="x">1-5</range> gives
        // "1-5".
        return value;
    }

    /**
     * Sets the value.
     *
     * @param value
     *            the new value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
