package com.velmedex.server.ejb.indesignserver.proxy;

import com.velmedex.server.ejb.document.DocumentInfo;
import com.velmedex.server.ejb.xml.cometelement.v30.Element;
import com.velmedex.server.ejb.xml.cometgroup.Group;
import com.velmedex.server.ejb.xml.placeholder.v30.PlaceholderList;
import com.velmedex.server.ejb.xml.spread.v30.DocumentSpreadInfo;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;


import stubs.Host;
import stubs.services.AMFBean;

/**
 * Stand-in for the comet server's DocumentMetadata, so that this module runs outside the server.
 * The metadata of one document: its spreads, frames (elements), groups and placeholders. The
 * previews of its spreads are those the AMFBean stand-in holds for its document.
 */
public class DocumentMetadata implements Serializable {

    private static final long serialVersionUID = 1L;

    private String documentId;
    private DocumentSpreadInfo spreads;
    private List<Element> elements;
    private List<Group> groups;
    private PlaceholderList placeholders;

    /**
     * @return the metadata the info carries, null for null info
     */
    public static DocumentMetadata getDocumentMetadata(DocumentInfo info) {
        return info == null ? null : info.getMetadata();
    }

    /**
     * Opens every part of the metadata; the stand-in holds them all open.
     */
    public void openAll() {
    }

    /**
     * @return the preview of the spread of that index, null when there is none
     */
    public byte[] getSpreadPreview(int spreadIndex) {
        return Host.lookup(AMFBean.JNDI, AMFBean.class).spreadImages.getOrDefault(documentId, Collections.emptyMap())
                .get(spreadIndex);
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public DocumentSpreadInfo getSpreads() {
        return spreads;
    }

    public void setSpreads(DocumentSpreadInfo spreads) {
        this.spreads = spreads;
    }

    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public PlaceholderList getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(PlaceholderList placeholders) {
        this.placeholders = placeholders;
    }
}
