package com.velvilia.pubserver.tracing;

/**
 * Stand-in for the publishing server's TraceManagerLocal, so that this module runs outside the server.
 */
public interface TraceManagerLocal {
}
