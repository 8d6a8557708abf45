package com.velvilia.pubserver.comet.bridge.toc;

/**
 * Stand-in for the publishing server's CometTableOfContentsLocal, so that this module runs outside the server.
 */
public interface CometTableOfContentsLocal {
}
