/*
 * Serves spread data for laid-out documents by reading each document's metadata through the
 * metadata bean. The preview methods pull the stored preview bytes for each spread ID.
 * getSpreadsList opens the metadata, buckets its groups and elements by parent spread ID, and
 * builds one ServerSpread per spread from those buckets plus the document's PucDocument record.
 * The no-image and single-image methods fix one argument and delegate, so every path ends in a
 * fresh metadata lookup.
 */
package com.velmedex.planning.ejb.spreads;

import com.velmedex.planning.ejb.document.DocumentLocal;
import com.velmedex.planning.ejb.documentmetadata.DocumentMetaDataBean;
import com.velmedex.planning.ejb.frames.FramesBean;
import com.velmedex.planning.ejb.groups.GroupsBean;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.document.DocumentInfo;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.ejb.xml.cometelement.v30.Element;
import com.velmedex.server.ejb.xml.cometgroup.Group;
import com.velmedex.server.ejb.xml.spread.v30.DocumentSpreadInfo;
import com.velmedex.server.ejb.xml.spread.v30.SpreadInfo;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.utils.CometServer4ServiceLocator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SpreadsBean implements SpreadsLocal {

    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private DocumentMetaDataBean documentMetaBean;
    @EJB
    private GroupsBean groupsBean;
    @EJB
    private FramesBean framesBean;
    @EJB
    private DocumentLocal documentsLocal;

    /**
     * Enum singleton locator, used only to reach the server-side document bean whose getInfo
     * result decides whether getSpreadsList goes on.
     */
    private CometServer4ServiceLocator.ServiceLocatorEnum cometServerServiceLocator = CometServer4ServiceLocator.ServiceLocatorEnum.INSTANCE;


    /**
     * documentIDs and spreadIds are parallel, so entry n pairs documentIDs[n] with spreadIds[n].
     * documentIDs must be non-empty and at least as long as spreadIds, or an
     * ArrayIndexOutOfBoundsException is thrown. Entries whose metadata is null are skipped, so the
     * result can be shorter than spreadIds.
     */
    public List<ServerSpread> getSpreadsPreviews(String sessionID, String[] documentIDs, String publicationID, int[] spreadIds,
            Integer recursiveLevel, int colorIndex) throws ServerException {
        List<ServerSpread> result = new ArrayList<ServerSpread>();
        String documentCurrentId = documentIDs[0];
        DocumentMetadata dm = this.documentMetaBean.getDocumentMetaData(sessionID, documentCurrentId, true);

        for(int n = 0; n < spreadIds.length; n++) {
            // Metadata is reloaded only when the document ID differs from the previous entry. For
            // {A, A, B} the lookup runs once for A and once for B, but {A, B, A} fetches A twice.
            if(!documentCurrentId.equals(documentIDs[n])) {
                documentCurrentId = documentIDs[n];
                dm = this.documentMetaBean.getDocumentMetaData(sessionID, documentCurrentId, true);
            }
            if(null != dm) {
                byte[] preview = dm.getSpreadPreview(spreadIds[n]);
                ServerSpread spread = new ServerSpread();
                spread.setSpreadId(spreadIds[n]);
                spread.setDocumentId(documentCurrentId);
                spread.setPreview(preview);

                result.add(spread);
            }
        }
        return result;
    }

    /**
     * Returns null when no metadata is found for the document; otherwise it returns whatever the
     * metadata holds for that spread.
     */
    public byte[] getSpreadPreview(String sessionId, String documentId, int spreadId, String resolution) throws ServerException {
        byte[] result = null;
        DocumentMetadata dm = this.documentMetaBean.getDocumentMetaData(sessionId, documentId, true);
        if(null != dm) {
            result = dm.getSpreadPreview(spreadId);
        }
        return result;
    }

    @Override
    public List<ServerSpread> getSpreadsList(String sessionID, String documentID, String publicationID, Integer recursiveLevel, int colorIndex,
            boolean getWithImages) throws ServerException {

        final List<ServerSpread> result = new ArrayList<ServerSpread>();

        DocumentMetadata dm = null;

        // Unlike the injected documentsLocal, this document bean comes from the enum locator and
        // supplies the DocumentInfo whose absence ends the call with a ServerException below.
        com.velmedex.server.ejb.document.DocumentLocal documentBean = cometServerServiceLocator.getDocument();
        final DocumentInfo info = documentBean.getInfo(sessionID, documentID);
        if(info!=null) {
            dm = this.documentMetaBean.getDocumentMetaData(sessionID, documentID, true);

            if(dm!=null) {
                // openAll runs before spreads, groups and elements are read from the same metadata
                // object.
                dm.openAll();

                final DocumentSpreadInfo documentSpreads = dm.getSpreads();

                final List<Group> groups = dm.getGroups();
                final List<Element> elements = dm.getElements();

                // Buckets are keyed by parent spread ID, so each SpreadInfo finds its groups and
                // elements with one lookup instead of scanning the full lists for every spread.
                final Map<Integer, ArrayList<Group>> groupMap = new HashMap<Integer, ArrayList<Group>>();
                final Map<Integer, ArrayList<Element>> elementsMap = new HashMap<Integer, ArrayList<Element>>();

                if (groups!=null) {

                    for (Group group : groups) {
                        if (!groupMap.containsKey(group.getParents_spreadID())) {
                            groupMap.put(group.getParents_spreadID(), new ArrayList<Group>());
                        }
                        groupMap.get(group.getParents_spreadID()).add(group);
                    }
                }

                if (elements != null) {

                    for (final Element element : elements) {
                        if (!elementsMap.containsKey(element.getParents_spreadID())) {
                            elementsMap.put(element.getParents_spreadID(), new ArrayList<Element>());
                        }
                        elementsMap.get(element.getParents_spreadID()).add(element);

                    }
                }

                if (documentSpreads != null) {
                    List<SpreadInfo> spreads = documentSpreads.getSpreads();

                    if (spreads != null) {
                        for (final SpreadInfo spreadInfo : spreads) {
                            byte[] preview = null;
                            if(getWithImages) {
                                // Spread IDs are strings here, and a non-numeric ID makes parseInt
                                // throw NumberFormatException; the same holds for Integer.valueOf
                                // below.
                                preview = dm.getSpreadPreview(Integer.parseInt(spreadInfo.getId()));
                            }

                            // Fetched inside the loop with the same session and document each
                            // time, so every ServerSpread carries a PucDocument for this document.
                            final PucDocument pucDocument = this.documentsLocal.getPucDocument(sessionID, documentID);
                            // A spread with no groups or elements gets null rather than an empty
                            // list, because HashMap.get returns null for an absent key. Keys match
                            // by numeric value, so ID "07" finds bucket 7.
                            ServerSpread serverSpread = new ServerSpread(spreadInfo, groupMap.get(Integer.valueOf(spreadInfo.getId())),
                                    elementsMap.get(Integer.valueOf(spreadInfo.getId())), preview, pucDocument);

                            result.add(serverSpread);

                        }
                    }
                }
            }
        } else {
            // Only a missing DocumentInfo throws; missing metadata, spreads or spread list yield
            // an empty result instead.
            throw new ServerException(0, getClass().getName(), "DocumentInfo is null for documentId: " + documentID);
        }
        return result;
    }

    public List<ServerSpread> getSpreadsListNoImages(String sessionID, String documentID, String publicationID, Integer recursiveLevel, int colorIndex)
            throws ServerException {
        // Passing false leaves the preview of every ServerSpread null.
        return getSpreadsList(sessionID, documentID, publicationID, recursiveLevel, colorIndex, false);
    }

    public byte[] getSpreadImage(String sessionID, String documentID, String spreadID) throws ServerException {
        // spreadID must parse as an int; a null resolution is forwarded.
        return getSpreadPreview(sessionID, documentID, Integer.parseInt(spreadID), null);
    }


}
