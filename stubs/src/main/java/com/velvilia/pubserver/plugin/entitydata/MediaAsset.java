package com.velvilia.pubserver.plugin.entitydata;

/**
 * Stand-in for the publishing server's MediaAsset, so that this module runs outside the server.
 * A media asset of a bucket.
 */
public class MediaAsset extends EntityData {

    private static final long serialVersionUID = 7600799026135184928L;

    private String identifier;
    private String entityMediaAssetId;
    private int sequence;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getEntityMediaAssetId() {
        return entityMediaAssetId;
    }

    public void setEntityMediaAssetId(String entityMediaAssetId) {
        this.entityMediaAssetId = entityMediaAssetId;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
