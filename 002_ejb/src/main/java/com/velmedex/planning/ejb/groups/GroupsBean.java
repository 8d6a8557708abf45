/*
 * Lists a document's groups as AMF objects for one spread index. The document metadata is read
 * through DocumentMetaDataBean, and each group then converts itself via toAMF, with null
 * conversions dropped from the result.
 */
package com.velmedex.planning.ejb.groups;

import com.velmedex.planning.ejb.documentmetadata.DocumentMetaDataBean;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.amf.result.AMFGroup;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.ejb.xml.cometgroup.Group;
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
public class GroupsBean implements GroupsLocal {

    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private DocumentMetaDataBean documentMetaBean;


    @Override
    public List<AMFGroup> getGroupsList(String sessionId, String documentId, int spreadIndex) {
        // The result stays null, not empty, when the metadata is null or reading it throws
        // ServerException; that exception is only logged at SEVERE, so callers must handle a null
        // list.
        List<AMFGroup> result = null;
        try {
            DocumentMetadata metaData = documentMetaBean.getDocumentMetaData(sessionId, documentId);
            if(metaData != null){
                result = toAmf(metaData.getGroups(), spreadIndex);
            }
        } catch (ServerException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        return result;
    }

    private List<AMFGroup> toAmf(List<Group> groups, int spreadIndex) {
        List<AMFGroup> result = new ArrayList<AMFGroup>();
        // A null group list yields an empty list.
        if(groups != null){
            for (Group group : groups) {
                // Unlike FramesBean, this code applies no spread filter; the index goes to toAMF
                // together with the constant 1, and every group for which that call returns
                // non-null is kept.
                AMFGroup amfGroup = group.toAMF(1, spreadIndex);
                if(amfGroup !=null){
                    result.add(amfGroup);
                }
            }
        }
        return result;
    }
    
}
