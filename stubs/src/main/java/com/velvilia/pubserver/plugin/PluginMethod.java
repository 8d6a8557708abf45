package com.velvilia.pubserver.plugin;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PluginMethod, so that this module runs outside the server.
 */
public class PluginMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The kinds of plugin methods.
     */
    public enum MethodType {
    }
}
