/*
 * Tests the persons bean against the stubbed planner facade. Two persons and their team
 * memberships are registered, including one with an empty team id. The tests check the session's
 * own person, id lookup by login, and team lists by person id, and that an unknown session is
 * rejected.
 */
package com.velmedex.planning.ejb.workflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmPerson;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTeamxperson;
import com.velmedex.server.exception.InvalidSessionException;

import java.util.Arrays;

import org.junit.Test;

import stubs.Host;
import stubs.services.PublishingPlannerFacade;

public class PersonsBeanTest {

    private static WfmPerson person(String id, String login) {
        WfmPerson person = new WfmPerson();
        person.setId(id);
        person.setLogin(login);
        return person;
    }

    private static WfmTeamxperson member(String team, String person) {
        WfmTeamxperson member = new WfmTeamxperson();
        member.setTeamId(team);
        member.setPersonId(person);
        return member;
    }

    @Test
    public void personsJob() throws Exception {
        PersonsLocal persons = Deployed.bean("PersonsBean", PersonsLocal.class);
        PublishingPlannerFacade server = Deployed.service(PublishingPlannerFacade.JNDI, PublishingPlannerFacade.class);
        server.persons.addAll(Arrays.asList(person("p-7", "emil"), person("p-8", "frida")));
        // p-7 is in layout, review and a team with an empty id; the empty one must not show up in
        // its team list.
        server.teamMembers.addAll(Arrays.asList(member("layout", "p-7"), member("", "p-7"), member("print", "p-8"),
                member("review", "p-7")));
        String sessionId = Host.login("frida", "hooli");

        // The person comes from the session's login, frida, which maps to p-8.
        assertEquals("p-8", persons.getPerson(sessionId).getId());
        assertEquals("p-7", persons.getPersonIdByLogin(sessionId, "emil"));
        // An unknown login gives an empty string, not null.
        assertEquals("", persons.getPersonIdByLogin(sessionId, "gus"));
        // Empty team ids are skipped.
        assertEquals(Arrays.asList("layout", "review"), persons.getTeamListByPerson(sessionId, "p-7"));
        // An empty person id gives an empty list.
        assertTrue(persons.getTeamListByPerson(sessionId, "").isEmpty());
    }

    @Test(expected = InvalidSessionException.class)
    public void personOfAnUnknownSession() throws Exception {
        // A session id never issued by a login raises InvalidSessionException.
        Deployed.bean("PersonsBean", PersonsLocal.class).getPerson("no-such-session");
    }
}
