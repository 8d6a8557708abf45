package com.velmedex.planning.ejb.publication;

import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface PublicationsLocal {

	/**
	 * Filters by parent document, parent publication type, id, status and type.
	 */
	public List<PucPublication> getPucPublications(String sessionId, String pubParentdocumentId, String pupParentPublicationTypeId, String pupId, String statusId, String pupTypeId) throws ServerException;

	public PucPublication getRootPublication(String sessionId, String documentId) throws ServerException;

	public List<PucPublication> getRootPublications(String sessionId) throws ServerException;

	/**
	 * Returns PublicationExtended so each entry carries its node ids and leaf flag. includeItems
	 * controls whether items are included in the branch.
	 */
	public List<PublicationExtended> getPublicationBranch(String sessionId, String puperntId, boolean includeItems) throws ServerException;

	public PucPublication getSinglePublication(String sessionId, String pubId) throws ServerException;

	public List<PucPublication> getPublicationPath(String sessionId, String pubId) throws ServerException;

	public List<PucPublication> getSubPublications(String sessionId, String pubId) throws ServerException;

}
