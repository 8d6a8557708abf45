/*
 * Checks that the frames bean and the groups bean return the elements of a document's metadata
 * filtered by spread. It also checks that a document without metadata, an unknown document and a
 * closed session give different answers. The setup builds one document with frames and groups on
 * spreads 1 and 2, plus a plain document registered without metadata. Each test renders the
 * returned lists to strings with the two formatting helpers and compares the strings.
 */
package com.velmedex.planning.ejb.frames;

import static com.velmedex.planning.ejb.documentmetadata.Documents.frame;
import static com.velmedex.planning.ejb.documentmetadata.Documents.group;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.documentmetadata.Documents;
import com.velmedex.planning.ejb.groups.GroupsLocal;
import com.velmedex.server.ejb.amf.result.AMFElement;
import com.velmedex.server.ejb.amf.result.AMFGroup;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;

/**
 * Frames (FramesBean) and groups (GroupsBean) of a document.
 */
public class FramesBeanTest {

    private FramesLocal frames;
    private GroupsLocal groups;
    private String sessionId;

    @Before
    public void deploy() throws Exception {
        frames = Deployed.bean("FramesBean", FramesLocal.class);
        groups = Deployed.bean("GroupsBean", GroupsLocal.class);
        sessionId = Host.login("fritz", "wayne");
        // Clears the documents held from earlier tests, so each test starts with only the
        // documents built below.
        Documents.clear();
        DocumentMetadata issue = Documents.metaData("issue", "1", "2");
        // Each frame and group call takes an id, a spread number and an x and y position. Frames
        // 12 and 13 share spread 2, so the frame query must return both, in the order they were
        // added.
        frame(issue, 11, 1, 10, 20);
        frame(issue, 12, 2, 30, 40);
        frame(issue, 13, 2, 35, 45);
        group(issue, 21, 2, 50, 60);
        group(issue, 22, 1, 70, 80);
        // Registered with null metadata, so the beans find the document but no frames or groups in
        // it.
        Documents.document("plain", null);
    }

    private static String frames(List<AMFElement> list) {
        List<String> result = new ArrayList<>();
        for (AMFElement frame : list) {
            result.add(frame.getId() + "@" + frame.getX() + "," + frame.getY());
        }
        return String.join(" ", result);
    }

    private static String groups(List<AMFGroup> list) {
        List<String> result = new ArrayList<>();
        for (AMFGroup group : list) {
            result.add(group.getId() + "/" + group.getParents_spreadID() + "@" + group.getX() + "," + group.getY());
        }
        return String.join(" ", result);
    }

    @Test
    public void framesAndGroupsJob() throws Exception {
        // Only frames of spread 2 come back, so frame 11 on spread 1 is left out. Group 21, on
        // spread 2, is left out of the spread 1 group query.
        assertEquals("12@30.0,40.0 13@35.0,45.0", frames(frames.getFramesList(sessionId, "issue", 2)));
        assertEquals("22/1@70.0,80.0", groups(groups.getGroupsList(sessionId, "issue", 1)));
    }

    @Test
    public void framesAndGroupsWithoutMetaData() throws Exception {
        // A document without metadata of its own has none; an unknown one, or a closed session, gives null.
        assertTrue(frames.getFramesList(sessionId, "plain", 1).isEmpty());
        assertTrue(groups.getGroupsList(sessionId, "plain", 1).isEmpty());
        // Spread 3 holds nothing in issue, so a document that does have metadata still gives an
        // empty list rather than null.
        assertTrue(groups.getGroupsList(sessionId, "issue", 3).isEmpty());
        assertNull(frames.getFramesList(sessionId, "nowhere", 1));
        assertNull(groups.getGroupsList("no-such-session", "issue", 2));
    }
}
