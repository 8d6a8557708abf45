/*
 * Tests the page template bean: listing templates for all documents or for one document, looking
 * one up by id, and the AMF form each template becomes. The setup fills the stubbed template store
 * and adds document catalogue in publication spring. It then links spring to template ids 7, 0 and
 * 9, so the per-document list follows those links. A helper derives template fields from the id,
 * which lets the AMF checks compute their expected numbers.
 */
package com.velmedex.planning.ejb.pagetemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.amf.input.PageTemplateAMF;
import com.velmedex.server.ejb.amf.input.PageTemplateElementAMF;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.entities.cometStandard.PucPublicationxpagetemplate;
import com.velvilia.pubserver.comet3.entity.PageTemplate;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.CometDataBean;
import stubs.services.CometPageTemplatesBean;
import stubs.services.PublishingPlannerFacade;

public class PageTemplatesBeanTest {

    private PageTemplatesLocal pageTemplates;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        pageTemplates = Deployed.bean("PageTemplatesBean", PageTemplatesLocal.class);
        sessionId = Host.login("carla", "initech");
        List<PageTemplate> held = Deployed.service(CometPageTemplatesBean.JNDI, CometPageTemplatesBean.class).pageTemplates;
        // Cleared so that templates from an earlier test don't stay in the shared store.
        held.clear();
        // A name with a capital sorts first; a template with id 0 never reaches the client.
        PageTemplate cover = template(7, "cover");
        PageTemplate back = template(8, "Back");
        held.addAll(Arrays.asList(cover, template(0, "draft"), back, template(9, "index")));
        // Only cover gets an opposite, master pages, a document name and an element. This lets the
        // AMF test check each mapping on cover while the other templates have none.
        cover.setOpposite(back);
        cover.setMasterpages("A-Master");
        cover.setDocName("spring.indd");
        PageTemplate.Template headline = new PageTemplate.Template();
        headline.setUid(3);
        headline.setName("headline");
        headline.setMinimumDistX(2.5);
        headline.setBbox(new PageTemplate.BBox());
        headline.getBbox().setLeft(10);
        headline.getBbox().setBottom(60.5);
        cover.setTemplates(new PageTemplate.Templates());
        cover.getTemplates().getList().add(headline);

        // Document catalogue belongs to publication spring, and the publication links below tie
        // spring to templates.
        PucPublication spring = new PucPublication();
        spring.setId("spring");
        PucDocument catalogue = new PucDocument();
        catalogue.setId("catalogue");
        catalogue.setPublicationId(spring);
        CometDataBean data = Deployed.service(CometDataBean.JNDI, CometDataBean.class);
        data.documents.clear();
        data.documents.add(catalogue);
        List<PucPublicationxpagetemplate> links = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class).publicationPageTemplates;
        links.clear();
        // Links spring to 7, 0 and 9 but not 8, so Back is missing from the catalogue list. Id 0
        // is linked too, but still never reaches the client.
        for (String id : Arrays.asList("7", "0", "9")) {
            PucPublicationxpagetemplate link = new PucPublicationxpagetemplate();
            link.setPageTemplateID(id);
            link.setPublicationId(spring);
            links.add(link);
        }
    }

    /**
     * Derives the owner id and bottom margin from the id, so template 7 gets owner 70 and bottom
     * margin 47. Page size and the other margins are the same for every template.
     */
    private static PageTemplate template(int id, String name) {
        PageTemplate template = new PageTemplate();
        template.setId(id);
        template.setName(name);
        template.setOwnerId(id * 10);
        template.setPageWidth(595.0);
        template.setPageHeight(842.0);
        template.setMarginLeft(10.0);
        template.setMarginTop(20.0);
        template.setMarginRight(30.0);
        template.setMarginBottom(40.0 + id);
        return template;
    }

    private static List<String> names(List<PageTemplateAMF> list) {
        // Collects each template's name in list order.
        return Deployed.each(list, PageTemplateAMF::getName);
    }

    @Test
    public void pageTemplatesJob() throws Exception {
        // Back sorts before cover because of its capital letter. draft, with id 0, is dropped,
        // leaving three of the four held templates.
        assertEquals(Arrays.asList("Back", "cover", "index"), names(pageTemplates.getPagetemplates4document(sessionId)));
        assertEquals(Arrays.asList("cover", "index"), names(pageTemplates.getPagetemplates4document(sessionId, "catalogue")));
        // The id is passed as a string. No template has id 6, so that lookup gives null.
        assertEquals("Back", pageTemplates.getPagetemplate(sessionId, "8").getName());
        assertNull(pageTemplates.getPagetemplate(sessionId, "6"));
    }

    @Test
    public void amfFormWithElementsAndBoxes() throws Exception {
        List<PageTemplateAMF> all = pageTemplates.getPagetemplates4document(sessionId);
        // Index 1 is cover, as the sorted order Back, cover, index shows.
        PageTemplateAMF cover = all.get(1);
        assertEquals(70, cover.getOwnerID());
        assertEquals(595f, cover.getPageWidth(), 0f);
        assertEquals(47f, cover.getMarginBottom(), 0f);
        // The opposite is linked by id; without a successor the id stays 0.
        assertEquals(8, cover.getOpositeID());
        assertEquals(0, cover.getSuccessorID());
        assertEquals("A-Master", cover.getMasterpages());
        assertEquals("spring.indd", cover.getDocName());
        assertEquals(1, cover.getTemplates().length);
        PageTemplateElementAMF headline = cover.getTemplates()[0];
        // Element fields come back as strings: uid 3 and distance 2.5 become "3" and "2.5".
        assertEquals("3", headline.getuID());
        assertEquals("2.5", headline.getMinDistX());
        // Active and use-in-planning are never set on the element here, yet they come out as 0 and
        // 1.
        assertEquals("0", headline.getActive());
        assertEquals("1", headline.getUseInPlanning());
        assertEquals("headline", headline.getLabel());
        // The box keeps left 10 and bottom 60.5, printed as 10.0 and 60.5.
        assertEquals("10.0", headline.getBbox().getLeft());
        assertEquals("60.5", headline.getBbox().getBottom());
        // Without elements: an empty array.
        assertEquals(0, all.get(0).getTemplates().length);
    }
}
