/*
 * Stateless facade that forwards content metadata reads, writes and deletes to a per-session
 * entity manager obtained from the injected service locator. Each entity-manager method first
 * looks up the manager with the session id and returns null when none is found, so callers must
 * tell null apart from an empty list. The two page template methods go through the page templates
 * service and the comet bridge instead: one builds a map per template element, the other reads
 * metadata for the whole template. No state is kept between calls.
 */
package com.velmedex.planning.ejb.contentmetadata;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageTemplate;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.exception.ServerException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(ContentMetaDataLocal.class)
public class ContentMetaDataBean implements ContentMetaDataLocal {

	@EJB
	private ServiceLocator serviceLocator;

	/**
	 * Stores the given metadata for the model through the session's entity manager and returns
	 * whatever the manager returns. An empty string is always passed as the third argument, after
	 * the model identifier.
	 */
	public List<ContentMetaData> setEntityContentMetaData(String sessionId,
			String entityModelIdentifier, List<ContentMetaData> contentMetaDataList)
			throws EntityManagerException {
		List<ContentMetaData> result = null;
		
		// When the locator returns no manager for this session, nothing is written and null is
		// returned.
		EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
		if (null != entityManager) {
			result = entityManager.setEntityContentMetaData(sessionId, entityModelIdentifier, "", contentMetaDataList);
		}
		
		return result;
	}

	/**
	 * Deletes the given metadata entries and returns the manager's status list, or null when the
	 * session has no manager.
	 */
	public List<DeleteEntityStatus> deleteEntityContentMetaData(String sessionId,
			String entityModelIdentifier, List<ContentMetaData> contentMetaDatalist)
			throws EntityManagerException {
		List<DeleteEntityStatus> result = null;
		
		EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
		if (null != entityManager) {
			result = entityManager.deleteEntityContentMetaData(sessionId, entityModelIdentifier, contentMetaDatalist);
		}
		
		return result;
	}

	/**
	 * Each getEntityMetadataOf method has the same shape. It resolves the manager, passes all
	 * seven arguments through unchanged and returns the manager's list. The methods differ only in
	 * which parent id (bucket, key value, planning, media asset, cord, text or price) scopes the
	 * lookup.
	 */
	@Override
	public List<ContentMetaData> getEntityMetadataOfBucket(String sessionId,
			String entityModelIdentifier, String entityId, String parentBucketId,
			String resultEntityId, Context context, String searchStr)
			throws EntityManagerException {
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        List<ContentMetaData> result = null;
        
        if (null != entityManager) {
            // searchStr and context are passed through without checks, so any filtering or null
            // handling is left to the entity manager.
            result = entityManager.getEntityMetadataOfBucket(sessionId, entityModelIdentifier, entityId, parentBucketId, resultEntityId, context, searchStr);
        }
        return result;
	}

	@Override
	public List<ContentMetaData> getEntityMetadataOfKeyValue(String sessionId,
			String entityModelIdentifier, String entityId, String parentKeyValueId,
			String resultEntityId, Context context, String searchStr)
			throws EntityManagerException {
		List<ContentMetaData> result = null;
        
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (null != entityManager) {
            result = entityManager.getEntityMetadataOfKeyValue(sessionId, entityModelIdentifier, entityId, parentKeyValueId, resultEntityId, context, searchStr);
        }
        return result;
	}

	public List<ContentMetaData> getEntityMetadataOfPlanning(String sessionId,
			String entityModelIdentifier, String entityId, String parentPlanningId,
			String resultEntityId, Context context, String searchStr)
			throws EntityManagerException {
        List<ContentMetaData> result = null;
        
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (null != entityManager) {
            // The planning variant scopes the lookup by parentPlanningId and, like the others,
            // yields null when no manager is found.
            result = entityManager.getEntityMetadataOfPlanning(sessionId, entityModelIdentifier, entityId, parentPlanningId, resultEntityId, context, searchStr);
        }
        return result;
	}

	@Override
	public List<ContentMetaData> getEntityMetadataOfMediaAsset(
			String sessionId, String entityModelIdentifier, String entityId,
			String parentMediaAssetId, String resultEntityId, Context context,
			String searchStr) throws EntityManagerException {
        List<ContentMetaData> result = null;
        
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (null != entityManager) {
            result = entityManager.getEntityMetadataOfMediaAsset(sessionId, entityModelIdentifier, entityId, parentMediaAssetId, resultEntityId, context, searchStr);
        }
        return result;
	}

	@Override
	public List<ContentMetaData> getEntityMetadataOfCord(String sessionId,
			String entityModelIdentifier, String entityId, String parentCordId,
			String resultEntityId, Context context, String searchStr)
			throws EntityManagerException {
        List<ContentMetaData> result = null;
        
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (null != entityManager) {
            result = entityManager.getEntityMetadataOfCord(sessionId, entityModelIdentifier, entityId, parentCordId, resultEntityId, context, searchStr);
        }
        return result;
	}

	@Override
	public List<ContentMetaData> getEntityMetadataOfText(String sessionId,
			String entityModelIdentifier, String entityId, String parentTextId,
			String resultEntityId, Context context, String searchStr)
			throws EntityManagerException {
        List<ContentMetaData> result = null;
        
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (null != entityManager) {
            result = entityManager.getEntityMetadataOfText(sessionId, entityModelIdentifier, entityId, parentTextId, resultEntityId, context, searchStr);
        }
        return result;
	}

	@Override
	public List<ContentMetaData> getEntityMetadataOfPrice(String sessionId,
			String entityModelIdentifier, String entityId, String parentPriceId,
			String resultEntityId, Context context, String searchStr)
			throws EntityManagerException {
        List<ContentMetaData> result = null;
        
        EntityManagerLocal entityManager = serviceLocator.getEntityManager(sessionId);
        if (null != entityManager) {
            result = entityManager.getEntityMetadataOfPrice(sessionId, entityModelIdentifier, entityId, parentPriceId, resultEntityId, context, searchStr);
        }
        return result;
	}
	
    /**
     * Returns an empty map, never null, when the template or its template list is missing. This
     * differs from the entity-manager methods above, which return null.
     */
    public Map<String, List<ContentMetaData>> getEntityMetadataOfPageTemplateElements(String sessionId, String entityModelIdentifier,
            int pageTemplateId) throws EntityManagerException, ServerException, CometException {
        // load the page template by its id
        Map<String, List<ContentMetaData>> result = new HashMap<>();
        // Only this load uses the session id. The per-element comet bridge calls below receive
        // just the element uid and the template id.
        PageTemplate pageTemplate = serviceLocator.getPageTemplatesLocal().getPageTemplate(sessionId, pageTemplateId);

        // for each page template element get list of content metadata
        if (pageTemplate != null && pageTemplate.getTemplates() != null) {
            for (PageTemplate.Template element : pageTemplate.getTemplates()) {
                List<ContentMetaData> listOfMetaData = serviceLocator.getCometBridgeLocal().getMetadataOfPageTemplateElement(element.getUid(),
                        pageTemplateId);
                // Keys are the element uid as decimal text, so uid 7 becomes "7". If two elements
                // share a uid, only the later list stays in the map.
                result.put(Integer.toString(element.getUid()), listOfMetaData);
            }
        }
        return result;
    }

	/**
	 * Reads metadata for the template as a whole directly from the comet bridge, without a session
	 * id or entity manager.
	 */
	public List<ContentMetaData> getEntityMetadataOfPageTemplate(int pageTemplateId) throws EntityManagerException, ServerException,
		            CometException {
			return serviceLocator.getCometBridgeLocal().getMetadataOfPageTemplate(pageTemplateId);
	}
	
	   
}
