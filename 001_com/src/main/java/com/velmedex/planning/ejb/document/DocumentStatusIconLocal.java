package com.velmedex.planning.ejb.document;

/**
 * Turns a DocumentStatusInfo, such as the one DocumentLocal.getIconInfo returns, into an icon
 * name.
 */
public interface DocumentStatusIconLocal {
    /**
     * Get icon name for document based on status information
     * 
     * @param infos - status information
     * @return icon name
     */
    public String getDocumentIcon(DocumentStatusInfo infos);
}
