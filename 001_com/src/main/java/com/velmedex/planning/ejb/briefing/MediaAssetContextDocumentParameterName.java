/*
 * Binds the mediaAssetContextDocumentParameterName root element for JAXB; the class declares no
 * fields, so no attribute or child of that element is mapped to anything here.
 */
package com.velmedex.planning.ejb.briefing;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Briefing MediaAssetContextDocumentParameterName configuration
 */
@XmlRootElement(name = "mediaAssetContextDocumentParameterName")
@XmlAccessorType(XmlAccessType.FIELD)
public class MediaAssetContextDocumentParameterName implements Serializable {

    private static final long serialVersionUID = 5597776544032163735L;
}
