package com.velmedex.server.ejb.facade;

import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.ejb.amf.result.AMFProductTreeElement;
import com.velmedex.server.entities.Serveruser;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.Actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the comet server's PublishingPlannerFacadeLocal, so that this module runs outside the server.
 */
public interface PublishingPlannerFacadeLocal {

    <T> ArrayList<T> getFindStatements(String sessionId, int classId, boolean withDeleted, Class<T> resultClass) throws ServerException;

    CometProductSelection[] getCometProductSelection(String sessionId, String id, Integer panelStatement, Integer templateId,
            String templateName, String pageId, String documentId, String type, String deleted) throws ServerException;

    boolean setProductsForDocument(String sessionId, String documentId, CometProductSelection[] products) throws ServerException;

    Actions getActions(String sessionId, int actionId, Integer typeId, Integer classId) throws ServerException;

    Serveruser getUserByLogin(String sessionId, String login) throws ServerException;

    <T> List<T> getPageItems(String sessionId, boolean withPreviews, String searchString, String documentId, Class<T> resultClass) throws ServerException;

    List<AMFTemplate> getTemplatesForDocument(String sessionId, String withPreviews, String searchString, String documentId) throws ServerException;

    /**
     * Runs a find statement with up to four search values; the options refine it.
     */
    List<AMFProductTreeElement> getProducts(String sessionId, String findStatementId, String option1, String option2,
            String option3, String option4, String option5, String option6, String option7, String searchValue1,
            String searchValue2, String searchValue3, String searchValue4, int option8, String documentId)
            throws ServerException;
    String getProjectModelIdentifier(String sessionId, String dataSetLabel) throws ServerException;
}
