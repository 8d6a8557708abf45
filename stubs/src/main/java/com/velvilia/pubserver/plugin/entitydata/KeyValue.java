package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's KeyValue, so that this module runs outside the server.
 * A key value of a bucket.
 */
public class KeyValue extends EntityData {

    private static final long serialVersionUID = 8977511725099354706L;

    private String identifier;
    private String entityKeyValueId;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityKeyValueId() {
        return entityKeyValueId;
    }

    public void setEntityKeyValueId(String entityKeyValueId) {
        this.entityKeyValueId = entityKeyValueId;
    }
}
