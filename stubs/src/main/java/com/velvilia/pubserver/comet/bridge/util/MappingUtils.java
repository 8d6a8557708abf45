package com.velvilia.pubserver.comet.bridge.util;

import com.velvilia.pubserver.parameterparser.ParameterTags.ParameterTag;

/**
 * Stand-in for the comet bridge's MappingUtils, so that this module runs outside the server.
 */
public final class MappingUtils {

    private MappingUtils() {
    }

    /**
     * Reads one part of a string id such as "&lt;recordId&gt;12&lt;/recordId&gt;&lt;entityId&gt;product&lt;/entityId&gt;".
     *
     * @param stringId the string id
     * @param tag the part asked for
     * @return the part's value, or "" when the string id is null or lacks the part
     */
    public static String getId(String stringId, ParameterTag tag) {
        String open = "<" + tag.getTag() + ">";
        String close = "</" + tag.getTag() + ">";
        int start = stringId == null ? -1 : stringId.indexOf(open);
        int end = start < 0 ? -1 : stringId.indexOf(close, start);
        return end < 0 ? "" : stringId.substring(start + open.length(), end);
    }
}
