package com.velvilia.pubserver.plugin.interfaces;

import com.velvilia.pubserver.document.Document;
import com.velvilia.pubserver.document.DocumentContent;
import com.velvilia.pubserver.document.exception.DocumentManagerException;

import java.util.List;

/**
 * Stand-in for the publishing server's DocumentManagerLocal, so that this module runs outside the server.
 * The documents of the configuration repository.
 */
public interface DocumentManagerLocal {

    /**
     * @param path a repository folder
     * @return the documents of the files in it
     * @throws DocumentManagerException when the folder does not exist
     */
    List<Document> getChildFileNodes(String path) throws DocumentManagerException;

    /**
     * @param path a repository path
     * @return the document of the file there, or null when there is none
     * @throws DocumentManagerException when the node cannot be read
     */
    Document getChildFileNode(String path) throws DocumentManagerException;

    /**
     * @param path a repository path
     * @return whether a file or folder exists there
     * @throws DocumentManagerException when the repository cannot be read
     */
    boolean exist(String path) throws DocumentManagerException;

    /**
     * @param path a repository path
     * @return the content of the file there
     * @throws DocumentManagerException when there is no file to read
     */
    DocumentContent get(String path) throws DocumentManagerException;
}
