package com.velmedex.server.ejb.admin;

import com.velmedex.server.entities.AdmUserProperty;
import com.velmedex.server.exception.ServerException;

/**
 * Stand-in for the comet server's AdminLocal, so that this module runs outside the server.
 */
public interface AdminLocal {

    AdmUserProperty getUserProperty(String sessionId, String propertyClass) throws ServerException;

    boolean setUserProperty(String sessionId, String propertyClass, String value) throws ServerException;
}
