/*
 * Exposes lookups over the entity models held by the entity model manager that the service locator
 * supplies. Each public method first resolves a model by identifier through reflection on the
 * manager's runtime class. It then walks the model's entity map and filters entities by Java type,
 * root flag, dependency type or entity class, returning the entities or their identifiers.
 * Content-metadata requests are answered by converting entities into ModelEntity trees. These
 * trees recurse through content-metadata dependencies whose tag matches, and a shared visited set
 * keeps each entity to one appearance. The bean keeps no state beyond the injected locator, and
 * lookups that check for a missing model return an empty list, null or false.
 */
package com.velmedex.planning.ejb.entity;

import com.velvilia.pubserver.config.PluginConfigTag;
import com.velvilia.pubserver.entity.Entity;
import com.velvilia.pubserver.entity.EntityBucket;
import com.velvilia.pubserver.entity.EntityContentMetaData;
import com.velvilia.pubserver.entity.EntityCord;
import com.velvilia.pubserver.entity.EntityDependency;
import com.velvilia.pubserver.entity.EntityKeyValue;
import com.velvilia.pubserver.entity.EntityMediaAsset;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.entity.EntityPrice;
import com.velvilia.pubserver.entity.EntityText;
import com.velvilia.pubserver.util.PubServerUtils;
import com.velmedex.planning.ejb.Optional;
import com.velmedex.planning.ejb.entity.utils.EntityBeanUtils;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@Local(EntitiesLocal.class)
public class EntitiesBean implements EntitiesLocal {

  private static final Logger LOGGER = LoggerFactory.getLogger(EntitiesBean.class);

  /**
   * Source of the entity model manager, which every model lookup in this bean goes through; the
   * manager is fetched again on each call rather than held in a field.
   */
  @EJB
  private ServiceLocator serviceLocator;

  /**
   * Collects the model's bucket entities in the entity map's iteration order. With onlyRoot true,
   * only buckets whose isRoot flag is set are kept, and an unknown model gives an empty list.
   */
  private List<Entity> getBucketEntities(String model, boolean onlyRoot) {
    List<Entity> result = new ArrayList<Entity>();
    EntityModel entityModel = getEntityModel(model);
    if (entityModel != null) {
      Map<String, Entity> m = entityModel.getEntities();
      for (Map.Entry<String, Entity> entry : m.entrySet()) {
        Entity entity = entry.getValue();
        if (entity instanceof EntityBucket) {
          EntityBucket entityBucket = (EntityBucket) entity;
          addToResult(onlyRoot, result, entityBucket);
        }
      }
    }
    return result;
  }

  /**
   * Scans every bucket, root or not, for sub-entity dependencies whose destination equals
   * entityIdentifier. A bucket is added once per matching dependency, so one that points at the
   * same child twice appears twice. entityIdentifier must not be null because equals is called on
   * it.
   */
  public List<String> getParentEntityIdentifiers(String model, String entityIdentifier) {
    List<String> result = new ArrayList<String>();
    List<Entity> entities = getBucketEntities(model, false);
    for (Entity entity : entities) {
      if (entity instanceof EntityBucket) {
        EntityBucket entityBucket = (EntityBucket) entity;
        List<EntityDependency> subEntities = entityBucket.getSubEntities();
        for (EntityDependency subEntity : subEntities) {
          if (entityIdentifier.equals(subEntity.getDestinationEntity())) {
            result.add(entityBucket.getIdentifier());
          }
        }
      }
    }
    return result;
  }

  /**
   * Shared root filter: with onlyRoot false every bucket passes, and with it true only root
   * buckets do.
   */
  private void addToResult(boolean onlyRoot, List<Entity> result, EntityBucket entityBucket) {
    if (onlyRoot) {
      if (entityBucket.isRoot()) {
        result.add(entityBucket);
      }
    } else {
      result.add(entityBucket);
    }
  }

  /**
   * Resolves the bucket through the manager's reflective getEntity and returns its icon name. When
   * no bucket comes back, the error is logged and the empty string is returned. sessionId, country
   * and language are not used.
   */
  @Override
  public String getIconPath(String sessionId, String country, String language, String entityModelIdentifier,
      String entityIdentifier) {
    String result = "";
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    Class<?> clazz = getEntityModelManagerClass();
    EntityBucket entityBucket = getEntityBucket(serviceLocator.getEntityModelManager(), entityModel, entityIdentifier,
        clazz);
    if (entityBucket == null) {
      LOGGER.error("Error in: getIconPath, entityBucket is null for entityIdentifier: {} model: {}", entityIdentifier,
          entityModelIdentifier);
    } else {
      result = entityBucket.getIconName();
    }
    return result;

  }

  /**
   * Reflectively calls the first public method named getEntityModel on the manager's class,
   * passing the model identifier as its only argument. The loop breaks after the first name match
   * whether or not the call succeeds, and reflection failures are logged and give null. The order
   * returned by getMethods is not defined, so with several overloads the one tried is not fixed.
   */
  private EntityModel getEntityModel(Object entityModelManager, String entityModelIdentifier, Class<?> clazz) {
    EntityModel result = null;
    Method[] methods = clazz.getMethods();
    for (Method method : methods) {
      if (method.getName().equals("getEntityModel")) {
        try {
          result = (EntityModel) method.invoke(entityModelManager, entityModelIdentifier);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
          LOGGER.error(e.getLocalizedMessage(), e);
        }
        break;
      }
    }
    return result;
  }

  /**
   * Uses the single-argument getEntity, so any entity type is returned, not only buckets. Returns
   * null when the model or the entity is missing.
   */
  @Override
  public Entity getEntityBucketForEntityId(String entityModelIdentifier, String entityIdentifier) {
    Entity result = null;
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    if (entityModel != null) {
      result = entityModel.getEntity(entityIdentifier);
    }
    return result;
  }

  private EntityBucket getEntityBucket(Object entityModelManager, EntityModel entityModel, String entityIdentifier,
      Class<?> clazz) {
    return getEntityBucketFromClassMethods(entityModelManager, entityModel, entityIdentifier, clazz);
  }

  /**
   * Same reflective pattern as the model lookup. The first public method named getEntity is
   * invoked with the model, the identifier and EntityBucket.class as the type argument, and its
   * result is cast to EntityBucket. Reflection failures are logged and give null.
   */
  private EntityBucket getEntityBucketFromClassMethods(Object entityModelManager, EntityModel entityModel,
      String entityIdentifier, Class<?> clazz) {
    EntityBucket result = null;
    Method[] methods = clazz.getMethods();
    for (Method method : methods) {
      if (method.getName().equals("getEntity")) {
        try {
          result = (EntityBucket) method.invoke(entityModelManager, entityModel, entityIdentifier, EntityBucket.class);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
          LOGGER.error(e.getLocalizedMessage(), e);
        }
        break;
      }
    }
    return result;
  }

  /**
   * Get a List with the Entities names
   * 
   * @param entityModel
   * @return
   */
  private List<String> getAllEntitiesNames(EntityModel entityModel) {
    // Identifiers come from each entity's own getIdentifier, not from the map key; a null model
    // gives an empty list.
    List<String> result = new ArrayList<String>();
    if (entityModel != null) {
      Map<String, Entity> entitiesMap = entityModel.getEntities();
      for (Map.Entry<String, Entity> entry : entitiesMap.entrySet()) {
        Entity entity = entry.getValue();
        String entityIdentifier = entity.getIdentifier();
        result.add(entityIdentifier);
      }
    }
    return result;
  }

  /**
   * Same filtering as getBucketEntities, but it returns the bucket identifiers instead of the
   * bucket objects.
   */
  public List<String> getBucketsEntities(String model, boolean onlyRoot) {
    List<String> result = new ArrayList<String>();
    EntityModel entityModel = getEntityModel(model);
    if (entityModel != null) {
      Map<String, Entity> m = entityModel.getEntities();
      for (Map.Entry<String, Entity> entry : m.entrySet()) {
        Entity entity = entry.getValue();
        if (entity instanceof EntityBucket) {
          getBucketEntity(onlyRoot, result, entity);
        }
      }
    }
    return result;
  }

  private void getBucketEntity(boolean onlyRoot, List<String> result, Entity entity) {
    EntityBucket entityBucket = (EntityBucket) entity;
    if (onlyRoot) {
      if (entityBucket.isRoot()) {
        result.add(entityBucket.getIdentifier());
      }
    } else {
      result.add(entityBucket.getIdentifier());
    }
  }

  public List<EntityBucket> getBucketsEntitiesList(String model, boolean onlyRoot) {
    return getEntitiesForClass(model, onlyRoot, EntityBucket.class);
  }

  /**
   * Returns entities that are instances of clazz, subclasses included. Buckets among them are
   * further filtered by onlyRoot, while other types are kept regardless of the flag.
   */
  private <T extends Entity> List<T> getEntitiesForClass(String model, boolean onlyRoot, Class<T> clazz) {
    List<T> result = new ArrayList<T>();
    EntityModel entityModel = getEntityModel(model);
    if (entityModel != null) {
      getListForClass(onlyRoot, clazz, result, entityModel);
    }
    return result;
  }

  private <T extends Entity> void getListForClass(boolean onlyRoot, Class<T> clazz, List<T> result,
      EntityModel entityModel) {
    Map<String, Entity> m = entityModel.getEntities();
    for (Map.Entry<String, Entity> entry : m.entrySet()) {
      Entity entity = entry.getValue();
      if (clazz.isInstance(entity)) {
        if (entity instanceof EntityBucket) {
          getListForEntityBucket(onlyRoot, result, entity);
        } else {
          // The unchecked cast holds because clazz.isInstance(entity) was checked above.
          result.add((T) entity);
        }
      }
    }
  }

  private <T extends Entity> void getListForEntityBucket(boolean onlyRoot, List<T> result, Entity entity) {
    EntityBucket entityBucket = (EntityBucket) entity;
    if (onlyRoot) {
      if (entityBucket.isRoot()) {
        result.add((T) entityBucket);
      }
    } else {
      result.add((T) entityBucket);
    }
  }

  /**
   * Every public lookup starts here, so each call does a fresh reflective resolution of the model.
   */
  private EntityModel getEntityModel(String model) {
    Class<?> clazz = getEntityModelManagerClass();
    return getEntityModel(serviceLocator.getEntityModelManager(), model, clazz);
  }

  private Class<?> getEntityModelManagerClass() {
    return serviceLocator.getEntityModelManager().getClass();
  }

  /**
   * With type "all" in any case, every entity of the model is returned and parentEntity is
   * ignored. Otherwise the parent bucket is fetched, EntityBeanUtils picks its dependencies for
   * the lowercased type, and getSubEntities keeps resolved destinations whose dependency matches
   * the type as passed, not lowercased. type must not be null, and a missing parent bucket gives
   * an empty list.
   */
  public List<Entity> getChildrenEntities(String entityModelIdentifier, String type, String parentEntity) {
    List<Entity> result = new ArrayList<>();
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    String testType = type.toLowerCase();
    Class<?> clazz = getEntityModelManagerClass();
    if (testType.equals("all")) {
      result.addAll(getSubEntities(entityModel));
    } else {
      EntityBucket bucket = getEntityBucket(serviceLocator.getEntityModelManager(), entityModel, parentEntity, clazz);
      if (bucket != null) {
        List<EntityDependency> entityDependiency = EntityBeanUtils.getEntityDependiency(testType, bucket);
        result.addAll(getSubEntities(type, entityDependiency, entityModel));
      }
    }
    return result;
  }

  /**
   * Returns every entity value of the model, including non-buckets; a null model gives an empty
   * list.
   */
  private Collection<? extends Entity> getSubEntities(EntityModel entityModel) {
    List<Entity> result = new ArrayList<>();
    if (entityModel != null) {
      Map<String, Entity> entitiesMap = entityModel.getEntities();
      for (Map.Entry<String, Entity> entry : entitiesMap.entrySet()) {
        Entity entity = entry.getValue();
        result.add(entity);
      }
    }
    return result;
  }

  /**
   * Mirrors getChildrenEntities but returns destination identifiers taken straight from the
   * dependencies, without checking that they exist in the model. With "all" it returns every
   * entity identifier.
   */
  public List<String> getEntitiesNames(String entityModelIdentifier, String type, String parentEntity) {
    List<String> result = new ArrayList<String>();
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    String testType = type.toLowerCase();
    Class<?> clazz = getEntityModelManagerClass();
    if (testType.equals("all")) {
      result = getAllEntitiesNames(entityModel);
    } else {
      EntityBucket bucket = getEntityBucket(serviceLocator.getEntityModelManager(), entityModel, parentEntity, clazz);
      if (bucket != null) {
        List<EntityDependency> entityDependiency = EntityBeanUtils.getEntityDependiency(testType, bucket);
        getEntitiesNames(type, entityDependiency, result, entityModel);
      }
    }
    return result;
  }

  /**
   * Resolves each identifier in input order against one model lookup. Null or empty identifiers,
   * or an unknown model, give an empty list.
   */
  public List<Entity> getEntities(String entityModelIdentifier, List<String> entityIdentifiers,
      Class<? extends Entity> typeClazz) {
    List<Entity> result = new ArrayList<>();
    if (entityIdentifiers != null && !entityIdentifiers.isEmpty()) {
      EntityModel entityModel = getEntityModel(entityModelIdentifier);
      if (entityModel != null) {
        for (String entityId : entityIdentifiers) {
          getEntity(typeClazz, result, entityModel, entityId);
        }
      }
    }
    return result;
  }

  /**
   * Dispatch compares classes with ==, so only these exact six classes use a typed lookup, which
   * skips identifiers that do not resolve. Any other class, including a subclass or null, falls to
   * the untyped getEntity, whose result is added even when null.
   */
  private void getEntity(Class<? extends Entity> typeClazz, List<Entity> result, EntityModel entityModel,
      String entityId) {
    if (typeClazz == EntityCord.class) {
      getEntityCord(result, entityModel, entityId);
    } else if (typeClazz == EntityBucket.class) {
      getEntityBucket(result, entityModel, entityId);
    } else if (typeClazz == EntityText.class) {
      getEntityText(result, entityModel, entityId);
    } else if (typeClazz == EntityPrice.class) {
      getEntityPrice(result, entityModel, entityId);
    } else if (typeClazz == EntityKeyValue.class) {
      getEntityKeyValue(result, entityModel, entityId);
    } else if (typeClazz == EntityMediaAsset.class) {
      getEntityMediaAsset(result, entityModel, entityId);
    } else {
      Entity entity = entityModel.getEntity(entityId);
      result.add(entity);
    }
  }

  /**
   * The typed helpers below share one shape: ask the model for the identifier restricted to one
   * class, and add the result only when it is non-null.
   */
  private void getEntityMediaAsset(List<Entity> result, EntityModel entityModel, String entityId) {
    EntityMediaAsset entityMediaAsset = (EntityMediaAsset) entityModel.getEntity(entityId, EntityMediaAsset.class);
    if (entityMediaAsset != null) {
      result.add(entityMediaAsset);
    }
  }

  private void getEntityKeyValue(List<Entity> result, EntityModel entityModel, String entityId) {
    EntityKeyValue entityKeyValue = (EntityKeyValue) entityModel.getEntity(entityId, EntityKeyValue.class);
    if (entityKeyValue != null) {
      result.add(entityKeyValue);
    }
  }

  private void getEntityPrice(List<Entity> result, EntityModel entityModel, String entityId) {
    EntityPrice entityPrice = (EntityPrice) entityModel.getEntity(entityId, EntityPrice.class);
    if (entityPrice != null) {
      result.add(entityPrice);
    }
  }

  private void getEntityText(List<Entity> result, EntityModel entityModel, String entityId) {
    EntityText entityText = (EntityText) entityModel.getEntity(entityId, EntityText.class);
    if (entityText != null) {
      result.add(entityText);
    }
  }

  private void getEntityBucket(List<Entity> result, EntityModel entityModel, String entityId) {
    EntityBucket entityBucket = (EntityBucket) entityModel.getEntity(entityId, EntityBucket.class);
    if (entityBucket != null) {
      result.add(entityBucket);
    }
  }

  private void getEntityCord(List<Entity> result, EntityModel entityModel, String entityId) {
    EntityCord entityCord = (EntityCord) entityModel.getEntity(entityId, EntityCord.class);
    if (entityCord != null) {
      result.add(entityCord);
    }
  }

  /**
   * Resolves each dependency's destination through EntityBeanUtils and keeps it when the
   * dependency matches type and the entity is non-null. A null dependency list is treated as
   * empty.
   */
  public List<Entity> getSubEntities(String type, List<EntityDependency> entities, EntityModel entityModel) {
    List<Entity> list = new ArrayList<>();
    for (EntityDependency entityDependency : Optional.emptyIfNull(entities)) {
      Entity entity = EntityBeanUtils.getDestinationEntity(entityModel, entityDependency);
      if (EntityBeanUtils.areTypesMatching(type, entityDependency) && EntityBeanUtils.entityIsNotNull(entity)) {
        list.add(entity);
      }
    }
    return list;
  }

  /**
   * Appends into the caller's list rather than returning a new one; a null dependency list leaves
   * result unchanged.
   */
  public void getEntitiesNames(String type, List<EntityDependency> entities, List<String> result,
      EntityModel entityModel) {
    if (entities != null) {
      for (EntityDependency entityDependency : entities) {
        if (EntityBeanUtils.areTypesMatching(type, entityDependency)) {
          String strEntity = entityDependency.getDestinationEntity();
          result.add(strEntity);
        }
      }
    }
  }

  /**
   * Returns false when the model or the entity is missing; otherwise the answer comes from
   * checkChildrenInModel.
   */
  @Override
  public boolean hasChildrenInModel(String entityIdentifier, String entityModelIdentifier) {
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    if (entityModel != null) {
      Entity entity = entityModel.getEntity(entityIdentifier);
      if (entity != null) {
        return checkChildrenInModel(entity, entityModel);
      }
    }
    return false;
  }

  /**
   * Returns true as soon as one dependency name resolves to an entity whose entity class is
   * "bucket" or "cord", ignoring case. Names that do not resolve are skipped, and other entity
   * classes such as text do not count as children.
   */
  private boolean checkChildrenInModel(Entity entity, EntityModel entityModel) {
    for (String entityID : entity.getEntityDependencyNames()) {
      Entity dependiencyEntity = entityModel.getEntity(entityID);
      if (dependiencyEntity != null) {
        String entityClass = dependiencyEntity.getEntityClass();
        if (entityClass.equalsIgnoreCase("bucket") || entityClass.equalsIgnoreCase("cord")) {
          return true;
        }
      }
    }
    return false;
  }

  public List<String> getTextsEntities(String model) {
    return getEntityByType(model, "text");
  }

  /**
   * entityType must be one of the exact keys tested below; anything else matches nothing and
   * yields an empty list.
   */
  private List<String> getEntityByType(String model, String entityType) {
    List<String> result = new ArrayList<String>();
    EntityModel entityModel = getEntityModel(model);
    if (entityModel != null) {
      Map<String, Entity> m = entityModel.getEntities();
      for (Map.Entry<String, Entity> entry : m.entrySet()) {
        getEntityByType(entityType, result, entry);
      }
    }
    return result;
  }

  /**
   * Matching here is case-sensitive on entityType, unlike the lowercasing in getChildrenEntities.
   */
  private void getEntityByType(String entityType, List<String> result, Map.Entry<String, Entity> entry) {
    Entity entity = entry.getValue();
    if (entityType.equals("text") && entity instanceof EntityText) {
      EntityText entityText = (EntityText) entity;
      result.add(entityText.getIdentifier());
    } else if (entityType.equals("mediaasset") && entity instanceof EntityMediaAsset) {
      EntityMediaAsset entityMediaAsset = (EntityMediaAsset) entity;
      result.add(entityMediaAsset.getIdentifier());
    } else if (entityType.equals(EntityBeanUtils.CONTENTMETADATA)
        && (Object) entity instanceof EntityContentMetaData) {
      EntityContentMetaData entityContentMetaData = (EntityContentMetaData) (Object) entity;
      result.add(entityContentMetaData.getIdentifier());
    }
  }

  public List<String> getMediaAssetEntities(String model) {
    return getEntityByType(model, "mediaasset");
  }

  /**
   * These list methods pass onlyRoot false; the flag only acts on buckets, so for these types it
   * changes nothing.
   */
  public List<EntityCord> getCordsEntitiesList(String model) {
    return getEntitiesForClass(model, false, EntityCord.class);
  }

  public List<EntityMediaAsset> getMediaAssetsEntitiesList(String model) {
    return getEntitiesForClass(model, false, EntityMediaAsset.class);
  }

  public List<EntityText> getTextsEntitiesList(String model) {
    return getEntitiesForClass(model, false, EntityText.class);
  }

  /**
   * Relies on the "text" type filter in getChildrenEntities yielding only EntityText instances;
   * any other entity reaching the cast would throw ClassCastException.
   */
  public List<EntityText> getTextsEntitiesListForParentBucket(String model, String entityIdentifier) {
    List<EntityText> result = new LinkedList<EntityText>();
    List<Entity> entities = getChildrenEntities(model, "text", entityIdentifier);
    if (entities != null) {
      for (Entity entity : entities) {
        result.add((EntityText) entity);
      }
    }
    return result;
  }

  public List<EntityPrice> getPricesEntitiesList(String model) {
    return getEntitiesForClass(model, false, EntityPrice.class);
  }

  public List<EntityKeyValue> getKeyValuesEntitiesList(String model) {
    return getEntitiesForClass(model, false, EntityKeyValue.class);
  }

  /**
   * PLANNING is the only special identifier here: it is true when at least one root
   * content-metadata entity carries the planning tag. For other identifiers it is true when the
   * entity has a non-null, non-empty content-metadata dependency list. It checks only that
   * presence, not the tag filter that getEntityContentMetaData applies.
   */
  @Override
  public boolean hasEntityContentMetaDataInModel(String entityIdentifier, String entityModelIdentifier) {
    boolean result = false;
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    if (entityModel != null) {
      if ("PLANNING".equals(entityIdentifier)) {
        List<ModelEntity> planningEntities = getEntitiesForPlanning(entityModel,
            PluginConfigTag.METADATA_PLANNING.getTag());
        result = !planningEntities.isEmpty();
      } else {
        Entity entity = entityModel.getEntity(entityIdentifier);
        if (entity != null) {
          result = ((entity.getContentMetaDataEntities() != null) && (!entity.getContentMetaDataEntities().isEmpty()));
        }
      }
    }
    return result;
  }

  /**
   * PLANNING and REALGRIDELEMENT build trees from the model's root content-metadata entities
   * carrying the matching tag. Any other identifier builds them from that entity's own
   * content-metadata dependencies. An unknown model or entity gives an empty list.
   */
  public List<ModelEntity> getEntityContentMetaData(String entityIdentifier, String entityModelIdentifier) {
    List<ModelEntity> result = new ArrayList<>();
    EntityModel entityModel = getEntityModel(entityModelIdentifier);
    if (entityModel != null) {
      if ("PLANNING".equals(entityIdentifier)) {
        result = getEntitiesForPlanning(entityModel, PluginConfigTag.METADATA_PLANNING.getTag());
      } else if ("REALGRIDELEMENT".equals(entityIdentifier)) {
        result = getEntitiesForPlanning(entityModel, PluginConfigTag.METADATA_REAL_GRID_ELEMENT.getTag());
      } else {
        Entity entity = entityModel.getEntity(entityIdentifier);
        if (entity != null && entity.getContentMetaDataEntities() != null) {
          getEntityContentMetaData(entityModel, entityModelIdentifier, result, entity);
        }
      }

    }
    // Only the top level is sorted by label; sub-lists keep traversal order. The comparator
    // returns 0 when either side or its label is null, so such entries compare equal to
    // everything.
    Collections.sort(result, new Comparator<ModelEntity>() {

      @Override
      public int compare(ModelEntity model1, ModelEntity model2) {

        int result = 0;
        if (model1 != null && model1.getLabel() != null && model2 != null && model2.getLabel() != null) {
          result = model1.getLabel().compareTo(model2.getLabel());
        }
        return result;
      }
    });
    return result;
  }

  /**
   * Selects entities whose entity class is exactly ContentMetaData, whose tag contains
   * tagToCompare and which PubServerUtils.isRootMetaData accepts. Each is converted into a
   * ModelEntity and gets its subtree built. The visited set is shared across all roots, so a
   * descendant already placed under one root is not repeated under a later one.
   */
  private List<ModelEntity> getEntitiesForPlanning(EntityModel entityModel, String tagToCompare) {

    final List<ModelEntity> result = new ArrayList<>();
    final Map<String, Entity> allEntities = entityModel.getEntities();

    if (null != allEntities && !allEntities.isEmpty()) {

      Set<String> setOfEntities = new HashSet<String>();
      for (final Entity entity : allEntities.values()) {

        if (null != entity && entity.getEntityClass().equals("ContentMetaData")
            && entity.getTag().contains(tagToCompare) && PubServerUtils.isRootMetaData(entity, allEntities)) {
          // getEntityById builds its key from the model's identifier and resolves the model again
          // through the manager rather than using entityModel directly.
          final ModelEntity entityMetaData = getEntityById(entityModel.getIdentifier(), entity.getIdentifier());
          setOfEntities.add(entity.getIdentifier());
          filterMetaDataEntities(entityModel, entityMetaData, tagToCompare, setOfEntities);

          result.add(entityMetaData);
        }
      }
    }

    return result;
  }

  /**
   * Walks the content-metadata dependencies from last to first, converting each destination into a
   * ModelEntity and passing it to the recursive step. A null entity or a null dependency list ends
   * the walk.
   */
  private void filterMetaDataEntities(final EntityModel entityModel, final ModelEntity entityMetaData, String tag,
      final Set<String> setOfEntities) {

    if (entityMetaData != null && null != entityMetaData.getContentMetaDataEntities()) {

      for (int i = entityMetaData.getContentMetaDataEntities().size() - 1; i >= 0; i--) {
        EntityDependency entityDep = entityMetaData.getContentMetaDataEntities().get(i);
        ModelEntity modelEntity = getEntityById(entityModel.getIdentifier(), entityDep.getDestinationEntity());

        filterMetaDataEntitiesRecursively(entityModel, entityMetaData, tag, modelEntity, setOfEntities);
      }
    }
  }

  /**
   * A child is attached only when it exists, its tag contains the tag and it has not been visited.
   * It is marked visited before descending, which stops cycles such as A to B to A. It is appended
   * to the parent's sub-list after its own subtree is built. Because the caller iterates
   * backwards, dependencies [B, C] are appended as C, then B.
   */
  private void filterMetaDataEntitiesRecursively(final EntityModel entityModel, final ModelEntity entityMetaData,
      String tag, final ModelEntity modelEntity, final Set<String> setOfEntities) {

    if (modelEntity != null && modelEntity.getTag().contains(tag)
        && !setOfEntities.contains(modelEntity.getIdentifier())) {

      setOfEntities.add(modelEntity.getIdentifier());

      filterMetaDataEntities(entityModel, modelEntity, tag, setOfEntities);
      entityMetaData.getSubContentMetaDataEntities().add(modelEntity);
    }
  }

  /**
   * For an ordinary entity, each content-metadata destination whose tag contains the
   * model-entities tag becomes a top-level result with its subtree. The shared visited set also
   * drops a destination listed twice or one already placed inside an earlier subtree.
   */
  private void getEntityContentMetaData(final EntityModel entityModel, String entityModelIdentifier,
      List<ModelEntity> result, Entity entity) {

    Set<String> setOfEntities = new HashSet<String>();
    for (EntityDependency entityDependency : entity.getContentMetaDataEntities()) {

      final String destEntityName = entityDependency.getDestinationEntity();

      final ModelEntity entityMetaData = getEntityById(entityModelIdentifier, destEntityName);

      if (entityMetaData != null && entityMetaData.getTag().contains(PluginConfigTag.METADATA_MODEL_ENTITIES.getTag())
          && !setOfEntities.contains(entityMetaData.getIdentifier())) {

        setOfEntities.add(entityMetaData.getIdentifier());
        filterMetaDataEntities(entityModel, entityMetaData, PluginConfigTag.METADATA_MODEL_ENTITIES.getTag(),
            setOfEntities);
        result.add(entityMetaData);
      }
    }

  }

  /**
   * Entity map keys are the model identifier, a colon, then the entity identifier, so model "M1"
   * and id "Price" give the key "M1:Price". Returns null when the model or the key is missing,
   * otherwise a freshly built ModelEntity.
   */
  private ModelEntity getEntityById(String model, String entityId) {
    ModelEntity result = null;
    EntityModel entityModel = getEntityModel(model);
    if (entityModel != null) {
      Map<String, Entity> m = entityModel.getEntities();
      Entity entity = m.get(model + ':' + entityId);
      if (entity != null) {
        result = convertToModelEntity(entity);
      }
    }
    return result;
  }

  /**
   * Builds a new ModelEntity from six fields of the entity; its sub-content-metadata list is
   * filled later by the filter methods, not here.
   */
  private ModelEntity convertToModelEntity(Entity entity) {
    ModelEntity result = new ModelEntity();
    result.setIdentifier(entity.getIdentifier());
    result.setLabel(entity.getLabel());
    result.setContentMetaDataEntities(entity.getContentMetaDataEntities());
    result.setEntityType(entity.getEntityType());
    result.setIconName(entity.getIconName());
    result.setTag(entity.getTag());
    return result;
  }

}
