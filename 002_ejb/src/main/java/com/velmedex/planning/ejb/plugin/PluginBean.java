/*
 * Passes plugin-method lookups by type and language straight to the facade from the injected
 * service locator, returning its list unchanged.
 */
package com.velmedex.planning.ejb.plugin;

import com.velvilia.pubserver.plugin.PluginMethod;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.exception.ServerException;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(PluginLocal.class)
public class PluginBean implements PluginLocal {

    @EJB
    private ServiceLocator serviceLocator;

    /**
     * No argument checks here; a ServerException from the facade reaches the caller as is.
     */
    public List<PluginMethod> getPluginMethodsByType(String sessionID, String methodTypename, String language) throws ServerException {
        return serviceLocator.getFacade().getPluginMethodsByType(sessionID, methodTypename, language);
    }
}
