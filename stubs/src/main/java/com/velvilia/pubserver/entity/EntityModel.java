package com.velvilia.pubserver.entity;

import com.velvilia.pubserver.plugin.entitydata.Client;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the publishing server's EntityModel, so that this module runs outside the server.
 * An entity model: its entities, each kept under the key "&lt;model&gt;:&lt;entity&gt;".
 */
public class EntityModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String identifier;
    private String label;
    private final Map<String, Entity> entities = new LinkedHashMap<>();

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * @return the live map of the entities, by "&lt;model&gt;:&lt;entity&gt;"
     */
    public Map<String, Entity> getEntities() {
        return entities;
    }

    /**
     * @param entityIdentifier the entity's identifier in this model
     * @return the entity, or null when the model has none of that identifier
     */
    public Entity getEntity(String entityIdentifier) {
        return entities.get(identifier + ':' + entityIdentifier);
    }

    /**
     * @param entityIdentifier the entity's identifier in this model
     * @param clazz the kind of entity asked for
     * @return the entity, or null when the model has none of that identifier and kind
     */
    public Entity getEntity(String entityIdentifier, Class<? extends Entity> clazz) {
        Entity entity = getEntity(entityIdentifier);
        return clazz.isInstance(entity) ? entity : null;
    }

    private Client client;

    /**
     * @return the client the model belongs to
     */
    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }
}
