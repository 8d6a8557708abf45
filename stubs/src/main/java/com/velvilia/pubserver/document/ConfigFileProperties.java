package com.velvilia.pubserver.document;

import java.io.Serializable;
import java.util.Map;

/**
 * Stand-in for the publishing server's ConfigFileProperties, so that this module runs outside the server.
 * What is known of one configuration file of the repository; its type is the TYPE property of
 * its document.
 */
public class ConfigFileProperties implements Serializable {

    private static final long serialVersionUID = 1L;

    private String revision;
    private Map<Document.DocumentProperties, String> properties;
    private String path;
    private String name;
    private String description;
    private boolean active;
    private String createdBy;
    private String createdOn;
    private String updatedBy;
    private String updatedOn;
    private String pluginName;
    private String client;
    private boolean deleted;

    /**
     * @return the TYPE property of the file's document, or null when it has none
     */
    public String getType() {
        return properties == null ? null : properties.get(Document.DocumentProperties.TYPE);
    }

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public Map<Document.DocumentProperties, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<Document.DocumentProperties, String> properties) {
        this.properties = properties;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getPluginName() {
        return pluginName;
    }

    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
