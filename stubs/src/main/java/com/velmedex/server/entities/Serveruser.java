package com.velmedex.server.entities;

import java.io.Serializable;

/**
 * Stand-in for the comet server's Serveruser, so that this module runs outside the server.
 * A user of the server.
 */
public class Serveruser implements Serializable {

    private static final long serialVersionUID = 3495462111176351872L;

    private String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
