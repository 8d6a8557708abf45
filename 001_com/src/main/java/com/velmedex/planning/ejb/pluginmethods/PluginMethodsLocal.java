/*
 * Looks up plugin methods by a PluginMethod.MethodType value, with no session or language
 * arguments.
 */
package com.velmedex.planning.ejb.pluginmethods;

import com.velvilia.pubserver.plugin.PluginMethod;

import java.util.List;

public interface PluginMethodsLocal {
	List<PluginMethod> getPluginMethodsByType(PluginMethod.MethodType methodType);
}
