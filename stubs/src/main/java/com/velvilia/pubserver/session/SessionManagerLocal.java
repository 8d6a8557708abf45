package com.velvilia.pubserver.session;

import org.apache.shiro.session.mgt.SimpleSession;

import java.util.List;

/**
 * Stand-in for the publishing server's SessionManagerLocal, so that this module runs outside the server.
 */
public interface SessionManagerLocal {

    /**
     * @return the open sessions
     */
    List<SimpleSession> getSessionList();
}
