/*
 * Carries one groupBy value, read from and written to an attribute of a grouping XML element, on
 * top of the state inherited from Config. JAXB binds the field directly, so the accessors serve
 * only Java callers.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "grouping")
@XmlAccessorType(XmlAccessType.FIELD)
public class Grouping extends Config<Grouping> implements Serializable {

    private static final long serialVersionUID = -6470419824632899508L;

    @XmlAttribute
    private String groupBy;

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    
}
