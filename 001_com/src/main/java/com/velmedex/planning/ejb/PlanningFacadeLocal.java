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
	 * @param	sessionId
	 * @param 	classId
	 * @return 	findStatements
	 * @throws 	ServerException
	 */
	List<AMFFindStatement> getFindStatements(String sessionId, int classId) throws ServerException;

	/**
	 * Get the Buckets with given Identifier<br>
	 * 
	 * @param 	sessionId
	 * @param 	entityModelIdentifier
	 * @param 	identifier
	 * @param	entityIdentifier
	 * @param 	context
	 * @param 	searchString
	 * @return	buckets
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getEntityBucketsByIdentifier(final String sessionId, final String entityModelIdentifier,
			final String identifier, String entityIdentifier, final Context context, final String searchString) throws EntityManagerException;

	/**
	 * This method return the relation between a planning and the corresponding product selection
	 * 
	 * @param sessionId
	 * @param id
	 * @return list of CometProductSelection
	 */
	public List<CometProductSelection> getCometProductSelection(String sessionId, String id, 
			Integer panelStatement, Integer templateId, String templateName, String pageId, String documentId, String type, String deleted) throws ServerException;

	/**
	 * Get list of MediaAssets of given Bucket
	 * 
	 * @param 	bucketId
	 * @return 	list of MediaAsset
	 * @throws 	EntityManagerException
	 */
	List<MediaAsset> getEntityMediaAssetsOfBucket(final String sessionId, final String entityModelIdentifier, final String bucketId,
			String entityIdentifier, Context context) throws EntityManagerException;

	/**
	 * Get list Texts of a given Bucket
	 * 
	 * @param	bucketId
	 * @return	list of Text
	 * @throws 	EntityManagerException
	 */
	List<Text> getEntityTextsOfBucket(final String sessionId, final String entityModelIdentifier, final String bucketId,
			final String entityIdentifier, final Context context) throws EntityManagerException;

	/**
	 * Get list of KeyValues of given Bucket
	 * 
	 * @param 	bucketId
	 * @return 	list of KeyValue
	 * @throws 	EntityManagerException
	 */
	List<KeyValue> getEntityKeyValuesOfBucket(final String sessionId, final String entityModelIdentifier, final String bucketId,
			final String entityIdentifier, final Context context) throws EntityManagerException;

	/**
	 * Get direct children Bucket of a given Bucket
	 * 
	 * @param 	bucketId
	 * @return 	list of Bucket
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getEntityChildBuckets(final String sessionId, final String entityModelIdentifier, final String bucketId,
			final String entityIdentifier, final Context context) throws EntityManagerException;

	/**
	 * Get root Buckets
	 * 
	 * @return 	list of Bucket
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getRootBuckets(final String sessionId, final String entityModelIdentifier, final String country,
			final String language, final String searchString, final Context context, final String resultEntityId) throws EntityManagerException;

	/**
	 * Get sub buckets of given Bucket
	 * 
	 * @param 	sessionId
	 * @param 	entityModelIdentifier
	 * @param 	parentId
	 * @param 	entityIdentifier
	 * @param 	context
	 * @param 	showCordedBuckets whether the corded buckets follow the child buckets
	 * @return 	list of Bucket
	 * @throws 	InvalidSessionException
	 * @throws 	EntityManagerException
	 */
	List<Bucket> getSubBuckets(final String sessionId, final String entityModelIdentifier, final String parentId,
			final String entityIdentifier, final Context context, boolean showCordedBuckets) throws InvalidSessionException,
			EntityManagerException;

	/**
	 * Get the IconPath of the given context
	 * 
	 * @param 	sessionId
	 * @param 	country
	 * @param 	language
	 * @param 	entityModelIdentifier
	 * @param 	entityIdentifier
	 * @return	iconPath
	 */
	String getIconPath(final String sessionId, final String country, final String language, final String entityModelIdentifier,
			String entityIdentifier);

	/**
	 * Returns true if the model has children of the given entity type
	 * @param entityIdentifier
	 * @param entityModelIdentifier
	 * @return
	 */
	boolean hasChildrenInModel(String entityIdentifier, String entityModelIdentifier);

	/**
	 * Sets the plannings
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param searchString
	 * @param plannings
	 * @throws EntityManagerException 
	 */
	void setPlanning(String sessionId, String entityModelIdentifier, String searchString, List<Planning> plannings) throws EntityManagerException;

	/**
	 * Get list of Plannings from BE 
	 * 
	 * @param 	sessionId
	 * @param 	entityModelIdentifier
	 * @param 	documentId
	 * @param 	entityIdentifier
	 * @param 	searchString
	 * @param 	context
	 * @return
	 * @throws EntityManagerException 
	 */
	List<Planning> getPlanningByDocument(final String sessionId, final String entityModelIdentifier, final String documentId,
			final String entityIdentifier, final String searchString, Context context) throws EntityManagerException;

	/**
	 * Get list of Plannings from BE
	 * 
	 * @param 	sessionId
	 * @param 	entityModelIdentifier
	 * @return
	 */
	List<Planning> getPlanningByIdentifier(final String sessionId, final String entityModelIdentifier, final String identifier,
			final String entityIdentifier, final String searchString, final Context context) throws EntityManagerException;

	/**
	 * Sets the texts
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param texts
	 * @throws EntityManagerException 
	 */
	void setTexts(String sessionId, String entityModelIdentifier, List<Text> texts) throws EntityManagerException;
	
	/**
	 * Check the user
	 * @param sessionId Session id
	 * @return
	 */
	String getUser(String sessionId);

	/**
	 * Set the products of a planning of a document
	 * @param sessionId Session id
	 * @param documentId Document id
	 * @param selectionList product selection list
	 * @throws ServerException
	 */
	void setProductsForDocument(final String sessionId, String documentId, final List<CometProductSelection> selectionList) throws ServerException;

	/**
	 * Set a more offical connection between Cards and Pages
	 * @param sessionId Session id
	 * @param documentId Document id
	 * @param selectionList Page list
	 * @return
	 */
	boolean setProductsForDocument(final String sessionId, String documentId, final CometProductSelection[] selectionList) throws ServerException;

	/**
	 * Get the email of a given user
	 * @param sessionId
	 * @return
	 */
	String getUserEmailAddress(final String sessionId) throws ServerException;

	/**
	 * Gets cords of buckets with the entityType on the given buckets
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param bucketId
	 * @param entityIdentifier
	 * @param context
	 * @return
	 * @throws EntityManagerException
	 */
	List<Cord> getEntityCordsOfBuckets(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context context)
			throws EntityManagerException;
	
	/**
	 * Gets all keyvalues for given parameter
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param identifier
	 * @param entityIdentifier
	 * @param context
	 * @param searchString
	 * @return List of keyvalues
	 * @throws EntityManagerException
	 */
	List<KeyValue> getEntityKeyValuesByIdentifier(final String sessionId, final String entityModelIdentifier,
			final String identifier, String entityIdentifier, final Context context, final String searchString) throws EntityManagerException; 
	
	/**
	 * Gets all mediaassets for given parameter
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param identifier
	 * @param entityIdentifier
	 * @param context
	 * @param searchString
	 * @return List of mediaassets
	 * @throws EntityManagerException
	 */
	List<MediaAsset> getEntityMediaAssetsByIdentifier(final String sessionId, final String entityModelIdentifier,
			final String identifier, final String entityIdentifier, final Context context, final String searchString) throws EntityManagerException;
	
	/**
	 * Get entity prices with given identifier
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param identifier
	 * @param entityIdentifier
	 * @param context
	 * @param searchString
	 * @return
	 * @throws EntityManagerException
	 */
	List<Price> getEntityPricesByIdentifier(final String sessionId, final String entityModelIdentifier, final String identifier, String entityIdentifier,
			final Context context, final String searchString) throws EntityManagerException;
	
	/**
	 * Get entity texts with given identifier
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param identifier
	 * @param entityIdentifier
	 * @param context
	 * @param searchString
	 * @return
	 * @throws EntityManagerException
	 */
	List<Text> getEntityTextsByIdentifier(final String sessionId, final String entityModelIdentifier,
			final String identifier, String entityIdentifier, final Context context, final String searchString) throws EntityManagerException;
	
	/**
	 * Returns true if the model has content metadata of the given entity type
	 * @param entityIdentifier
	 * @param entityModelIdentifier
	 * @return
	 */
	boolean hasEntityContentMetaDataInModel(String entityIdentifier, String entityModelIdentifier);

	/**
	 * Get entity prices of a given bucket
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param bucketId
	 * @param entityIdentifier
	 * @param context
	 * @return
	 * @throws EntityManagerException
	 */
	List<Price> getEntityPricesOfBucket(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context context)
			throws EntityManagerException;

	/**
	 * Get entity buckets with given identifier
	 * @param sessionId
	 * @param entityModelIdentifier
	 * @param entityIdentifier
	 * @param searchString
	 * @return
	 * @throws EntityManagerException
	 */
	List<Bucket> getBuckets(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchString) throws EntityManagerException;

	/**
	 * Get list of templates of the given document
	 * @param sessionId
	 * @param documentId
	 * @return list of templates
	 */
	List<AMFTemplate> getPageItems(String sessionId, String documentId);

	/**
	 * Get CScripts of given class and type
	 * 
	 * @param 	sessionId	the session id
	 * @return list of CScripts
	 * @throws ServerException
	 */
	List<Action> getCScripts(final String sessionId, final Integer classId, final Integer typeId) throws ServerException;

	/**
	 * Returns the bucket with the string id
	 * @param sessionId
	 * @param stringId
	 * @return Bucket with string id
	 */
	Bucket getBucketFromStringId(final String sessionId, String stringId);

	/**
	 * Returns the bucket id of the string id
	 * @param stringId
	 * @return
	 */
	String getBucketIdFromStringId(String stringId);

}
