package com.velmedex.server.entities;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's AdmUserProperty, so that this module runs outside the server.
 */
public class AdmUserProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    private String login;
    private String propertyClass;
    private String value;

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPropertyClass() {
        return propertyClass;
    }

    public void setPropertyClass(String propertyClass) {
        this.propertyClass = propertyClass;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
