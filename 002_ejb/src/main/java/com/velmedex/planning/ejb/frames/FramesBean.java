/*
 * Lists a document's frames on one spread as AMF objects. getFramesList reads the document's
 * metadata through DocumentMetaDataBean, and then toAmf and toAMFList keep only the elements whose
 * parent spread id equals the requested index, converting each one with its own toAMF.
 */
package com.velmedex.planning.ejb.frames;

import com.velmedex.planning.ejb.documentmetadata.DocumentMetaDataBean;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.amf.result.AMFElement;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.ejb.xml.cometelement.v30.Element;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;

@LocalBean
@Stateless
public class FramesBean implements FramesLocal {

    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private DocumentMetaDataBean documentMetaBean;

    @Override
    public List<AMFElement> getFramesList(String sessionId, String documentId, int spreadIndex){
        // The result stays null, not empty, when the metadata is null or reading it throws
        // ServerException; that exception is logged at SEVERE and not rethrown.
        List<AMFElement> result = null;
        try {
            DocumentMetadata metaData = documentMetaBean.getDocumentMetaData(sessionId, documentId);
            if(metaData != null){
                result = toAmf(metaData.getElements(), spreadIndex);
            }
        } catch (ServerException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        return result;
    }

    private List<AMFElement> toAmf(List<Element> elements, int spreadIndex) {
        List<AMFElement> result = new ArrayList<AMFElement>();
        // A null element list gives an empty list, so null reaches the caller only through the
        // paths in getFramesList.
        if(elements != null){
            result = toAMFList(elements, spreadIndex);
        }
        return result;
    }

    private List<AMFElement> toAMFList(List<Element> elements, int spreadIndex) {
        List<AMFElement> result = new ArrayList<AMFElement>();
        for (Element element : elements) {
            // The spread must match exactly: with spreadIndex 2, an element whose parent spread id
            // is 2 is kept and one with 1 or 3 is skipped. Elements whose toAMF returns null are
            // dropped as well.
            if(element.getParents_spreadID() == spreadIndex){
                AMFElement amfElement = element.toAMF();
                if(amfElement != null){
                    result.add(amfElement);
                }
            }
        }
        return result;
    }
}
