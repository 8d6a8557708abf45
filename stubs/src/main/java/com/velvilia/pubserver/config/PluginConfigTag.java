package com.velvilia.pubserver.config;

/**
 * Stand-in for the publishing server's PluginConfigTag, so that this module runs outside the
 * server. The tags an entity of a model carries to mark what its metadata is for.
 */
public enum PluginConfigTag {
    METADATA_PLANNING("metadataPlanning"),
    METADATA_REAL_GRID_ELEMENT("metadataRealGridElement"),
    METADATA_MODEL_ENTITIES("metadataModelEntities");

    private final String tag;

    PluginConfigTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
