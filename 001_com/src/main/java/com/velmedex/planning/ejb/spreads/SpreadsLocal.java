/*
 * Contract for fetching the spreads of a document or publication. Spreads come back as lists with
 * or without image data, or as single images and previews in raw bytes.
 */
package com.velmedex.planning.ejb.spreads;

import com.velmedex.server.exception.ServerException;

import java.util.List;

public interface SpreadsLocal {

	public List<ServerSpread> getSpreadsListNoImages(String sessionId, String documentId, String pupId, Integer pageNumber, int pageCount)
			throws ServerException;

	public byte[] getSpreadImage(String sessionID, String documentId, String spreadId) throws ServerException;

	public List<ServerSpread> getSpreadsList(String sessionId, String documentId, String pupId, Integer pageNumber, int pageCount, boolean includePreviews)
			throws ServerException;

	/**
	 * Takes arrays of document ids and spread ids; previewWidth is a boxed Integer, while
	 * previewHeight is a primitive int.
	 */
	public List<ServerSpread> getSpreadsPreviews(String sessionId, String[] documentIds, String pupId, int[] spreadIds, Integer previewWidth, int previewHeight)
			throws ServerException;

	public byte[] getSpreadPreview(String sessionId, String documentId, int spreadId, String imageFormat) throws ServerException;
}
