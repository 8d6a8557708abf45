/*
 * Stateless bean that sends reads and writes of per-session user properties, looked up by key, to
 * the admin bean obtained from the injected service locator.
 */
package com.velmedex.planning.ejb.userproperties;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.entities.AdmUserProperty;
import com.velmedex.server.exception.ServerException;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Session Bean implementation class UserPropertiesBean
 */
@Stateless
public class UserPropertiesBean implements UserPropertiesLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @Override
    public AdmUserProperty getUserProperty(String sessionId, String key)
            throws ServerException {
        return serviceLocator.getAdminLocal().getUserProperty(sessionId, key);
    }

    @Override
    public boolean setUserProperty(String sessionId, String key,
                                   String value) throws ServerException {
        // Returns the success flag exactly as the admin bean reports it; this method adds no
        // checks of its own.
        return serviceLocator.getAdminLocal().setUserProperty(sessionId, key, value);
    }

}
