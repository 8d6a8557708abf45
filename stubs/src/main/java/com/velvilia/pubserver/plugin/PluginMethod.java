package com.velvilia.pubserver.plugin;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's PluginMethod, so that this module runs outside the server.
 * A method a plugin offers, of one type.
 */
public class PluginMethod implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The kinds of plugin methods.
     */
    public enum MethodType {
        ACTION, CHECK
    }

    private String methodName;
    private MethodType type;

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public MethodType getType() {
        return type;
    }

    public void setType(MethodType type) {
        this.type = type;
    }
}
