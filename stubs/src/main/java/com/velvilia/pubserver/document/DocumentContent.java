package com.velvilia.pubserver.document;

import java.io.InputStream;

/**
 * Stand-in for the publishing server's DocumentContent, so that this module runs outside the server.
 * The content of a document of the repository.
 */
public class DocumentContent {

    private final InputStream content;

    public DocumentContent(InputStream content) {
        this.content = content;
    }

    public InputStream getContent() {
        return content;
    }
}
