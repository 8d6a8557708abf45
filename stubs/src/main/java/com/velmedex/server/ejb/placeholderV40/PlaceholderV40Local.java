package com.velmedex.server.ejb.placeholderV40;

import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.Placeholder;

import java.util.ArrayList;

/**
 * Stand-in for the comet server's PlaceholderV40Local, so that this module runs outside the server.
 */
public interface PlaceholderV40Local {

    ArrayList<Placeholder> getPlaceholders(String sessionId) throws ServerException;
}
