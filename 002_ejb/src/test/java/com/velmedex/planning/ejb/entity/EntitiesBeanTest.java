/*
 * Tests the entity-model queries of the entities bean and a few planning facade methods against
 * one model, built once and registered under "shop" with the entity model manager. The model has
 * eight entities keyed "shop:<identifier>": two buckets, a cord, a text, a media asset and three
 * content metadata entities, linked through dependency lists and tags. The tests check lookups by
 * entity class, children chosen by the dependency list of their type, and content metadata that
 * nests tagged sub-metadata. All tests share the static bean references and the model, and none of
 * them changes it.
 */
package com.velmedex.planning.ejb.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.PlanningFacadeLocal;
import com.velvilia.pubserver.entity.Entity;
import com.velvilia.pubserver.entity.EntityBucket;
import com.velvilia.pubserver.entity.EntityCord;
import com.velvilia.pubserver.entity.EntityDependency;
import com.velvilia.pubserver.entity.EntityMediaAsset;
import com.velvilia.pubserver.entity.EntityModel;
import com.velvilia.pubserver.entity.EntityText;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.Host;
import stubs.services.EntityModelManager;

public class EntitiesBeanTest {

    private static EntitiesLocal entities;
    private static PlanningFacadeLocal facade;

    /**
     * Builds a link from a parent to the entity with the given identifier; the type string is
     * stored exactly as passed.
     */
    private static EntityDependency dependency(String destination, String type) {
        EntityDependency dependency = new EntityDependency();
        dependency.setDestinationEntity(destination);
        dependency.setType(type);
        return dependency;
    }

    /**
     * Fills in the shared fields and registers the entity under "model:identifier", e.g.
     * "shop:variant". The label capitalises the first letter ("variant" becomes "Variant"), so the
     * identifier must not be empty or substring throws. The tag starts as "" and callers overwrite
     * it for metadata, and the icon name is identifier + ".svg".
     */
    private static <T extends Entity> T entity(EntityModel model, T entity, String identifier, String entityClass) {
        entity.setIdentifier(identifier);
        entity.setLabel(identifier.substring(0, 1).toUpperCase() + identifier.substring(1));
        entity.setEntityClass(entityClass);
        entity.setIconName(identifier + ".svg");
        entity.setTag("");
        model.getEntities().put(model.getIdentifier() + ":" + identifier, entity);
        return entity;
    }

    /**
     * A product bucket (root) with a variant bucket, a cord, a text and an image; the product's
     * metadata "season" has the sub metadata "week"; "layout" is root metadata for planning.
     */
    @BeforeClass
    public static void model() throws Exception {
        // Beans are kept in static fields because the @BeforeClass method that fills them is
        // static.
        entities = Deployed.bean("EntitiesBean", EntitiesLocal.class);
        facade = Deployed.bean("PlanningFacadeBean", PlanningFacadeLocal.class);
        EntityModel model = new EntityModel();
        model.setIdentifier("shop");
        // Only product is marked root, so the root-only bucket query yields product alone while
        // the full bucket list also has variant.
        EntityBucket product = entity(model, new EntityBucket(), "product", "bucket");
        product.setRoot(true);
        product.setSubEntities(Arrays.asList(dependency("variant", "bucket")));
        product.setCordEntities(Arrays.asList(dependency("related", "cord")));
        product.setContentEntities(Arrays.asList(dependency("description", "text"), dependency("photo", "mediaasset")));
        product.setContentMetaDataEntities(Arrays.asList(dependency("season", "contentMetaData")));
        entity(model, new EntityBucket(), "variant", "bucket");
        entity(model, new EntityCord(), "related", "cord");
        entity(model, new EntityText(), "description", "text");
        entity(model, new EntityMediaAsset(), "photo", "mediaasset");
        // Season and layout carry metadataPlanning, and week carries only metadataModelEntities.
        // The tests expect product's metadata to be season with week nested under it, and PLANNING
        // to list only layout.
        Entity season = entity(model, new Entity(), "season", "ContentMetaData");
        season.setTag("metadataModelEntities,metadataPlanning");
        season.setContentMetaDataEntities(Arrays.asList(dependency("week", "contentMetaData")));
        entity(model, new Entity(), "week", "ContentMetaData").setTag("metadataModelEntities");
        entity(model, new Entity(), "layout", "ContentMetaData").setTag("metadataPlanning");
        // Registers the model under "shop", the model name every query below uses; "unknown" is
        // never registered and gives empty results.
        Deployed.service(EntityModelManager.JNDI, EntityModelManager.InitPluginLibrary.class).getEntityModelManager()
                .models.put("shop", model);
    }

    /**
     * Reduces entity lists to identifiers in list order, so assertions compare names.
     */
    private static List<String> identifiers(List<? extends Entity> list) {
        return Deployed.each(list, Entity::getIdentifier);
    }

    @Test
    public void entityModelQueries() {
        // With true only root bucket identifiers come back; the list variant with false returns
        // both bucket entities, product then variant.
        assertEquals(Arrays.asList("product"), entities.getBucketsEntities("shop", true));
        assertEquals(Arrays.asList("product", "variant"), identifiers(entities.getBucketsEntitiesList("shop", false)));
        assertEquals(Arrays.asList("related"), identifiers(entities.getCordsEntitiesList("shop")));
        assertEquals(Arrays.asList("description"), entities.getTextsEntities("shop"));
        assertEquals(Arrays.asList("photo"), entities.getMediaAssetEntities("shop"));
        // Of the three requested identifiers only product is an EntityBucket: photo is a media
        // asset and "none" is not in the model.
        assertEquals(Arrays.asList("product"),
                identifiers(entities.getEntities("shop", Arrays.asList("product", "photo", "none"), EntityBucket.class)));
        assertEquals("variant", entities.getEntityBucketForEntityId("shop", "variant").getIdentifier());
        assertEquals(Arrays.asList("product"), entities.getParentEntityIdentifiers("shop", "variant"));

        String sessionId = Host.login("anna", "acme");
        // A bucket's icon path is its icon name, while the text entity description yields "" even
        // though entity() gave it "description.svg".
        assertEquals("variant.svg", facade.getIconPath(sessionId, "", "", "shop", "variant"));
        assertEquals("", facade.getIconPath(sessionId, "", "", "shop", "description"));
        // Product lists variant as a sub entity, so it has children; variant has no dependencies
        // set.
        assertTrue(facade.hasChildrenInModel("product", "shop"));
        assertFalse(facade.hasChildrenInModel("variant", "shop"));
        assertTrue(facade.hasEntityContentMetaDataInModel("product", "shop"));
        assertFalse(facade.hasEntityContentMetaDataInModel("variant", "shop"));
        // "PLANNING" is not an entity identifier; it asks for planning-level metadata and is true
        // because layout is tagged metadataPlanning.
        assertTrue(facade.hasEntityContentMetaDataInModel("PLANNING", "shop"));
    }

    @Test
    public void childrenFollowTheDependencyListOfTheirType() {
        // The child type picks the dependency list: "bucket" reads sub entities, "cord" reads cord
        // entities, and text and "MediaAsset" read content entities filtered by class, separating
        // description from photo.
        assertEquals(Arrays.asList("variant"), identifiers(entities.getChildrenEntities("shop", "bucket", "product")));
        assertEquals(Arrays.asList("related"), entities.getEntitiesNames("shop", "cord", "product"));
        assertEquals(Arrays.asList("description"), identifiers(entities.getTextsEntitiesListForParentBucket("shop", "product")));
        assertEquals(Arrays.asList("photo"), identifiers(entities.getChildrenEntities("shop", "MediaAsset", "product")));
        // "ALL" with an unknown parent gives all eight entities in the model, while a concrete
        // type with an unknown parent gives none.
        assertEquals(8, entities.getChildrenEntities("shop", "ALL", "none").size());
        assertTrue(entities.getChildrenEntities("shop", "bucket", "none").isEmpty());
    }

    @Test
    public void contentMetaDataNestsTaggedSubMetaData() {
        // Season is reached through product's content metadata list, and week, named in season's
        // own list, comes back nested as its sub metadata.
        List<ModelEntity> metaData = entities.getEntityContentMetaData("product", "shop");
        assertEquals(Arrays.asList("season"), identifiers(metaData));
        assertEquals(Arrays.asList("week"), identifiers(metaData.get(0).getSubContentMetaDataEntities()));
        assertEquals(Arrays.asList("layout"), identifiers(entities.getEntityContentMetaData("PLANNING", "shop")));
        assertTrue(entities.getEntityContentMetaData("variant", "shop").isEmpty());
        assertTrue(entities.getEntityContentMetaData("product", "unknown").isEmpty());
    }
}
