package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's Bucket, so that this module runs outside the server.
 * A bucket: one node of the entity data tree.
 */
public class Bucket extends EntityData {

    private static final long serialVersionUID = 7025917591710748376L;

    private String identifier;
    private String entityBucketId;
    private String label;
    private int sequence;
    private String template;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityBucketId() {
        return entityBucketId;
    }

    public void setEntityBucketId(String entityBucketId) {
        this.entityBucketId = entityBucketId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
