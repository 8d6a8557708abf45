package com.velmedex.planning.ejb.userproperties;

import com.velmedex.server.entities.AdmUserProperty;
import com.velmedex.server.exception.ServerException;

import javax.ejb.Local;

@Local
public interface UserPropertiesLocal {

	/**
	 * Looks up by session id and property class, the same keys setUserProperty writes by.
	 */
	public AdmUserProperty getUserProperty(String sessionId, String propertyClass) throws ServerException;

	public boolean setUserProperty(String sessionId, String propertyClass, String value) throws ServerException;

}
