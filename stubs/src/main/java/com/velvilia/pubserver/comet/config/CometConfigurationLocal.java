package com.velvilia.pubserver.comet.config;

import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.exception.InvalidSessionException;

/**
 * Stand-in for the publishing server's CometConfigurationLocal, so that this module runs outside the server.
 */
public interface CometConfigurationLocal {

    /**
     * @return the comet project of the calling session's client
     * @throws InvalidSessionException when the caller has no session
     * @throws CometException when the client has no comet project
     */
    CometProject getSessionProject() throws InvalidSessionException, CometException;
}
