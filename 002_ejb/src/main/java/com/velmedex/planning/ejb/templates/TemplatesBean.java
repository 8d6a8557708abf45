/*
 * Reads template page items from the server facade and the comet bridge and filters them for
 * callers. getAMFTemplateById builds on getAllAMFTemplates, and getTemplatesForDocument passes the
 * facade result through getAccessibleTemplates. The two AMF list methods differ in error handling:
 * one logs and rethrows ServerException, the other logs and swallows it.
 */
package com.velmedex.planning.ejb.templates;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageItem;
import com.velvilia.pubserver.comet3.entity.PageItems;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class TemplatesBean implements TemplatesLocal {

    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Asks the facade for page items typed as AMFTemplate with the fixed arguments true, "" and
     * "", and returns null if the facade does. A ServerException is logged at SEVERE and rethrown,
     * so callers still see it.
     */
    public List<AMFTemplate> getAllAMFTemplates(String sessionId) throws ServerException {

        List<AMFTemplate> result = null;
        try {
            final List<AMFTemplate> templates = serviceLocator.getFacade().getPageItems(sessionId, true, "", "" , AMFTemplate.class);
            if (templates != null) {
                result = templates;
            }
        } catch (final ServerException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            throw e;
        }
        return result;
    }

    /**
     * Fetches the full template list on every call and returns the first template whose id or
     * label equals templateId, or null. A null templateId throws NullPointerException once the
     * list is non-empty.
     */
    public AMFTemplate getAMFTemplateById(String sessionId, String templateId) throws ServerException {
        AMFTemplate result = null;
        final List<AMFTemplate> templates = this.getAllAMFTemplates(sessionId);
        if (templates != null) {
            for (final AMFTemplate amfTemplate : templates) {
                if (templateId.equals(amfTemplate.getId()) || templateId.equals(amfTemplate.getLabel())) {
                    result = amfTemplate;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Reads page items from the comet bridge and returns null, not an empty list, when the bridge
     * has none.
     */
    public List<PageItem> getAllTemplates(String sessionId) throws CometException, InvalidSessionException {
        List<PageItem> result = null;

        final PageItems pageItems = serviceLocator.getCometBridgeLocal().getPageItems();
        if (pageItems != null) {
            result = pageItems.getList();
        }
        return result;
    }

    /**
     * Null signals a ServerException that was logged and swallowed here. A null facade result
     * instead becomes an empty list through getAccessibleTemplates, so callers can tell a failure
     * from an empty result.
     */
    @Override
    public List<AMFTemplate> getTemplatesForDocument(String sessionId, String withPreviews, String searchString, String documentId) {

        List<AMFTemplate> result = null;
        try {
            final List<AMFTemplate> templates = serviceLocator.getFacade().getTemplatesForDocument(sessionId, withPreviews, searchString,
                    documentId);
            result = this.getAccessibleTemplates(templates);
        } catch (final ServerException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return result;
    }

    /**
     * Keeps templates flagged accessible, in input order, and always returns a new list, which is
     * empty for null input.
     */
    private List<AMFTemplate> getAccessibleTemplates(List<AMFTemplate> templates) {
        List<AMFTemplate> result = new ArrayList<AMFTemplate>();
        if (templates != null) {
            for (final AMFTemplate amfTemplate : templates) {
                if (amfTemplate.isAccesible()) {
                    result.add(amfTemplate);
                }
            }
        }
        return result;
    }

}
