/*
 * Declares a single method that returns a PlanningConfiguration; implementations decide where the
 * configuration comes from.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.plugins.planningplugin.configs.planning.PlanningConfiguration;

public interface PlanningPluginLocal {
    public PlanningConfiguration getPlanningConfiguration();
}
