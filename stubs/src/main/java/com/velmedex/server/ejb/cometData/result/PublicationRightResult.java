package com.velmedex.server.ejb.cometData.result;

import java.io.Serializable;

/**
 * Stand-in for the comet server's PublicationRightResult, so that this module runs outside the server.
 * The right of a person, or of a team, on a publication.
 */
public class PublicationRightResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String publicationId;
    private String personId;
    private String teamId;
    private boolean read;

    public String getPublicationId() {
        return publicationId;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
