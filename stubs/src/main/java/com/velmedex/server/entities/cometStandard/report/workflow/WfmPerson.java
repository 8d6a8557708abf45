package com.velmedex.server.entities.cometStandard.report.workflow;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's WfmPerson, so that this module runs outside the server.
 */
public class WfmPerson implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String login;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }
}
