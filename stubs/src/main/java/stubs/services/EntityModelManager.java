package stubs.services;

import com.velvilia.pubserver.entity.Entity;
import com.velvilia.pubserver.entity.EntityModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the publishing server's entity model manager, so that this module runs outside the
 * server. Holds the entity models by identifier. The module reaches it by reflection, through
 * the InitPluginLibrary bound at {@link #JNDI}.
 */
public class EntityModelManager {

    /** Where the plugin library that hands out the manager is bound. */
    public static final String JNDI = "java:global/PubServerEntityManager/InitPluginLibrary";

    /** The entity models, by identifier. */
    public final Map<String, EntityModel> models = new ConcurrentHashMap<>();

    /**
     * @param identifier the model's identifier
     * @return the model, or null when none has that identifier
     */
    public EntityModel getEntityModel(String identifier) {
        return identifier == null ? null : models.get(identifier);
    }

    /**
     * @param model the model
     * @param identifier the entity's identifier in the model
     * @param clazz the kind of entity asked for
     * @return the entity, or null when the model is null or has none of that identifier and kind
     */
    public Entity getEntity(EntityModel model, String identifier, Class<? extends Entity> clazz) {
        return model == null ? null : model.getEntity(identifier, clazz);
    }

    /**
     * Stand-in for the entity manager's plugin library, which hands out the model manager.
     */
    public static class InitPluginLibrary {

        private final EntityModelManager entityModelManager;

        public InitPluginLibrary(EntityModelManager entityModelManager) {
            this.entityModelManager = entityModelManager;
        }

        public EntityModelManager getEntityModelManager() {
            return entityModelManager;
        }
    }
}
