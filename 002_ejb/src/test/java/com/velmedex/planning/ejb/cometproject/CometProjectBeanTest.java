/*
 * Maps client acme to the project acme-print and writes two project.xml files under client beta's
 * custom folder of the configuration repository. It then checks the session's project identifier
 * and the folder names listed for beta.
 */
package com.velmedex.planning.ejb.cometproject;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.comet.entity.CometProject;

import java.util.List;

import org.junit.Test;

import stubs.Host;
import stubs.services.CometConfiguration;

public class CometProjectBeanTest {

    @Test
    public void givesTheSessionProjectAndTheProjectsOfAClient() throws Exception {
        CometProjectLocal projects = Deployed.bean("CometProjectBean", CometProjectLocal.class);
        CometProject project = new CometProject();
        project.setIdentifier("acme-print");
        Deployed.service(CometConfiguration.JNDI, CometConfiguration.class).projects.put("acme", project);
        String folder = "/pubserver/pluginconfig/com.velvilia.pubserver.comet.config.CometConfiguration/beta/custom/";
        Deployed.configFile(folder + "web/project.xml", "<project/>");
        Deployed.configFile(folder + "print/project.xml", "<project/>");
        // The login comes after the setup; getCometProjectIdentifier takes no session id, and the
        // expected result is the project mapped to acme.
        Host.login("anna", "acme");

        assertEquals("acme-print", projects.getCometProjectIdentifier());
        // Expected in name order, print before web, although web was written first.
        assertEquals(List.of("print", "web"), projects.getProjectList4Client("beta"));
    }
}
