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
 * Every getEntityMetadataOf* lookup takes the same seven arguments in the same order: entity id,
 * publication id, entity name or type, metadata name, lang, context, content type. The first six
 * are Strings apart from context, so swapping two adjacent ones still compiles and only fails at
 * lookup time. Entity id, publication id and entity name must be non-null. A null metadataName
 * returns all metadata for the context, and lang and context may be null. The two page template
 * methods instead take an int template id and may also throw ServerException and CometException.
 */
public interface ContentMetaDataLocal {
	/**
	 * Save list of contentmetadata entry for the given entity and entity id
	 * @param entityId - unique identifier of the entity for which we would like to save the list
	 * of metadata
	 * @param entityType - the type of entity for which we would like to save the list
	 * of metadata. Metadata is of type extensiondata
	 * @param metaDataList - list of extension data
	 * @throws EntityManagerException
	 */
	List<ContentMetaData> setEntityContentMetaData(String entityId, String entityType, List<ContentMetaData> metaDataList) throws EntityManagerException;
	
	
	/**
	 * Takes the same entityId, entityType and list arguments as setEntityContentMetaData. Its
	 * result is a list of DeleteEntityStatus, so callers read the outcome from the returned
	 * statuses as well as from EntityManagerException.
	 */
	List<DeleteEntityStatus> deleteEntityContentMetaData(String entityId, String entityType, List<ContentMetaData> metaDataList) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given bucket name and context
	 * 
	 * @param entityId - Entity id of the bucket for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for bucket for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param entityName - Entity type of the bucket for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * bucket pertaining to the given context will be returned.
	 * @param lang - locale code for which the bucket metadata to be retrieved, this value can be null.
	 * @param context - Context in which the bucket metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfBucket (
			final String entityId,
			final String publicationId,
			final String entityName,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given keyvalue name and context
	 * 
	 * @param keyvalueEntityId - Entity id of the keyvalue for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for keyvalue for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param keyvalueName - Entity name of the keyvalue for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * keyvalue pertaining to the given context will be returned.
	 * @param lang - locale code for which the keyvalue metadata to be retrieved, this value can be null.
	 * @param context - Context in which the keyvalue metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfKeyValue (
			final String keyvalueEntityId,
			final String publicationId,
			final String keyvalueName,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given planning category and context
	 * 
	 * @param planningEntityId - Entity id of the planning category for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for category for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param planningName - Entity type of the planning category for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * planning category pertaining to the given context will be returned.
	 * @param lang - locale code for which the planning category metadata to be retrieved, this value can be null.
	 * @param context - Context in which the planning category metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfPlanning (
			final String planningEntityId,
			final String publicationId,
			final String planningName,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given media asset name and context
	 * 
	 * @param assetEntityId - Entity id of the media asset for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for media asset for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param assetEntityType - Entity type of the media asset for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * media asset pertaining to the given context will be returned.
	 * @param lang - locale code for which the media asset metadata to be retrieved, this value can be null.
	 * @param context - Context in which the media asset metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfMediaAsset (
			final String assetEntityId,
			final String publicationId,
			final String assetEntityType,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given cord entity and context
	 * 
	 * @param cordEntityId - Entity id of the cord for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for cord for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param cordEntityName - Entity type of the cord for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * cord pertaining to the given context will be returned.
	 * @param lang - locale code for which the cord metadata to be retrieved, this value can be null.
	 * @param context - Context in which the cord metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfCord (
			final String cordEntityId,
			final String publicationId,
			final String cordEntityName,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given text entity and context
	 * 
	 * @param textEntityId - Entity id of the text entity for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for text entity for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param textEntityName - Entity name of the text entity for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * text entity pertaining to the given context will be returned.
	 * @param lang - locale code for which the text metadata to be retrieved, this value can be null.
	 * @param context - Context in which the text metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfText (
			final String textEntityId,
			final String publicationId,
			final String textEntityName,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Returns list of contentmetadata for the given price entity and context
	 * 
	 * @param priceEntityId - Entity id of the price entity for which the metadata to be retrieved. This value
	 * cannot be null.
	 * @param publicationId - Publication id of the publication for price entity for which the metadata to
	 * be retrieved. This value cannot be null.
	 * @param priceEntityName - Entity name of the price entity for which the metadata to be retrieved
	 *  This value cannot be null.
	 * @param metaDataName - The name of the metadata, if null then all the metadata of the 
	 * price entity pertaining to the given context will be returned.
	 * @param lang - locale code for which the price metadata to be retrieved, this value can be null.
	 * @param context - Context in which the price metadata to be retrieved, this value can be null.
	 * @param contentType - content type of the metadata
	 * @return
	 * @throws EntityManagerException
	 */
	public List<ContentMetaData> getEntityMetadataOfPrice (
			final String priceEntityId,
			final String publicationId,
			final String priceEntityName,
			final String metaDataName,
			final String lang,
			final Context context,
			final String contentType) throws EntityManagerException;
	
	/**
	 * Get list of contentmetadata associated with entities of each page template elements retrieved from the
	 * comet configuration service, the first entity in the list will be the page template's contentmetadata and then onwards the
	 * page template element type contentmetadata will be ordered in ascending order of the page template id in the list  
	 * page template element types. The jsondata of each pagetemplate element types will have a key/value pair with key
	 * pageTemplateId followed by the index of the array in which the metadata are stored in this map. 
	 * 
	 * @param publicationId - id of the publication in which search need to be performed
	 * @param locale - locale of the page / page templates
	 * @param pageTemplateId - id of page template
	 * @return
	 * @throws EntityManagerException
	 */
	public Map< String, List< ContentMetaData>> getEntityMetadataOfPageTemplateElements (
			String publicationId, String locale, int pageTemplateId)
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
