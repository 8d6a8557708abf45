package com.velvilia.pubserver.document;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the publishing server's Document, so that this module runs outside the server.
 * A node of the configuration repository, as the DocumentManager stand-in builds it.
 */
public class Document implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The properties a document of the repository carries. */
    public enum DocumentProperties {
        /** "1" (or any value but "0") when the document is deleted. */
        DELETED,
        /** The type of configuration the document holds, such as "DataProvider". */
        TYPE
    }

    private String revision;
    private Map<DocumentProperties, String> properties = new HashMap<>();
    private String path;
    private String name;
    private String description;
    private boolean active;
    private String createdBy;
    private String created;

    public String getRevision() {
        return revision;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public Map<DocumentProperties, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<DocumentProperties, String> properties) {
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
