package com.velmedex.planning.ejb.frames;

import com.velmedex.server.ejb.amf.result.AMFElement;

import java.util.List;

public interface FramesLocal {

    /**
     * Frames are listed per session and document within one int spread index, which cannot be
     * null.
     */
    public List<AMFElement> getFramesList(String sessionId, String documentId, int spreadIndex);
}
