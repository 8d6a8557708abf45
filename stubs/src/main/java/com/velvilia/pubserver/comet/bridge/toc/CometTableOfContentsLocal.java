package com.velvilia.pubserver.comet.bridge.toc;

import java.util.List;

/**
 * Stand-in for the publishing server's CometTableOfContentsLocal, so that this module runs outside the server.
 */
public interface CometTableOfContentsLocal {

    List<CometTocEntry> getProjectTocEntries(String project);

    void deleteCometTocEntries(String document, String path, String publication, String value, String placeholderId, String project);
}
