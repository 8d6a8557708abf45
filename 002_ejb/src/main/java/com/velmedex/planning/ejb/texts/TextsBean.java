/*
 * Routes text entity operations to the entity manager resolved for each session, and fills in
 * content metadata on texts through the metadata bean. searchTexts turns a loose parameter map
 * into the arguments of getTexts; the other methods forward their arguments as given.
 */
package com.velmedex.planning.ejb.texts;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Text;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.contentmetadata.ContentMetaDataLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class TextsBean implements TextsLocal {


    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private ContentMetaDataLocal metaDataLocal;

    /**
     * Reads "entity" and "label" from parameters and casts each to String, so a non-String value
     * throws ClassCastException. A missing entity becomes "", while a missing label is passed on
     * as null.
     */
    public List<Text> searchTexts(String sessionId, String entityModelId, Map<String, Object> parameters) throws EntityManagerException {
        String entityIdentifier = (String) parameters.get("entity");
        if (entityIdentifier == null) {
            entityIdentifier = "";
        }
        final String searchText = (String) parameters.get("label");

        return this.getTexts(sessionId, entityModelId, entityIdentifier, searchText);
    }

    public List<Text> getTexts(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchText) throws EntityManagerException {

        // The entity manager is looked up on each call from the session ID, which is then passed
        // to it again.
        return serviceLocator.getEntityManager(sessionId).getTexts(sessionId, entityModelIdentifier, entityIdentifier, searchText);
    }

    public List<DeleteEntityStatus> deleteEntityTexts(String sessionId, String entityModelIdentifier, List<Text> texts) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).deleteEntityTexts(sessionId, entityModelIdentifier, texts);
    }

    /**
     * Changes each Text in place instead of returning new objects. Metadata is fetched one text at
     * a time with "" for the two fixed string arguments, and a null list throws
     * NullPointerException.
     */
    public void setTextMetaData(String sessionId, String entityModelIdentifier, List<Text> texts) throws EntityManagerException {
        for (final Text text : texts) {
            text.setContentMetaData(metaDataLocal.getEntityMetadataOfText(sessionId, entityModelIdentifier, text.getEntityTextId(), text.getIdentifier(),
                    "", text.getContext(), ""));
        }
    }

    public List<Text> getTextsByIdentifier(String sessionId, String entityModelIdentifier, String textId, String entityId, Context context, String searchStr)
            throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityTextsByIdentifier(sessionId, entityModelIdentifier, textId, entityId, context, searchStr);
    }

}
