package com.velmedex.planning.ejb.cometproject;

import com.velvilia.pubserver.comet.config.CometConfigurationLocal;
import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.config.exception.ConfigManagerException;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * Local stateless session bean for comet projects. Handles the get of
 * configured comet projects.
 * 
 */
@Stateless
@Local(CometProjectLocal.class)
public class CometProjectBean implements CometProjectLocal {

    /** The comet configuration folder. */
    private String CONFIGURATION_FOLDER = "/pubserver/pluginconfig/com.velvilia.pubserver.comet.config.CometConfiguration/";

    /** The service locator. */
    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Gets the comet project identifier.
     * 
     * @return the comet project identifier
     * @throws CometException
     *             the comet exception
     * @throws InvalidSessionException 
     * 
     */
    @Override
    public String getCometProjectIdentifier() throws CometException, InvalidSessionException {
        CometConfigurationLocal configuration = serviceLocator.getCometConfiguration();
        CometProject project = configuration.getSessionProject();
        // The project is taken from the comet configuration bound to the current session.
        return project.getIdentifier();
    }

	@Override
	public List<String> getProjectList4Client(String clientName) throws ConfigManagerException {
		// The sub folder names under the client's "custom" folder are returned as the project
		// list. For example, client "demo" lists the folders of
		// ".../CometConfiguration/demo/custom".
		String path = CONFIGURATION_FOLDER + clientName + "/custom";
		return serviceLocator.getConfigManager().getSubFolders(path);
		
	}
    
}
