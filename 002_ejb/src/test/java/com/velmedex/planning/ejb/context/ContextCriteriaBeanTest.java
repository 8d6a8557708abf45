/*
 * Checks that the context criteria bean returns a bucket's context definitions from an entity
 * model registered in the stubs EntityModelManager. It also expects null when the bucket has none,
 * when the bucket is unknown and when the model is unknown.
 */
package com.velmedex.planning.ejb.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.ContextDefinition;
import com.velvilia.pubserver.entity.EntityBucket;
import com.velvilia.pubserver.entity.EntityModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubs.services.EntityModelManager;

public class ContextCriteriaBeanTest {

    private ContextCriteriaLocal contextCriteria;
    /**
     * Two definitions; the test compares list contents.
     */
    private final List<ContextDefinition> byCountry = Arrays.asList(new ContextDefinition(), new ContextDefinition());

    @Before
    public void deploy() throws Exception {
        contextCriteria = Deployed.bean("ContextCriteriaBean", ContextCriteriaLocal.class);
        EntityModel model = new EntityModel();
        model.setIdentifier("atlas");
        EntityBucket country = new EntityBucket();
        country.setIdentifier("country");
        country.setContextDefinitions(byCountry);
        EntityBucket river = new EntityBucket();
        river.setIdentifier("river");
        // Entity keys join the model and bucket identifiers with a colon, while the bean is asked
        // with them separately.
        model.getEntities().put("atlas:country", country);
        model.getEntities().put("atlas:river", river);
        // The model manager is reached through InitPluginLibrary; models are registered under the
        // model identifier.
        Deployed.service(EntityModelManager.JNDI, EntityModelManager.InitPluginLibrary.class).getEntityModelManager()
                .models.put("atlas", model);
    }

    @Test
    public void contextCriteriaOfAnEntity() {
        assertEquals(byCountry, contextCriteria.getContextCriteriaForEntity("atlas", "country"));
    }

    @Test
    public void entityOrModelWithoutCriteria() {
        assertNull(contextCriteria.getContextCriteriaForEntity("atlas", "river"));
        assertNull(contextCriteria.getContextCriteriaForEntity("atlas", "mountain"));
        assertNull(contextCriteria.getContextCriteriaForEntity("globe", "country"));
    }
}
