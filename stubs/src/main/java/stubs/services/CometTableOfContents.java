package stubs.services;

import com.velvilia.pubserver.comet.bridge.toc.CometTableOfContentsLocal;

/**
 * Stand-in for the comet bridge's table of contents, so that this module runs outside the server.
 */
public class CometTableOfContents implements CometTableOfContentsLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometTableOfContents/CometTableOfContents!com.velvilia.pubserver.comet.bridge.toc.CometTableOfContentsLocal";
}
