/*
 * Local EJB contract for writing, reading, deleting and annotating the prices of an entity. Every
 * call is scoped by a session UID and an entity model identifier, and every call can fail with
 * EntityManagerException.
 */
package com.velmedex.planning.ejb.prices;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PricesLocal {

	/**
	 * Every call carries the session and the identifier of the entity model to use. Returns a list of
	 * prices.
	 */
	public List<Price> setEntityPrices(String sessionUID, String entityModelIdentifier, String searchString, List<Price> prices) throws EntityManagerException;

	/**
	 * Looks prices up by identifier and entity identifier within the given Context, narrowed by
	 * searchString.
	 */
	public List<Price> getEntityPricesByIdentifier(String sessionUID, String entityModelIdentifier, String identifier, String entityIdentifier,
			Context context, String searchString) throws EntityManagerException;

	/**
	 * Reports the outcome of deleting the given prices as a list of DeleteEntityStatus values.
	 */
	public List<DeleteEntityStatus> deleteEntityPrices(String sessionUID, String entityModelIdentifier, List<Price> prices)
			throws EntityManagerException;

	/**
	 * Stores metadata for the given prices and returns nothing, so callers get no updated copies
	 * back.
	 */
	public void setPriceMetaData(String sessionUID, String entityModelIdentifier, List<Price> prices)
			throws EntityManagerException;

}
