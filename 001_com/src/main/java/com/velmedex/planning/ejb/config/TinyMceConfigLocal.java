/*
 * Declares one method that returns the TinyMCE editor configuration.
 */
package com.velmedex.planning.ejb.config;

import com.velvilia.pubserver.plugins.planningplugin.configs.TinyMceEditorConfiguration;

public interface TinyMceConfigLocal {
    TinyMceEditorConfiguration getTinyMceConfiguration();
}
