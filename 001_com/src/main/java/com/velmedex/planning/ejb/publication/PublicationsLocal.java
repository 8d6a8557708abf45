package com.velmedex.planning.ejb.publication;

import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface PublicationsLocal {

	/**
	 * Filters by id, project, parent publication, label pattern and publication type.
	 */
	public List<PucPublication> getPucPublications(String sessionId, String pubId, String projectId, String parentPubId, String likeName, String pupTypeId) throws ServerException;

	public PucPublication getRootPublication(String sessionId, String pubId) throws ServerException;

	public List<PucPublication> getRootPublications(String sessionId) throws ServerException;

	/**
	 * Returns PublicationExtended so each entry carries its node ids and leaf flag. withRoot
	 * controls whether the root publication is included in the branch.
	 */
	public List<PublicationExtended> getPublicationBranch(String sessionId, String pubId, boolean withRoot) throws ServerException;

	public PucPublication getSinglePublication(String sessionId, String pubId) throws ServerException;

	public List<PucPublication> getPublicationPath(String sessionId, String pubId) throws ServerException;

	public List<PucPublication> getSubPublications(String sessionId, String pubId) throws ServerException;

}
