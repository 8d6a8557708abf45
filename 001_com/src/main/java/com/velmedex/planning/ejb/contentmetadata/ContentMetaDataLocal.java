package com.velmedex.planning.ejb.contentmetadata;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.server.exception.ServerException;

import java.util.List;
import java.util.Map;

/**
 * Every getEntityMetadataOf* lookup takes the same seven arguments in the same order: session id,
 * entity model identifier, entity id, parent id, result entity id, context, search string. The first six
 * are Strings apart from context, so swapping two adjacent ones still compiles and only fails at
 * lookup time. The entity id must be non-null, and context may be null. The two page template
 * methods instead take an int template id and may also throw ServerException and CometException.
 */
public interface ContentMetaDataLocal {
	/**
	 * Save list of contentmetadata entry in the given entity model
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model in which the metadata is saved.
	 * Metadata is of type extensiondata
	 * @param metaDataList - list of extension data
	 * @throws EntityManagerException
	 */
	List<ContentMetaData> setEntityContentMetaData(String sessionId, String entityModelIdentifier, List<ContentMetaData> metaDataList) throws EntityManagerException;
	
	
	/**
	 * Takes the same sessionId, entityModelIdentifier and list arguments as setEntityContentMetaData. Its
	 * result is a list of DeleteEntityStatus, so callers read the outcome from the returned
	 * statuses as well as from EntityManagerException.
	 */
	List<DeleteEntityStatus> deleteEntityContentMetaData(String sessionId, String entityModelIdentifier, List<ContentMetaData> metaDataList) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given bucket name and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the bucket for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentBucketId - identifier of the bucket the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the bucket metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfBucket (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentBucketId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given keyvalue name and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the keyvalue for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentKeyValueId - identifier of the keyvalue the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the keyvalue metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfKeyValue (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentKeyValueId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given planning category and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the planning category for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentPlanningId - identifier of the planning category the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the planning category metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfPlanning (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentPlanningId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given media asset name and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the media asset for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentMediaAssetId - identifier of the media asset the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the media asset metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfMediaAsset (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentMediaAssetId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given cord entity and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the cord for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentCordId - identifier of the cord the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the cord metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfCord (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentCordId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given text entity and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the text entity for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentTextId - identifier of the text entity the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the text metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfText (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentTextId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given price entity and context
	 * 
	 * @param sessionId - id of the session whose entity manager is used
	 * @param entityModelIdentifier - identifier of the entity model to read from
	 * @param entityId - Entity id of the price entity for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param parentPriceId - identifier of the price entity the metadata belongs to
	 * @param resultEntityId - result entity id of the metadata
	 * @param context - Context in which the price metadata to be retrieved, this value can be null.
	 * @param searchString - search string for the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfPrice (
			final String sessionId,
			final String entityModelIdentifier,
			final String entityId,
			final String parentPriceId,
			final String resultEntityId,
			final Context context,
			final String searchString) throws EntityManagerException;
	
	/**
	 * Get list of contentmetadata associated with entities of each page template elements retrieved from the
	 * comet configuration service, the first entity in the list will be the page template's contentmetadata and then onwards the
	 * page template element type contentmetadata will be ordered in ascending order of the page template id in the list  
	 * page template element types. The jsondata of each pagetemplate element types will have a key/value pair with key
	 * pageTemplateId followed by the index of the array in which the metadata are stored in this map. 
	 * 
	 * @param sessionId - id of the session with which the page template is read
	 * @param entityModelIdentifier - identifier of the entity model
	 * @param pageTemplateId - id of page template
	 * @return
	 * @throws EntityManagerException
	 */
	public Map< String, List< ContentMetaData>> getEntityMetadataOfPageTemplateElements (
			String sessionId, String entityModelIdentifier, int pageTemplateId)
			throws EntityManagerException, ServerException, CometException;
	
	/**
	 * Get list of contentmetadata for the given page template retrieved from the
	 * comet configuration service. The entity itself will be the entity of page template
	 * 
	 * @param pageTemplateId - id of page template
	 * @return
	 * @throws EntityManagerException
	 */
	public List< ContentMetaData> getEntityMetadataOfPageTemplate (int pageTemplateId)
			throws EntityManagerException, ServerException, CometException;
}
