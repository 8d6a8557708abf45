/*
 * Stateless bean that looks up workflow persons and their team memberships through the facade
 * obtained from the service locator. To find the current person, it reads the login bound to the
 * session and then looks that login up. The other methods take a login or a person id directly and
 * reduce the facade's results to plain id strings.
 */
package com.velmedex.planning.ejb.workflow;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmPerson;
import com.velmedex.server.entities.cometStandard.report.workflow.WfmTeamxperson;
import com.velmedex.server.exception.InvalidSessionException;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Session Bean implementation class PersonsBean
 */
@Stateless
public class PersonsBean implements PersonsLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @Override
    public WfmPerson getPerson(String sessionId)
            throws InvalidSessionException, ServerException {
        // The login comes from the session id rather than from the caller, so this always resolves
        // the person who owns the session.
        String userName = SessionInfo.getLogin(sessionId, getClass().getName());
        return serviceLocator.getFacade().getPersonByLogin(sessionId, userName);
    }

    @Override
    public String getPersonIdByLogin(String sessionID, String login) throws ServerException {
        // Stays the empty string, not null, when no person matches the login.
        String result = "";
        WfmPerson myPerson = serviceLocator.getFacade().getPersonByLogin(sessionID, login);
        if (myPerson != null) {
            result = myPerson.getId();
        }
        return result;
    }

    @Override
    public List<String> getTeamListByPerson(String sessionID, String personID) throws ServerException {
        List<String> result = new ArrayList<String>();
        List<WfmTeamxperson> teamCross = serviceLocator.getFacade().getTeamByPersonId(sessionID, personID);
        // A null or empty facade result yields an empty list rather than null.
        if (teamCross != null && !teamCross.isEmpty()) {
            for (WfmTeamxperson sinTeamCross : teamCross) {
                // Skips null cross entries and entries whose team id equals the empty string.
                // Duplicates are kept, in facade order.
                if (sinTeamCross != null && !"".equals(sinTeamCross.getTeamId())) {
                    result.add(sinTeamCross.getTeamId());
                }
            }
        }
        return result;
    }

}
