package com.velvilia.pubserver.comet.bridge;

import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageItems;
import com.velvilia.pubserver.exception.InvalidSessionException;

/**
 * Stand-in for the publishing server's CometBridgeLocal, so that this module runs outside the server.
 */
public interface CometBridgeLocal {

    /**
     * @return the page items of the calling session's comet project
     * @throws CometException when the bridge cannot answer
     * @throws InvalidSessionException when the caller has no session
     */
    PageItems getPageItems() throws CometException, InvalidSessionException;
}
