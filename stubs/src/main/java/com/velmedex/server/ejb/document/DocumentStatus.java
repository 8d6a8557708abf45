package com.velmedex.server.ejb.document;

import java.io.Serializable;

/**
 * Stand-in for the comet server's DocumentStatus, so that this module runs outside the server.
 * The status of a document: whether the caller may write it and whether it is open remotely.
 */
public class DocumentStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean writeAccess;
    private boolean openedRemote;

    public boolean hasWriteAccess() {
        return writeAccess;
    }

    public void setWriteAccess(boolean writeAccess) {
        this.writeAccess = writeAccess;
    }

    public boolean isOpenedRemote() {
        return openedRemote;
    }

    public void setOpenedRemote(boolean openedRemote) {
        this.openedRemote = openedRemote;
    }
}
