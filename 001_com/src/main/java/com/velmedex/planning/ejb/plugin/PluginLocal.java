/*
 * Local EJB contract that returns the plugin methods of one type for a session and language,
 * failing with ServerException.
 */
package com.velmedex.planning.ejb.plugin;

import com.velvilia.pubserver.plugin.PluginMethod;
import com.velmedex.server.exception.ServerException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PluginLocal {

	public List<PluginMethod> getPluginMethodsByType(String sessionUID, String methodType, String language) throws ServerException;

}
