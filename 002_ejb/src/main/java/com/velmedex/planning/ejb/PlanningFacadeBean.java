/*
 * A stateless local EJB facade that passes planning-client requests on to back-end services. Most
 * entity queries go to an entity manager that the service locator resolves per session on each
 * call. Server-level calls (find statements, product selections, actions, users) go to the
 * locator's facade, and a few go to PlanningUtils, the entities bean or the templates bean. Apart
 * from the injected beans, no state is kept between calls. Some methods adapt results: arrays are
 * wrapped as lists, media assets are sorted by sequence, corded buckets are appended to child
 * buckets, and the acting user is read from the Shiro subject.
 */
package com.velmedex.planning.ejb;

import com.velvilia.pubserver.comet3.entity.Action;
import com.velvilia.pubserver.comet3.entity.Actions;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Planning;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;
import com.velmedex.planning.ejb.entity.EntitiesLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.planning.ejb.templates.TemplatesLocal;
import com.velmedex.server.ejb.amf.result.AMFFindStatement;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.entities.Serveruser;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velmedex.server.exception.ServerException;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import org.apache.shiro.SecurityUtils;

@Stateless
@Local(PlanningFacadeLocal.class)
public class PlanningFacadeBean implements PlanningFacadeLocal {

    /**
     * The container injects these collaborators; every method below only delegates to one of them.
     */
    @EJB
    private PlanningUtils planningUtils;
    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private EntitiesLocal entitiesLocal;
    @EJB
    private TemplatesLocal templatesLocal;

    /**
     * Passes false as the third argument and asks the facade to build results as AMFFindStatement
     * instances.
     */
    public List<AMFFindStatement> getFindStatements(String sessionID, int classID) throws ServerException {
        return serviceLocator.getFacade().getFindStatements(sessionID, classID, false, AMFFindStatement.class);
    }

    /**
     * Resolves the session's entity manager and forwards every argument unchanged; the four
     * sibling ...ByIdentifier methods below follow the same pattern.
     */
    public List<Bucket> getEntityBucketsByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier, Context context, String searchStr) throws EntityManagerException {
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.getEntityBucketsByIdentifier(sessionId, entityModelIdentifier, identifier, entityIdentifier, context, searchStr);
    }

    public List<KeyValue> getEntityKeyValuesByIdentifier(String sessionId, String entityModelIdentifier, String keyValueId, String entityId, Context context, String searchStr) throws EntityManagerException {
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.getEntityKeyValuesByIdentifier(sessionId, entityModelIdentifier, keyValueId, entityId, context, searchStr);
    }

    public List<MediaAsset> getEntityMediaAssetsByIdentifier(String sessionId, String entityModelIdentifier, String mediaAssetId, String entityId, Context context, String searchStr) throws EntityManagerException {
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.getEntityMediaAssetsByIdentifier(sessionId, entityModelIdentifier, mediaAssetId, entityId, context, searchStr);
    }

    public List<Price> getEntityPricesByIdentifier(String sessionId, String entityModelIdentifier, String priceId, String entityId, Context context, String searchStr) throws EntityManagerException {
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.getEntityPricesByIdentifier(sessionId, entityModelIdentifier, priceId, entityId, context, searchStr);
    }

    public List<Text> getEntityTextsByIdentifier(String sessionId, String entityModelIdentifier, String textId, String entityId, Context context, String searchStr) throws EntityManagerException {
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.getEntityTextsByIdentifier(sessionId, entityModelIdentifier, textId, entityId, context, searchStr);
    }

    /**
     * Returns null rather than an empty list when the facade yields no array. Arrays.asList gives
     * a fixed-size view over that array, so callers cannot add or remove elements.
     */
    public List<CometProductSelection> getCometProductSelection(String sessionID, String id, Integer panelstatement, Integer templateID, String templateName, String pageID, String documentID, String type, String deleted) throws ServerException {
        List<CometProductSelection> result = null;
        CometProductSelection selection[] = serviceLocator.getFacade().getCometProductSelection(sessionID, id, panelstatement, templateID, templateName, pageID, documentID, type, deleted);
        if (null != selection) {
            result = Arrays.asList(selection);
        }
        return result;
    }

    /**
     * The entity manager takes the entity identifier before the bucket id, so the two are swapped
     * relative to this method's parameters. The remaining arguments are filled with null and an
     * empty search string.
     */
    public List<MediaAsset> getEntityMediaAssetsOfBucket(final String sessionId, final String entityModelIdentifier, final String bucketId, final String entityIdentifier, final Context serverContext) throws EntityManagerException {
        List<MediaAsset> result = serviceLocator.getEntityManager(sessionId).getEntityMediaAssetsOfBucket(sessionId, entityModelIdentifier, entityIdentifier, bucketId, null, serverContext, "");
        if (result != null) {
            // Sorts in place by ascending sequence, so the returned list must allow modification;
            // for example, sequences 3, 1, 2 come back as 1, 2, 3. A null entry compares equal to
            // any asset instead of throwing a NullPointerException.
            result.sort(new Comparator<MediaAsset>() {
                @Override
                public int compare(MediaAsset o1, MediaAsset o2) {
                    if (o1 == null || o2 == null) {
                        return 0;
                    } else {
                        return Integer.compare(o1.getSequence(), o2.getSequence());
                    }
                }
            });
        }
        return result;
    }

    /**
     * Same swapped argument order as the bucket queries, but passes "" rather than null as the
     * fifth argument.
     */
    public List<Cord> getEntityCordsOfBuckets(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context serverContext) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityCordsOfBuckets(sessionId, entityModelIdentifier, entityIdentifier, bucketId, "", serverContext, "");
    }

    /**
     * Forwards with the entity identifier before the bucket id and fills the remaining arguments
     * with null and "".
     */
    public List<Text> getEntityTextsOfBucket(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context serverContext) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityTextsOfBucket(sessionId, entityModelIdentifier, entityIdentifier, bucketId, null, serverContext, "");
    }

    public List<KeyValue> getEntityKeyValuesOfBucket(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context serverContext) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityKeyValuesOfBucket(sessionId, entityModelIdentifier, entityIdentifier, bucketId, null, serverContext, "");
    }

    public List<Bucket> getEntityChildBuckets(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context serverContext) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityChildBuckets(sessionId, entityModelIdentifier, entityIdentifier, bucketId, null, serverContext, "");
    }

    /**
     * Extracts only the RECORD_ID part of the composite string id.
     */
    public String getBucketIdFromStringId(String stringId) {
        return planningUtils.getBucketIdFromStringId(stringId);
    }

    /**
     * Passes an empty template id, so PlanningUtils leaves the bucket's template untouched.
     */
    public Bucket getBucketFromStringId(String sessionId, String stringId) {
        return planningUtils.getBucketFromStringId(sessionId, stringId, "");
    }

    @Override
    public List<Bucket> getBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchStr) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getBuckets(sessionId, entityModelIdentifier, entityIdentifier, searchStr);
    }

    /**
     * Forwards fixed "1" and "" arguments together with the document id to the templates bean.
     */
    public List<AMFTemplate> getPageItems(String sessionId, String documentId) {
        return templatesLocal.getTemplatesForDocument(sessionId, "1", "", documentId);
    }

    /**
     * Passes 0 as the second argument to getActions. Returns null when the facade returns no
     * Actions object.
     */
    public List<Action> getCScripts(String sessionID, Integer classID, Integer typeID) throws ServerException {
        List<Action> result = null;
        Actions actionsClassList = serviceLocator.getFacade().getActions(sessionID, 0, typeID, classID);
        if (null != actionsClassList) {
            result = actionsClassList.getList();
        }
        return result;
    }

    /**
     * Same swapped entity/bucket argument order as the other ...OfBucket queries.
     */
    public List<Price> getEntityPricesOfBucket(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context serverContext) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityPricesOfBucket(sessionId, entityModelIdentifier, entityIdentifier, bucketId, null, serverContext, "");
    }

    /**
     * Copies the list into an exactly sized array for the facade and discards the facade's boolean
     * result, which the array overload further down returns. A null list throws a
     * NullPointerException here.
     */
    public void setProductsForDocument(String sessionId, String documentId, List<CometProductSelection> productsSelection) throws ServerException {
        CometProductSelection[] productsArray = productsSelection.toArray(new CometProductSelection[productsSelection.size()]);
        serviceLocator.getFacade().setProductsForDocument(sessionId, documentId, productsArray);
    }

    /**
     * Returns an empty list when the session has no entity manager. A null search string is sent
     * as "".
     */
    @Override
    public List<Bucket> getRootBuckets(String sessionId, String entityModelName, String country, String language, String searchString, Context context, String resultEntityId) throws EntityManagerException {
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (entityManager == null) {
            return Collections.emptyList();
        }

        return entityManager.getEntityRootBuckets(sessionId, entityModelName, resultEntityId, context, (searchString != null ? searchString : ""));
    }

    /**
     * Unlike the ...OfBucket methods, this passes the bucket id before the identifier. With
     * showCordedBuckets set, corded buckets are appended after the child buckets. For example, two
     * children and one corded bucket give three entries with the corded one last. This mutates the
     * list returned by the child query.
     */
    public List<Bucket> getSubBuckets(String sessionId, String entityModelName, String identifier, String entityBucketId, Context context, boolean showCordedBuckets) throws EntityManagerException {
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (entityManager == null) {
            return Collections.emptyList();
        }

        List<Bucket> result = entityManager.getEntityChildBuckets(sessionId, entityModelName, entityBucketId, identifier, null, context, "");

        if (showCordedBuckets) {
            List<Bucket> cordedBuckets = entityManager.getEntityCordedBuckets(sessionId, entityModelName, entityBucketId, identifier, null, context, "");
            if (cordedBuckets != null) {
                result.addAll(cordedBuckets);
            }
        }

        return result;
    }

    public String getIconPath(String sessionId, String country, String language, String entityModelIdentifier, String entityIdentifier) {
        return entitiesLocal.getIconPath(sessionId, country, language, entityModelIdentifier, entityIdentifier);
    }

    public boolean hasChildrenInModel(String entityIdentifier, String entityModelIdentifier) {
        return entitiesLocal.hasChildrenInModel(entityIdentifier, entityModelIdentifier);
    }

    /**
     * Does nothing, without error, when the session has no entity manager.
     */
    public void setPlanning(String sessionId, String entityModelName, String searchString, List<Planning> planning) throws EntityManagerException {
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (entityManager == null) {
            return;
        }
        entityManager.setPlanning(sessionId, entityModelName, searchString, planning);
    }

    /**
     * Writes the document id into the supplied context, so a caller's Context object is changed. A
     * fresh Context is used when none is given. Returns null when the session has no entity
     * manager.
     */
    public List<Planning> getPlanningByDocument(String sessionId, String entityModelIdentifier, String documentId, String entityIdentifier, String searchStr, Context serverContext) throws EntityManagerException {
        List<Planning> result = null;
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (entityManager != null) {
            if (serverContext == null) {
                serverContext = new Context();
            }
            serverContext.setDocumentId(documentId);
            result = entityManager.getEntityPlanningsOfDocument(sessionId, entityModelIdentifier, entityIdentifier, "", serverContext, searchStr);
        }
        return result;
    }

    /**
     * The context is forwarded as given, possibly null. The result is null when the session has no
     * entity manager.
     */
    public List<Planning> getPlanningByIdentifier(String sessionId, String entityModelIdentifier, String identifier, String entityIdentifier, String searchStr, Context serverContext) throws EntityManagerException {
        List<Planning> result = null;
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (entityManager != null) {
            result = entityManager.getEntityPlanningsByIdentifier(sessionId, entityModelIdentifier, identifier, entityIdentifier, serverContext, searchStr);
        }
        return result;
    }

    /**
     * Overwrites createdBy on every text with the current Shiro principal before saving. The list
     * must be non-null.
     */
    public void setTexts(String sessionId, String entityModelIdentifier, List<Text> texts) throws EntityManagerException {
        String user = this.getUser();
        for (Text text : texts) {
            text.setCreatedBy(user);
        }

        serviceLocator.getEntityManager(sessionId).setEntityTexts(sessionId, entityModelIdentifier, "", texts);
    }

    /**
     * The session id is not consulted; the user comes from the Shiro subject bound to the current
     * thread.
     */
    public String getUser(String sessionId) {
        return getUser();
    }

    /**
     * The cast requires the principal to be a String, otherwise a ClassCastException is thrown.
     */
    private String getUser() {
        return (String) SecurityUtils.getSubject().getPrincipal();
    }

    /**
     * Returns "" when no server user matches the current login; otherwise returns whatever
     * getEmail gives.
     */
    public String getUserEmailAddress(String sessionId) throws ServerException {
        final String login = getUser();
        final Serveruser user = serviceLocator.getFacade().getUserByLogin(sessionId, login);
        String result = "";
        if (user != null) {
            result = user.getEmail();
        }

        return result;
    }

    /**
     * Passes the array straight to the facade and returns its success flag.
     */
    public boolean setProductsForDocument(String sessionID, String documentID, CometProductSelection[] toSave) throws ServerException {
        return serviceLocator.getFacade().setProductsForDocument(sessionID, documentID, toSave);
    }

    /**
     * Delegates to the entities bean; no session or entity manager is involved.
     */
    public boolean hasEntityContentMetaDataInModel(String entityIdentifier, String entityModelIdentifier) {
        return entitiesLocal.hasEntityContentMetaDataInModel(entityIdentifier, entityModelIdentifier);
    }
}
