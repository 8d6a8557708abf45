package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the comet server's WfmTeamxperson, so that this module runs outside the server.
 * The membership of a person in a team.
 */
public class WfmTeamxperson implements Serializable {

    private static final long serialVersionUID = 1L;

    private String teamId;
    private String personId;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
