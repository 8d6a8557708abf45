/*
 * Declares no data: a serializable, JAXB-bound element whose field access means any fields, rather
 * than getters, would be mapped to XML.
 */
package com.velvilia.pubserver.plugins.planningplugin.configs.planning;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The create dialog of the planning grouping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CreateDialog implements Serializable {

    private static final long serialVersionUID = 2406332475542043962L;
}
