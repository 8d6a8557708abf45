/*
 * Stateless bean that lists entity models with their client labels, for all clients or for one
 * client, and gives the project model name for a session. Both list methods read config file
 * properties from the config bean. getModelsFromConfigs then turns each config's client and file
 * name into a ModelResult by loading the entity model from the session's entity manager. Configs
 * that are null, or that lack a client or a name, are skipped silently.
 */
package com.velmedex.planning.ejb.model;

import com.velvilia.pubserver.document.ConfigFileProperties;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.util.IsonSDKUtils;
import com.velmedex.planning.ejb.config.ConfigLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Local(ModelFacadeLocal.class)
@Stateless
public class ModelUtilsBean implements ModelFacadeLocal
{
    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private ConfigLocal configLocal;

    @Override
    public List<ModelResult> getModelResults(final String sessionID)
    {
        final List<ModelResult> result = new ArrayList<ModelResult>();
        final List<ConfigFileProperties> configs = configLocal.getConfigsForAllClients();

        getModelsFromConfigs(sessionID, result, configs);
        return result;
    }

    public List<ModelResult> getModelsForClient(final String sessionID, final String client)
    {
        final List<ModelResult> result = new ArrayList<ModelResult>();
        final List<ConfigFileProperties> configs = configLocal.getConfigsForClient(client);

        getModelsFromConfigs(sessionID, result, configs);
        return result;
    }

    /**
     * Appends to the caller's list in config order, so duplicate configs give duplicate results.
     */
    private void getModelsFromConfigs(String sessionID, List<ModelResult> result, List<ConfigFileProperties> configs)
    {
        for (final ConfigFileProperties config : configs)
        {
            if (null != config)
            {
                final ModelResult modelResult = getEntityModel(sessionID, config.getClient(), config.getName());
                if (null != modelResult)
                {
                    result.add(modelResult);
                }
            }
        }
    }

    private ModelResult getEntityModel(final String sessionID, final String client, final String fileName)
    {
        final ModelResult result = new ModelResult();
        if (null == fileName || null == client)
        {
            return null;
        }
        else
        {
            // IsonSDKUtils derives the model identifier from the config file name. The client
            // argument only takes part in the null check, and the client info comes from the
            // loaded model.
            final EntityModel entityModel = serviceLocator.getEntityManager(sessionID).getEntityModel(IsonSDKUtils.extractModelIdentifierFromFileName(fileName));
            // copy model and client info into the result
            result.setModelIdentifier(entityModel.getIdentifier());
            result.setModelLabel(entityModel.getLabel());
            result.setClientIdentifier(entityModel.getClient().getIdentifier());
            result.setClientlabel(entityModel.getClient().getLabel());
            return result;
        }
    }

    @Override
    public String getModelName(final String sessionId) throws ServerException
    {
        // The session must pass requireNormalSession, and its data set label then selects which
        // project model identifier the facade returns.
        final SessionInfo info = SessionInfo.requireNormalSession(sessionId, "SmartGWT GUI");
        return serviceLocator.getFacade().getProjectModelIdentifier(sessionId, info.getDataSetLabel());
    }

}
