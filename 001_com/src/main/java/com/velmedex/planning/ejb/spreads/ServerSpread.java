package com.velmedex.planning.ejb.spreads;

import com.velmedex.server.ejb.xml.cometelement.v30.Element;
import com.velmedex.server.ejb.xml.cometgroup.Group;
import com.velmedex.server.ejb.xml.spread.v30.SpreadInfo;
import com.velmedex.server.entities.cometStandard.PucDocument;

import java.io.Serializable;
import java.util.List;

/**
 * One spread of a document as the planning client shows it.
 */
public class ServerSpread implements Serializable {

    private static final long serialVersionUID = 327499393449934003L;

    private int spreadId;
    private String documentId;
    private byte[] preview;

    public ServerSpread() {
    }

    /**
     * The spread of the given info in the given document, with its preview (null without one).
     * The spread's groups and elements are not kept: nothing reads them from here.
     */
    public ServerSpread(SpreadInfo spreadInfo, List<Group> groups, List<Element> elements, byte[] preview, PucDocument pucDocument) {
        this.spreadId = Integer.parseInt(spreadInfo.getId());
        this.documentId = pucDocument.getId();
        this.preview = preview;
    }

    public int getSpreadId() {
        return spreadId;
    }

    public void setSpreadId(int spreadId) {
        this.spreadId = spreadId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public byte[] getPreview() {
        return preview;
    }

    public void setPreview(byte[] preview) {
        this.preview = preview;
    }
}
