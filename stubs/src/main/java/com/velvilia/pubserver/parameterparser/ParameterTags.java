package com.velvilia.pubserver.parameterparser;

/**
 * Stand-in for the publishing server's ParameterTags, so that this module runs outside the server.
 */
public final class ParameterTags {

    private ParameterTags() {
    }

    /**
     * The parts of a string id, each written as &lt;tag&gt;value&lt;/tag&gt;.
     */
    public enum ParameterTag {
        RECORD_ID("recordId"),
        ENTITY_ID("entityId");

        private final String tag;

        ParameterTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }
}
