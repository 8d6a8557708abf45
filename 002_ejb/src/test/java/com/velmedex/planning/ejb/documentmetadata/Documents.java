package com.velmedex.planning.ejb.documentmetadata;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.ejb.xml.cometelement.v30.Element;
import com.velmedex.server.ejb.xml.cometgroup.Group;
import com.velmedex.server.ejb.xml.spread.v30.DocumentSpreadInfo;
import com.velmedex.server.ejb.xml.spread.v30.SpreadInfo;
import com.velmedex.server.entities.cometStandard.PucDocument;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.naming.NamingException;

import stubs.services.AMFBean;
import stubs.services.CometDataBean;
import stubs.services.CometDocumentBean;

/**
 * Documents and their metadata in the stand-ins, for the page content tests.
 */
public final class Documents {

    private Documents() {
    }

    public static CometDataBean data() throws NamingException {
        return Deployed.service(CometDataBean.JNDI, CometDataBean.class);
    }

    public static AMFBean amf() throws NamingException {
        return Deployed.service(AMFBean.JNDI, AMFBean.class);
    }

    /** Empties the documents, files, metadata, spread images and notes of the stand-ins. */
    public static void clear() throws NamingException {
        data().documents.clear();
        data().files.clear();
        Deployed.service(CometDocumentBean.JNDI, CometDocumentBean.class).metadata.clear();
        amf().spreadImages.clear();
        amf().notes.clear();
    }

    /** A document the comet server holds, with its source document (or null). */
    public static PucDocument document(String id, String sourceId) throws NamingException {
        PucDocument document = new PucDocument();
        document.setId(id);
        document.setSourcedocumentId(sourceId);
        data().documents.add(document);
        return document;
    }

    /** A held document with metadata: spreads of the ids given, no frames or groups yet. */
    public static DocumentMetadata metaData(String documentId, String... spreadIds) throws NamingException {
        document(documentId, null);
        DocumentMetadata metaData = new DocumentMetadata();
        metaData.setDocumentId(documentId);
        metaData.setSpreads(new DocumentSpreadInfo());
        metaData.getSpreads().setSpreads(new ArrayList<SpreadInfo>());
        for (String spreadId : spreadIds) {
            SpreadInfo spread = new SpreadInfo();
            spread.setId(spreadId);
            metaData.getSpreads().getSpreads().add(spread);
        }
        metaData.setElements(new ArrayList<Element>());
        metaData.setGroups(new ArrayList<Group>());
        Deployed.service(CometDocumentBean.JNDI, CometDocumentBean.class).metadata.add(metaData);
        return metaData;
    }

    /** Adds a frame on a spread to the metadata. */
    public static void frame(DocumentMetadata metaData, int id, int spreadId, double x, double y) {
        Element frame = new Element();
        frame.setId(id);
        frame.setParents_spreadID(spreadId);
        frame.setX(x);
        frame.setY(y);
        metaData.getElements().add(frame);
    }

    /** Adds a group on a spread to the metadata. */
    public static void group(DocumentMetadata metaData, int id, int spreadId, double x, double y) {
        Group group = new Group();
        group.setId(id);
        group.setParents_spreadID(spreadId);
        group.setX(x);
        group.setY(y);
        metaData.getGroups().add(group);
    }

    /** The image of a spread of a document, as the AMFBean stand-in holds it. */
    public static void image(String documentId, int spreadId, String content) throws NamingException {
        amf().spreadImages.computeIfAbsent(documentId, id -> new HashMap<>()).put(spreadId, content.getBytes(StandardCharsets.UTF_8));
    }
}
