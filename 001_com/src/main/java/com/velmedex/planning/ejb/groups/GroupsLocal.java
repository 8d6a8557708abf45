package com.velmedex.planning.ejb.groups;

import com.velmedex.server.ejb.amf.result.AMFGroup;

import java.util.List;

public interface GroupsLocal {

    /**
     * Groups are listed per entity identifier and model within one int context id, which cannot be
     * null.
     */
    public List<AMFGroup> getGroupsList(String identifier, String modelIdentifier, int contextID);

}
