/*
 * Contract for retrieving templates, either those of one document or all of them, as AMFTemplate
 * results or as raw PageItem entries.
 */
package com.velmedex.planning.ejb.templates;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageItem;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface TemplatesLocal {

	/**
	 * Declares no checked exceptions, and withPreviews is passed as a String rather than a
	 * boolean.
	 */
	public List<AMFTemplate> getTemplatesForDocument(String sessionId, String withPreviews, String searchString, String documentId);

	/**
	 * Unlike the other methods, this one throws the Comet and session exceptions directly instead
	 * of ServerException.
	 */
	public List<PageItem> getAllTemplates(String sessionId) throws CometException, InvalidSessionException;

	public List<AMFTemplate> getAllAMFTemplates(String sessionId) throws ServerException;

	public AMFTemplate getAMFTemplateById(String sessionId, String templateId) throws ServerException;

	
}
