/*
 * Local EJB contract for searching, reading, deleting and annotating the texts of an entity. Every
 * call is scoped by a session UID and an entity model identifier, and every call can fail with
 * EntityManagerException.
 */
package com.velmedex.planning.ejb.texts;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Text;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;
import java.util.Map;

import javax.ejb.Local;

@Local
public interface TextsLocal {

	/**
	 * Search criteria are passed as a free-form map from name to value.
	 */
	public List<Text> searchTexts(String sessionUID, String entityModelIdentifier, Map<String, Object> params) throws EntityManagerException;

	public List<Text> getTexts(String sessionUID, String entityModelIdentifier, String entityIdentifier, String searchText) throws EntityManagerException;

	public List<DeleteEntityStatus> deleteEntityTexts(String sessionUID, String entityModelIdentifier, List<Text> texts)
			throws EntityManagerException;

	public void setTextMetaData(String sessionUID, String entityModelIdentifier, List<Text> texts) throws EntityManagerException;

	/**
	 * Takes the same identifier, entity identifier, Context and search string arguments as
	 * PricesLocal.getEntityPricesByIdentifier.
	 */
	public List<Text> getTextsByIdentifier(String sessionUID, String entityModelIdentifier, String identifier, String entityIdentifier,
			Context context, String searchString) throws EntityManagerException;

}
