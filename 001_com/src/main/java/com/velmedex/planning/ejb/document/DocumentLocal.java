package com.velmedex.planning.ejb.document;

import com.velmedex.server.ejb.cometData.DetailSearchDocumentFilter;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface DocumentLocal {
	/**
	 * To save the given PucDocument
	 * 
	 * @param sessionId
	 *            the session id
	 * @param documentId
	 *            Entity Id of PucDocument
	 * @throws ServerException
	 */
	void saveDocument(final String sessionId, final String documentId)
			throws ServerException;

	/**
	 * To get details of PucDocument by providing details
	 * 
	 * @param sessionId
	 *            the session id
	 * @param keyValueIds
	 *            ids of selected key values
	 * @param categoryNames
	 *            names of selected plannings
	 * @param searchText
	 *            main text you need to search
	 * @param title - Search by Title
	 * @param author - Search by Author
	 * @param keywords - Search by Keywords
	 * @param status - Search by Status
	 * @param fromDate - Search by Date from
	 * @param toDate - Search by Date to
	 * @param type - Search by Type
	 * @param format - Search by Format
	 * @param language - Search by Language
	 * @param channel - Search by Channel
	 * @param tag - Search by Tag
	 * @param folder - Search by Folder Path
	 * @param includeArchived - Include Archived
	 * @param includeDeleted - Include Deleted
	 * @param onlyPublished - Only Include Published
	 * @param onlyOwn - only Include Own
	 * @param orderField - Order field name
	 * @param orderType - Order type ASC/DESC
	 * @param pageStart - Start value of page
	 * @param onlyMasterDocuments - only Include Master Documents
	 * @param pageSize - Size of page
	 * @return List of PucDocuments
	 * @throws ServerException
	 */
	@Deprecated
	List<PucDocument> getDetailSearchDocument(final String sessionId,
			final List<String> keyValueIds,
			final List<String> categoryNames, final String searchText,
			final String title, final String author, final String keywords,
			final String status, final String fromDate, final String toDate,
			final String type, final String format, final String language,
			final String channel, final String tag, final String folder,
			final boolean includeArchived, final boolean includeDeleted,
			final boolean onlyPublished, final boolean onlyOwn,
			final String orderField, final String orderType,
			final String pageStart, final boolean onlyMasterDocuments,
			final String pageSize)
					throws ServerException;

	/**
	 * To get details of PucDocument by providing details
	 * 
	 * @param sessionId
	 *            the session id
	 * @param keyValueIds
	 *            ids of selected key values
	 * @param categoryNames
	 *            names of selected plannings
	 * @param detailSearchDocumentFilter -
	 *      filters containing different filters
	 * @return List of PucDocuments
	 * @throws ServerException
	 */
	List<PucDocument> getDetailSearchDocuments(final String sessionId,
			final List<String> keyValueIds, final List<String> categoryNames,
			final DetailSearchDocumentFilter detailSearchDocumentFilter)
					throws ServerException;

	/**
	 * To get PucDocuments based on given information
	 *
	 * @param sessionId the session id
     * @param folderPath ID String in following format:
     *                      * Folder is selected: "F/<path>",e.g. "F/Pages/Page1", "F/" is root according to pril env.
     *                      * Templates selected: "T" or "T/"
     *                      * Media Assets selected: "M"
	 * @param type Current mode (D=documents, M=media assets, T=Templates )
	 * @return The PucDocuments based on given information
	 * @throws ServerException
	 */
	List<PucDocument> getPucDocuments(String sessionId, String folderPath, String type)
			throws ServerException;

	/**
	 * To get an PucDocument based on given information
	 * 
	 * @param sessionId
	 *            the session id
	 * @param pucDocumentId
	 *            Document's ID
	 * @return The Document to given ID
	 * @throws ServerException
	 */
	PucDocument getPucDocument(String sessionId, String pucDocumentId)
			throws ServerException;

	/**
	 * To check Documents status
	 * 
	 * @param sessionId
	 * @param pucDocumentId
	 * @param recursive
	 * @throws ServerException
	 */
	public boolean preCheckTreeElement(final String sessionId,
			final String pucDocumentId, boolean recursive)
					throws ServerException;

	/**
	 * To get Icon info for Icon of given PucDocument
	 *
	 * @param sessionId
	 *            the session id
	 * @param document
	 *      PucDocument to get info for
	 * @return DocumentStatusInfo of given PucDocument
	 */
	public DocumentStatusInfo getIconInfo(String sessionId, PucDocument document);

	public boolean checkRigths(String sessionId, String publicationId) throws ServerException;

}
