package com.velvilia.pubserver.tracing;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's DistinctSession, so that this module runs outside the
 * server. One session as the tracer lists it: its id, its user and its tenant.
 */
public class DistinctSession implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String user;
    private final String tenant;

    public DistinctSession(String id, String user, String tenant) {
        this.id = id;
        this.user = user;
        this.tenant = tenant;
    }

    public String getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getTenant() {
        return tenant;
    }
}
