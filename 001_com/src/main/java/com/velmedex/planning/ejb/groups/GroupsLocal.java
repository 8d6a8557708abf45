package com.velmedex.planning.ejb.groups;

import com.velmedex.server.ejb.amf.result.AMFGroup;

import java.util.List;

public interface GroupsLocal {

    /**
     * Groups are listed per session and document within one int spread index, which cannot be
     * null.
     */
    public List<AMFGroup> getGroupsList(String sessionId, String documentId, int spreadIndex);

}
