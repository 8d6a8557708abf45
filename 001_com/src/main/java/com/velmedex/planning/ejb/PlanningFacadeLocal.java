package com.velmedex.planning.ejb;

import com.velvilia.pubserver.comet3.entity.Action;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.entitydata.Planning;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.entitydata.Text;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.server.ejb.amf.result.AMFFindStatement;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface PlanningFacadeLocal {

	/**
	 * Get the Find Statements of a Document<br>
	 * 
	 * @param	modelId
	 * @param 	maxResults
	 * @return 	findStatements
	 * @throws 	ServerException
	 */
	List<AMFFindStatement> getFindStatements(String modelId, int maxResults) throws ServerException;

	/**
	 * Get the Buckets with given Identifier<br>
	 * 
	 * @param 	entityType
	 * @param 	identifier
	 * @param 	language
	 * @param	country
	 * @param 	context
	 * @param 	key
	 * @return	buckets
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getEntityBucketsByIdentifier(final String entityType, final String identifier,
			final String language, String country, final Context context, final String key) throws EntityManagerException;

	/**
	 * This method return the relation between a planning and the corresponding product selection
	 * 
	 * @param idCometDocument
	 * @param idPlanning
	 * @return list of CometProductSelection
	 */
	public List<CometProductSelection> getCometProductSelection(String idCometDocument, String idPlanning, 
			Integer minPage, Integer maxPage, String productserver, String country, String language, String channel, String priceIndex) throws ServerException;

	/**
	 * Get list of MediaAssets of given Bucket
	 * 
	 * @param 	bucketId
	 * @return 	list of MediaAsset
	 * @throws 	EntityManagerException
	 */
	List<MediaAsset> getEntityMediaAssetsOfBucket(final String entityType, final String bucketId, final String language,
			String country, Context context) throws EntityManagerException;

	/**
	 * Get list Texts of a given Bucket
	 * 
	 * @param	bucketId
	 * @return	list of Text
	 * @throws 	EntityManagerException
	 */
	List<Text> getEntityTextsOfBucket(final String entityType, final String bucketId, final String language,
			final String country, final Context context) throws EntityManagerException;

	/**
	 * Get list of KeyValues of given Bucket
	 * 
	 * @param 	bucketId
	 * @return 	list of KeyValue
	 * @throws 	EntityManagerException
	 */
	List<KeyValue> getEntityKeyValuesOfBucket(final String entityType, final String bucketId, final String language,
			final String country, final Context context) throws EntityManagerException;

	/**
	 * Get direct children Bucket of a given Bucket
	 * 
	 * @param 	bucketId
	 * @return 	list of Bucket
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getEntityChildBuckets(final String entityType, final String bucketId, final String language,
			final String country, final Context context) throws EntityManagerException;

	/**
	 * Get root Buckets
	 * 
	 * @return 	list of Bucket
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getRootBuckets(final String entityType, final String context, final String country,
			final String language, final String identifier, final Context contextType, final String key) throws EntityManagerException;

	/**
	 * Get sub buckets of given Bucket
	 * 
	 * @param 	entityType
	 * @param 	context
	 * @param 	country
	 * @param 	parentId
	 * @param 	contextType
	 * @param 	showCordedBuckets whether the corded buckets follow the child buckets
	 * @return 	list of Bucket
	 * @throws 	InvalidSessionException
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getSubBuckets(final String entityType, final String context, final String country,
			final String parentId, final Context contextType, boolean showCordedBuckets) throws InvalidSessionException,
			EntityManagerException;

	/**
	 * Get the IconPath of the given context
	 * 
	 * @param 	entityType
	 * @param 	context
	 * @param 	country
	 * @param 	language
	 * @param 	size
	 * @return	iconPath
	 */
	String getIconPath(final String entityType, final String context, final String country, final String language,
			String size);

	/**
	 * Returns true if the model has children of the given entity type
	 * @param modelId
	 * @param entityType
	 * @return
	 */
	boolean hasChildrenInModel(String modelId, String entityType);

	/**
	 * Sets the plannings
	 * @param id
	 * @param string
	 * @param string2
	 * @param object
	 * @throws EntityManagerException 
	 */
	void setPlanning(String id, String string, String string2, List<Planning> object) throws EntityManagerException;

	/**
	 * Get list of Plannings from BE 
	 * 
	 * @param 	id
	 * @param 	identifier
	 * @param 	language
	 * @param 	region
	 * @param 	context
	 * @param 	contextType
	 * @return
	 * @throws EntityManagerException 
	 */
	List<Planning> getPlanningByDocument(final String id, final String identifier, final String language,
			final String region, final String context, Context contextType) throws EntityManagerException;

	/**
	 * Get list of Plannings from BE
	 * 
	 * @param 	identifier
	 * @param 	selection
	 * @return
	 */
	List<Planning> getPlanningByIdentifier(final String identifier, final String selection, final String language,
			final String region, final String channel, final Context contextType) throws EntityManagerException;

	/**
	 * Sets the texts
	 * @param modelID
	 * @param string
	 * @param texts
	 * @throws EntityManagerException 
	 */
	void setTexts(String modelID, String string, List<Text> texts) throws EntityManagerException;
	
	/**
	 * Check the user
	 * @param userID User id
	 * @return
	 */
	String getUser(String userID);

	/**
	 * Set the products of a planning of a document
	 * @param cometId Comet id
	 * @param planningId Planning id
	 * @param selectionList product selection list
	 * @throws ServerException
	 */
	void setProductsForDocument(final String cometId, String planningId, final List<CometProductSelection> selectionList) throws ServerException;

	/**
	 * Set a more offical connection between Cards and Pages
	 * @param cometId Comet id
	 * @param planningId Card id
	 * @param selectionList Page list
	 * @return
	 */
	boolean setProductsForDocument(final String cometId, String planningId, final CometProductSelection[] selectionList) throws ServerException;

	/**
	 * Get the email of a given user
	 * @param userID
	 * @return
	 */
	String getUserEmailAddress(final String userID) throws ServerException;

	/**
	 * Gets cords of buckets with the entityType on the given buckets
	 * @param entityType for which entitytype the result should be returned.
	 * @param bucketId
	 * @param language
	 * @param country
	 * @param context
	 * @return
	 * @throws EntityManagerException
	 */
	List<Cord> getEntityCordsOfBuckets(String entityType, String bucketId, String language, String country, Context context)
			throws EntityManagerException;
	
	/**
	 * Gets all keyvalues for given parameter
	 * @param entityType
	 * @param identifier
	 * @param language
	 * @param country
	 * @param context
	 * @param key
	 * @return List of keyvalues
	 * @throws EntityManagerException
	 */
	List<KeyValue> getEntityKeyValuesByIdentifier(final String entityType, final String identifier,
			final String language, String country, final Context context, final String key) throws EntityManagerException; 
	
	/**
	 * Gets all mediaassets for given parameter
	 * @param entityType
	 * @param identifier
	 * @param language
	 * @param country
	 * @param context
	 * @param key
	 * @return List of mediaassets
	 * @throws EntityManagerException
	 */
	List<MediaAsset> getEntityMediaAssetsByIdentifier(final String entityType, final String identifier,
			final String language, final String country, final Context context, final String key) throws EntityManagerException;
	
	/**
	 * Get entity prices with given identifier
	 * @param entityType
	 * @param identifier
	 * @param language
	 * @param country
	 * @param context
	 * @param key
	 * @return
	 * @throws EntityManagerException
	 */
	List<Price> getEntityPricesByIdentifier(final String entityType, final String identifier, final String language, String country,
			final Context context, final String key) throws EntityManagerException;
	
	/**
	 * Get entity texts with given identifier
	 * @param entityType
	 * @param identifier
	 * @param language
	 * @param country
	 * @param context
	 * @param key
	 * @return
	 * @throws EntityManagerException
	 */
	List<Text> getEntityTextsByIdentifier(final String entityType, final String identifier,
			final String language, String country, final Context context, final String key) throws EntityManagerException;
	
	/**
	 * Returns true if the model has content metadata of the given entity type
	 * @param modelId
	 * @param entityType
	 * @return
	 */
	boolean hasEntityContentMetaDataInModel(String modelId, String entityType);

	/**
	 * Get entity prices of a given bucket
	 * @param entityType
	 * @param identifier
	 * @param context
	 * @param language
	 * @param country
	 * @return
	 * @throws EntityManagerException
	 */
	List<Price> getEntityPricesOfBucket(String entityType, String identifier, String context, String language, Context country)
			throws EntityManagerException;

	/**
	 * Get entity buckets with given identifier
	 * @param entityType
	 * @param identifier
	 * @param context
	 * @param language
	 * @return
	 * @throws EntityManagerException
	 */
	List<Bucket> getBuckets(String entityType, String identifier, String context, String language) throws EntityManagerException;

	/**
	 * Get list of templates with given identifier and entityType
	 * @param modelId
	 * @param entityType Context type
	 * @return list of templates
	 */
	List<AMFTemplate> getPageItems(String modelId, String entityType);

	/**
	 * Get CScripts of given cometID
	 * 
	 * @param 	cometId	the cometId
	 * @return list of CScripts
	 * @throws ServerException
	 */
	List<Action> getCScripts(final String cometId, final Integer actionType, final Integer id) throws ServerException;

	/**
	 * Returns the bucket with the string id
	 * @param stringId
	 * @param context
	 * @return Bucket with string id
	 */
	Bucket getBucketFromStringId(final String stringId, String context);

	/**
	 * Returns the bucket id of the string id
	 * @param string
	 * @return
	 */
	String getBucketIdFromStringId(String string);

}
