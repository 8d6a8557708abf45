/*
 * Checks that the plugin bean returns only the plugin methods of the type named by a string, in
 * the order the planner facade stub holds them. The helper builds each method with just a name and
 * a type.
 */
package com.velmedex.planning.ejb.plugin;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.plugin.PluginMethod;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

import stubs.Host;
import stubs.services.PublishingPlannerFacade;

public class PluginBeanTest {

    private static PluginMethod method(String name, PluginMethod.MethodType type) {
        PluginMethod method = new PluginMethod();
        method.setMethodName(name);
        method.setType(type);
        return method;
    }

    @Test
    public void pluginMethodsJob() throws Exception {
        PluginLocal plugins = Deployed.bean("PluginBean", PluginLocal.class);
        PublishingPlannerFacade server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        // Two CHECK methods surround one ACTION, so the filter must skip a method in the middle
        // without reordering.
        server.pluginMethods.addAll(Arrays.asList(method("checkOverset", PluginMethod.MethodType.CHECK),
                method("exportPdf", PluginMethod.MethodType.ACTION), method("checkImages", PluginMethod.MethodType.CHECK)));
        String sessionId = Host.login("emil", "hooli");

        // The type is passed as the text CHECK. The result keeps checkOverset before checkImages
        // and leaves out exportPdf.
        assertEquals(Arrays.asList("checkOverset", "checkImages"), plugins.getPluginMethodsByType(sessionId, "CHECK", "de")
                .stream().map(PluginMethod::getMethodName).collect(Collectors.toList()));
    }
}
