/*
 * Tests the publications bean's tree queries and its read-rights filter against a stubbed planner
 * facade. Before each test the facade's publication, person, team-member and rights lists are
 * emptied and refilled with a small tree. Its roots are cat and adv, mag hangs under a publication
 * with id "0", cat has the children cat-a and cat-b, and cat-a-1 sits under cat-a. Carla is person
 * per-1 in team-1 and team-2, and the rights list decides which roots she may read. The tests
 * check root listing, child listing, the path to a root, subtree walks and the node numbering of
 * branch results.
 */
package com.velmedex.planning.ejb.publication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.ejb.cometData.result.PublicationRightResult;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmPerson;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTeamxperson;

import java.util.Arrays;
import java.util.List;

import org.apache.shiro.SecurityUtils;
import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.PublishingPlannerFacade;

public class PublicationsBeanTest {

    private PublicationsLocal publications;
    private PublishingPlannerFacade server;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        publications = Deployed.bean("PublicationsBean", PublicationsLocal.class);
        server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        // The four lists are emptied so that each test sees only the entries added in this method.
        server.publications.clear();
        server.persons.clear();
        server.teamMembers.clear();
        server.rights.clear();
        sessionId = Host.login("carla", "umbrella");

        // This "0" publication is never added to the facade. It exists only as mag's parent, and
        // the path test relies on it as the mark of a root.
        PucPublication zero = new PucPublication();
        zero.setId("0");
        // The label "catalog" is the only lower-case one. Sorting ignoring case gives Adverts,
        // catalog, Magazine, while a case-sensitive sort would put catalog last, so the order
        // asserted later shows how labels are compared.
        PucPublication catalog = publication("cat", "catalog", null);
        publication("adv", "Adverts", null);
        publication("mag", "Magazine", zero);
        PucPublication autumn = publication("cat-a", "Autumn", catalog);
        publication("cat-a-1", "Week 1", autumn);
        publication("cat-b", "Books", catalog);

        WfmPerson carla = new WfmPerson();
        carla.setId("per-1");
        carla.setLogin("carla");
        server.persons.add(carla);
        // Carla belongs to team-1 and team-2, and per-2 shares only team-2 with her; per-2 has no
        // person record of its own.
        member("team-1", "per-1");
        member("team-2", "per-1");
        member("team-2", "per-2");
        // carla reads cat herself and adv through team-2; no one grants her mag.
        right("cat", "per-1", null, true);
        // Carla's own entry and team-1's entry for adv both deny read, yet adv is listed because
        // team-2 grants it; a denying entry does not block a team's grant.
        right("adv", "per-1", null, false);
        right("adv", null, "team-1", false);
        right("adv", null, "team-2", true);
        // The only read right on mag belongs to person per-2, so team membership shared with per-2
        // gives carla nothing there.
        right("mag", null, "team-1", false);
        right("mag", "per-2", null, true);
    }

    /**
     * Adds the node to the facade in call order and returns it, so later calls can pass it as a
     * parent; a null parent makes the node a root.
     */
    private PucPublication publication(String id, String label, PucPublication parent) {
        PucPublication publication = new PucPublication();
        publication.setId(id);
        publication.setLabel(label);
        publication.setPublicationId(parent);
        server.publications.add(publication);
        return publication;
    }

    private void member(String team, String person) {
        WfmTeamxperson member = new WfmTeamxperson();
        member.setTeamId(team);
        member.setPersonId(person);
        server.teamMembers.add(member);
    }

    private void right(String publication, String person, String team, boolean read) {
        PublicationRightResult right = new PublicationRightResult();
        right.setPublicationId(publication);
        right.setPersonId(person);
        right.setTeamId(team);
        right.setRead(read);
        server.rights.add(right);
    }

    private static List<String> ids(List<? extends PucPublication> list) {
        // Reduces results to ids in their order, so each assertion checks both membership and
        // ordering.
        return Deployed.each(list, PucPublication::getId);
    }

    @Test
    public void publicationsJob() throws Exception {
        // mag is left out even though it is a root, because no right grants carla read on it.
        assertEquals(Arrays.asList("adv", "cat"), ids(publications.getRootPublications(sessionId)));
        // With only the parent id "cat" given, just cat's direct children come back; the
        // grandchild cat-a-1 does not.
        assertEquals(Arrays.asList("cat-a", "cat-b"), ids(publications.getPucPublications(sessionId, "", "", "cat", "", "")));
        assertEquals("Week 1", publications.getSinglePublication(sessionId, "cat-a-1").getLabel());
        assertEquals("cat", publications.getRootPublication(sessionId, "cat-a-1").getId());
        // The path runs from the root down to the asked node, both ends included.
        assertEquals(Arrays.asList("cat", "cat-a", "cat-a-1"), ids(publications.getPublicationPath(sessionId, "cat-a-1")));
        // Sub-publications are all descendants in pre-order, so cat-a-1 comes right after its
        // parent cat-a and before cat-b.
        assertEquals(Arrays.asList("cat-a", "cat-a-1", "cat-b"), ids(publications.getSubPublications(sessionId, "cat")));
        // Starting from a deep node, the branch climbs to the root and returns the whole tree
        // under it, not only the path.
        assertEquals(Arrays.asList("cat", "cat-a", "cat-a-1", "cat-b"),
                ids(publications.getPublicationBranch(sessionId, "cat-a-1", true)));
    }

    @Test
    public void rootPublicationsByPersonAndTeamRights() throws Exception {
        // The person's own right, else the first team granting read.
        assertEquals(Arrays.asList("adv", "cat"), ids(publications.getRootPublications(sessionId)));
        // Index 0 is carla's own read right on cat, so removing it leaves adv as her only readable
        // root.
        server.rights.remove(0);
        assertEquals(Arrays.asList("adv"), ids(publications.getRootPublications(sessionId)));

        // The diamant connector reads everything; the order is by label, ignoring case.
        SecurityUtils.getSubject().getSession().setAttribute("connector", "Diamant");
        // The connector attribute is set on the current subject's session, and it makes mag appear
        // although no right grants it.
        assertEquals(Arrays.asList("adv", "cat", "mag"), ids(publications.getRootPublications(sessionId)));

        // A login without a person reads nothing.
        assertTrue(publications.getRootPublications(Host.login("dora", "umbrella")).isEmpty());
    }

    @Test
    public void pathAndRootWalks() throws Exception {
        // A parent with the id "0" ends the path and is a root's mark.
        assertEquals(Arrays.asList("mag"), ids(publications.getPublicationPath(sessionId, "mag")));
        // Because mag's parent is the "0" mark, mag counts as its own root.
        assertEquals("mag", publications.getRootPublication(sessionId, "mag").getId());
        // An unknown id gives an empty list or null here, not an exception.
        assertTrue(publications.getPublicationPath(sessionId, "none").isEmpty());
        assertNull(publications.getRootPublication(sessionId, "none"));
        assertNull(publications.getSinglePublication(sessionId, "none"));
        assertTrue(publications.getSubPublications(sessionId, "none").isEmpty());
        // cat-b is a leaf, so its list of sub-publications is empty.
        assertTrue(publications.getSubPublications(sessionId, "cat-b").isEmpty());
    }

    @Test
    public void branchWalk() throws Exception {
        // The order is cat, cat-a, cat-a-1, cat-b. The root's parent node is "0", cat-a and cat-b
        // point to cat's node, and cat-a-1 points to cat-a's node.
        List<PublicationExtended> branch = publications.getPublicationBranch(sessionId, "cat-b", true);
        // Pre-order from the root; each node names its parent's node, and only childless nodes are leaves.
        assertEquals("0", branch.get(0).getRootNodeId());
        assertEquals(branch.get(0).getNodeId(), branch.get(1).getRootNodeId());
        assertEquals(branch.get(1).getNodeId(), branch.get(2).getRootNodeId());
        assertEquals(branch.get(0).getNodeId(), branch.get(3).getRootNodeId());
        assertEquals(Arrays.asList(false, false, true, true),
                Arrays.asList(branch.get(0).isLeaf(), branch.get(1).isLeaf(), branch.get(2).isLeaf(), branch.get(3).isLeaf()));

        // When the root is left out, its children take "0" as their parent node id, yet each node
        // still keeps a node id of its own.
        List<PublicationExtended> withoutRoot = publications.getPublicationBranch(sessionId, "cat", false);
        assertEquals(Arrays.asList("cat-a", "cat-a-1", "cat-b"), ids(withoutRoot));
        assertEquals("0", withoutRoot.get(0).getRootNodeId());
        assertEquals("0", withoutRoot.get(2).getRootNodeId());
        assertFalse(withoutRoot.get(0).getNodeId().equals(withoutRoot.get(2).getNodeId()));
        assertTrue(publications.getPublicationBranch(sessionId, "none", true).isEmpty());
    }
}
