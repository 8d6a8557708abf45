package com.velmedex.planning.ejb.frames;

import com.velmedex.server.ejb.amf.result.AMFElement;

import java.util.List;

public interface FramesLocal {

    /**
     * Frames are listed per entity identifier and model within one int context id, which cannot be
     * null.
     */
    public List<AMFElement> getFramesList(String identifier, String modelIdentifier, int contextID);
}
