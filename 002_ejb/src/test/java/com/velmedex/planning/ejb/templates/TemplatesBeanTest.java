/*
 * Tests the templates bean with stubbed facade and bridge services. Two templates are registered
 * both in the facade's list and under one document key, the second not accessible, and one page
 * item is stored under the tenant given at login. The test then checks lookup per document, the
 * full list, lookup by id or label, and page items.
 */
package com.velmedex.planning.ejb.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velvilia.pubserver.comet3.entity.PageItem;

import java.util.Arrays;

import org.junit.Test;

import stubs.Host;
import stubs.services.CometBridge;
import stubs.services.PublishingPlannerFacade;

public class TemplatesBeanTest {

    private static AMFTemplate template(String id, String label, boolean accessible) {
        AMFTemplate template = new AMFTemplate();
        template.setId(id);
        template.setLabel(label);
        template.setAccesible(accessible);
        return template;
    }

    @Test
    public void templates() throws Exception {
        TemplatesLocal templates = Deployed.bean("TemplatesBean", TemplatesLocal.class);
        PublishingPlannerFacade server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        AMFTemplate cover = template("1", "Cover", true);
        AMFTemplate index = template("2", "Index", false);
        server.templates.addAll(Arrays.asList(cover, index));
        server.documentTemplates.put("catalog-2027", Arrays.asList(cover, index));
        String sessionId = Host.login("anna", "acme");
        PageItem pageItem = new PageItem();
        Deployed.service(CometBridge.JNDI, CometBridge.class).pageItems.put("acme", Arrays.asList(pageItem));

        // The document key holds both templates, but only Cover comes back, since Index is marked
        // not accessible.
        assertEquals(Arrays.asList(cover), templates.getTemplatesForDocument(sessionId, "1", "", "catalog-2027"));
        assertEquals(Arrays.asList(cover, index), templates.getAllAMFTemplates(sessionId));
        // Lookup takes either the id or the label: "2" finds Index, "Cover" finds Cover by label,
        // and "3" matches nothing and gives null.
        assertEquals(index, templates.getAMFTemplateById(sessionId, "2"));
        assertEquals(cover, templates.getAMFTemplateById(sessionId, "Cover"));
        assertNull(templates.getAMFTemplateById(sessionId, "3"));
        // The page items come from the bridge entry stored under "acme", the second argument of
        // this session's login.
        assertEquals(Arrays.asList(pageItem), templates.getAllTemplates(sessionId));
    }
}
