package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's Bucket, so that this module runs outside the server.
 * A bucket: one node of the entity data tree.
 */
public class Bucket extends EntityData {

    private static final long serialVersionUID = 7025917591710748376L;

    private int sequence;
    private String label;

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
