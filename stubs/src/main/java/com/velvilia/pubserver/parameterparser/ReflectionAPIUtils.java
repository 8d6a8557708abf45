package com.velvilia.pubserver.parameterparser;

import com.velvilia.pubserver.parameterparser.exception.ParameterInterpreterException;
import com.velvilia.pubserver.plugin.PluginUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Stand-in for the publishing server's ReflectionAPIUtils, so that this module runs outside the
 * server. Calls a method of a plugin by its name. The plugin is found by its JNDI name when the
 * name starts with "java:", otherwise by its name in the plugin manager.
 */
public final class ReflectionAPIUtils {

    private ReflectionAPIUtils() {
    }

    /**
     * Calls the method and returns its result; any failure is logged and gives null.
     *
     * @param plugin the plugin's JNDI name or name
     * @param methodName the method's name
     * @param params the arguments
     * @return the method's result, or null
     */
    public static Object callPluginMethod(String plugin, String methodName, Object[] params) {
        try {
            return callPluginMethodWithException(plugin, methodName, params, true);
        } catch (ParameterInterpreterException e) {
            Logger.getLogger(ReflectionAPIUtils.class.getName()).log(Level.SEVERE, e.getMessage(), e);
            return null;
        }
    }

    /**
     * Calls the method and returns its result.
     *
     * @param plugin the plugin's JNDI name or name
     * @param methodName the method's name
     * @param params the arguments
     * @param failOnMissing whether a missing plugin or method is an error; otherwise it gives null
     * @return the method's result
     * @throws ParameterInterpreterException when the plugin or the method cannot be found, or the
     *         method fails
     */
    public static Object callPluginMethodWithException(String plugin, String methodName, Object[] params,
            boolean failOnMissing) throws ParameterInterpreterException {
        Object target = findPlugin(plugin);
        Method method = target == null ? null : findMethod(target.getClass(), methodName, params);
        if (method == null) {
            if (failOnMissing) {
                throw new ParameterInterpreterException("No method " + methodName + " in plugin " + plugin);
            }
            return null;
        }
        try {
            return method.invoke(target, params);
        } catch (InvocationTargetException e) {
            throw new ParameterInterpreterException(plugin + "." + methodName + ": " + e.getCause());
        } catch (IllegalAccessException e) {
            throw new ParameterInterpreterException(plugin + "." + methodName + ": " + e);
        }
    }

    private static Object findPlugin(String plugin) {
        if (plugin.startsWith("java:")) {
            try {
                return new InitialContext().lookup(plugin);
            } catch (NamingException e) {
                return null;
            }
        }
        return PluginUtils.getPlugin(plugin, null, Object.class);
    }

    private static Method findMethod(Class<?> clazz, String methodName, Object[] params) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), params)) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?>[] types, Object[] params) {
        if (types.length != params.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            if (params[i] != null && !types[i].isInstance(params[i])) {
                return false;
            }
        }
        return true;
    }
}
