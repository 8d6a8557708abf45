package com.velvilia.pubserver.comet.bridge;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageItems;
import com.velvilia.pubserver.comet3.entity.Placeholders;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;

import java.util.List;

/**
 * Stand-in for the publishing server's CometBridgeLocal, so that this module runs outside the server.
 */
public interface CometBridgeLocal {

    /**
     * @return the page items of the calling session's comet project
     * @throws CometException when the bridge cannot answer
     * @throws InvalidSessionException when the caller has no session
     */
    PageItems getPageItems() throws CometException, InvalidSessionException;

    /**
     * @param pageTemplateId the page template's id
     * @return the content metadata of the page template
     * @throws CometException when the bridge cannot answer
     */
    List<ContentMetaData> getMetadataOfPageTemplate(int pageTemplateId) throws CometException;

    /**
     * @param elementUid the uid of an element of the page template
     * @param pageTemplateId the page template's id
     * @return the content metadata of the element
     * @throws CometException when the bridge cannot answer
     */
    List<ContentMetaData> getMetadataOfPageTemplateElement(int elementUid, int pageTemplateId) throws CometException;

    /**
     * @return the placeholders of the calling session's comet project
     * @throws CometException when the bridge cannot answer
     * @throws InvalidSessionException when the caller has no session
     */
    Placeholders getPlaceholders() throws CometException, InvalidSessionException;
}
