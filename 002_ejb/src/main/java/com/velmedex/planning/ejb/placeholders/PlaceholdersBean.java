/*
 * Collects placeholders in two independent ways. One reads them from the stored metadata of the
 * given documents, using the document bean from the enum singleton locator. The other asks the
 * bridge from the injected service locator for its placeholder set. For each document id, the info
 * is looked up and turned into metadata. The metadata is opened, and its non-empty placeholder
 * list is appended to the result in the order of the ids. No state is kept between calls.
 */
package com.velmedex.planning.ejb.placeholders;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.Placeholders;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.document.DocumentInfo;
import com.velmedex.server.ejb.document.DocumentLocal;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.ejb.xml.placeholder.v30.Placeholder;
import com.velmedex.server.ejb.xml.placeholder.v30.PlaceholderList;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.utils.CometServer4ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class PlaceholdersBean  implements PlaceholdersLocal{

    /**
     * Enum singleton, shared by every instance and only read here to reach the document bean.
     */
    private CometServer4ServiceLocator.ServiceLocatorEnum cometServerServiceLocator = CometServer4ServiceLocator.ServiceLocatorEnum.INSTANCE;

    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Never returns null: a null or empty id list gives an empty list. Ids whose info or metadata
     * is null, or whose list is null or empty, are skipped without error. A duplicate id adds its
     * placeholders twice.
     */
    public List<Placeholder> getPlaceholdersFromMetadata(String sessionId, List<String> documentsIdsList) throws ServerException {

        List<Placeholder> result = new ArrayList<>();

        DocumentLocal documentBean = cometServerServiceLocator.getDocument();

        if(documentsIdsList != null){
            for (String documentId : documentsIdsList) {
                DocumentInfo info = documentBean.getInfo(sessionId, documentId);
                if(info != null){
                    DocumentMetadata dm = DocumentMetadata.getDocumentMetadata(info);
                    if(dm != null){
                        dm.openAll();
                        PlaceholderList placeholders = dm.getPlaceholders();
                        if(placeholders != null && placeholders.getPlaceholders() != null && !placeholders.getPlaceholders().isEmpty()){
                            result.addAll(placeholders.getPlaceholders());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Unlike the metadata variant, this returns null rather than an empty list when the bridge
     * yields no placeholders or no list. The session id is not passed on to the bridge call.
     */
    public List<com.velvilia.pubserver.comet3.entity.Placeholder> getPlaceholdersFromCometBridge(String sessionId) throws CometException, InvalidSessionException {
        List<com.velvilia.pubserver.comet3.entity.Placeholder> result = null;

        Placeholders placeholders = serviceLocator.getCometBridgeLocal().getPlaceholders();

        if(placeholders != null && placeholders.getList() != null){
            result = placeholders.getList();
        }
        return result;
    }

}
