/*
 * Tests the parameters bean against a stubbed planner facade. It covers reading publication
 * parameters alone or merged along the chain of parent publications, filtering by param id or
 * identifier, reading params and their dropdown values, and inserting and updating publication and
 * document parameters. The setup empties every list of the stub, then builds a tree of root, child
 * and grandchild plus an unrelated publication other. It adds three params (paper 5, color 7, size
 * 9) and publication values for root and child. The helpers put each record straight into the
 * stub's lists, so a test can add more records after setup.
 */
package com.velmedex.planning.ejb.parameters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucDocumentParam;
import com.velmedex.server.entities.cometStandard.PucParam;
import com.velmedex.server.entities.cometStandard.PucParamDropdownValue;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.entities.cometStandard.PucPublicationParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.PublishingPlannerFacade;

public class ParametersBeanTest {

    private ParametersLocal parameters;
    private PublishingPlannerFacade server;
    private String sessionId;
    private PucPublication root;
    private PucPublication child;

    @Before
    public void deploy() throws Exception {
        parameters = Deployed.bean("ParametersBean", ParametersLocal.class);
        server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        // Each list is cleared because the stub keeps its records between tests.
        server.publications.clear();
        server.publicationParams.clear();
        server.params.clear();
        server.dropdownValues.clear();
        server.documents.clear();
        server.documentParams.clear();
        sessionId = Host.login("jana", "tyrell");

        // grandchild has no values of its own and other has none anywhere on its path; both serve
        // the merge test.
        root = publication("root", null);
        child = publication("child", root);
        publication("grandchild", child);
        publication("other", null);
        PucParam paper = param(5, "paper");
        PucParam color = param(7, "color");
        param(9, "size");
        publicationParam(1, paper, root, "A4");
        publicationParam(2, color, root, "red");
        publicationParam(3, color, child, "blue");
        // Dropdown ids follow the list size, so red gets 1 and blue gets 2, both for color.
        for (String value : new String[] {"red", "blue"}) {
            PucParamDropdownValue dropdown = new PucParamDropdownValue();
            dropdown.setId(server.dropdownValues.size() + 1);
            dropdown.setParamID(color);
            dropdown.setValue(value);
            server.dropdownValues.add(dropdown);
        }
    }

    private PucPublication publication(String id, PucPublication parent) {
        PucPublication publication = new PucPublication();
        publication.setId(id);
        publication.setPublicationId(parent);
        server.publications.add(publication);
        return publication;
    }

    private PucParam param(int id, String identifier) {
        PucParam param = new PucParam();
        param.setId(id);
        param.setIdentifier(identifier);
        server.params.add(param);
        return param;
    }

    /**
     * The record's identifier is copied from its param, so lookups by identifier can find the
     * record.
     */
    private void publicationParam(int id, PucParam param, PucPublication publication, String value) {
        PucPublicationParam record = new PucPublicationParam();
        record.setId(id);
        record.setParamID(param);
        record.setPublicationId(publication);
        record.setIdentifier(param.getIdentifier());
        record.setValue(value);
        server.publicationParams.add(record);
    }

    /**
     * Renders each parameter as publicationId:value, keeping the array order.
     */
    private static List<String> values(PucPublicationParam[] params) {
        List<String> result = new ArrayList<>();
        for (PucPublicationParam param : params) {
            result.add(param.getPublicationId().getId() + ":" + param.getValue());
        }
        return result;
    }

    @Test
    public void parametersJob() throws Exception {
        // With false, only child's own value comes back. With true, root's paper A4 is merged in,
        // and child's blue replaces root's red for color.
        assertEquals(Arrays.asList("child:blue"), values(parameters.getPucPublicationParam(sessionId, "child", false)));
        assertEquals(Arrays.asList("root:A4", "child:blue"), values(parameters.getPucPublicationParam(sessionId, "child", true)));
        // Param id 7 with an empty identifier, and id 0 with identifier paper, each pick out one
        // of root's two values.
        assertEquals(Arrays.asList("root:red"), values(parameters.getPucPublicationParam(sessionId, "root", 7, "")));
        assertEquals(Arrays.asList("root:A4"), values(parameters.getPucPublicationParam(sessionId, "root", 0, "paper")));
        // Looks up by record id 3, which is child's color value.
        assertEquals(Arrays.asList("child:blue"), values(parameters.getPucPublicationParamById(sessionId, 3)));
        assertEquals("color", parameters.getPucParam(sessionId, 7)[0].getIdentifier());
        // Index 1 is blue because dropdowns keep the order they were added. paper 5 has no
        // dropdowns and gives an empty array.
        assertEquals("blue", parameters.getPucParamDropDownValue(sessionId, 7)[1].getValue());
        assertEquals(0, parameters.getPucParamDropDownValue(sessionId, 5).length);
        // Identifiers without a param are skipped.
        List<PucParam> byIdentifiers = parameters.getPucParamsByIdentifiers(sessionId, new String[] {"size", "weight", "paper"});
        // Results keep the order of the identifiers asked for: size 9, then paper 5, with weight
        // dropped.
        assertEquals(Arrays.asList(9, 5), Arrays.asList(byIdentifiers.get(0).getId(), byIdentifiers.get(1).getId()));

        // Insert, then update by the id the insert gave.
        PucPublicationParam size = parameters.insertUpdatePucPublicationParam(sessionId, 0, 9, "child", "Size", "", 0, "size", "M",
                "", "", 0, "", "", "");
        // With 0 in the second argument the call inserts, and the new record comes back with id 4,
        // after setup records 1 to 3.
        assertEquals(4, size.getId());
        // Passing id 4 updates that record, so child ends up with blue and L and no second size
        // value.
        parameters.insertUpdatePucPublicationParam(sessionId, 4, 9, "child", "Size", "", 0, "size", "L", "", "", 0, "", "", "");
        assertEquals(Arrays.asList("child:blue", "child:L"), values(parameters.getPucPublicationParam(sessionId, "child", false)));

        PucDocument flyer = new PucDocument();
        flyer.setId("flyer");
        // Adds document flyer to the stub, so the parameter inserted below has a document to
        // belong to.
        server.documents.add(flyer);
        PucDocumentParam paper = parameters.insertUpdatePucDocumentParam(sessionId, 0, 5, "flyer", "Paper", "", 0, "paper", "A5",
                "", "", 0, "", "", "");
        // Reading by document, param 5 and identifier paper finds the A5 just inserted. Looked up
        // by record id, the parameter points back to flyer, and param 7 has no value on flyer.
        assertEquals("A5", parameters.getPucDocumentParam(sessionId, "flyer", 5, "paper")[0].getValue());
        assertEquals("flyer", parameters.getPucDocumentParamById(sessionId, paper.getId())[0].getDocumentId().getId());
        assertEquals(0, parameters.getPucDocumentParam(sessionId, "flyer", 7, "").length);
    }

    @Test
    public void mergeAlongParentPublications() throws Exception {
        // A publication without parameters of its own gets those of its parents.
        assertEquals(Arrays.asList("root:A4", "child:blue"), values(parameters.getPucPublicationParam(sessionId, "grandchild", true)));
        // A nearer publication's value takes the slot where its param first appeared.
        publicationParam(4, server.params.get(0), child, "A3");
        // params.get(0) is paper and get(2) is size, in the order the setup added them. Root now
        // also has size XL, and child has paper A3.
        publicationParam(5, server.params.get(2), root, "XL");
        // Paper keeps root's first slot but takes child's A3, and color keeps its slot with
        // child's blue. Size exists only on root, so it adds a third slot with XL.
        assertEquals(Arrays.asList("child:A3", "child:blue", "root:XL"),
                values(parameters.getPucPublicationParam(sessionId, "grandchild", true)));
        // No parameters anywhere on the path, or no path at all.
        assertNull(parameters.getPucPublicationParam(sessionId, "other", true));
        // Both other, with no values anywhere on its path, and the unknown publication none give
        // null rather than an empty array.
        assertNull(parameters.getPucPublicationParam(sessionId, "none", true));
    }
}
