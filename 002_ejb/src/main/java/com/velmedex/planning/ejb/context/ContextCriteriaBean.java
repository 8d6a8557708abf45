/*
 * Looks up the context definitions of one entity by asking the injected EntitiesLocal bean for the
 * entity that matches a model and an identifier.
 */
package com.velmedex.planning.ejb.context;

import com.velvilia.pubserver.entity.ContextDefinition;
import com.velvilia.pubserver.entity.Entity;
import com.velmedex.planning.ejb.entity.EntitiesLocal;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * The ContextCriteria Class.
 * <b>Main task:</b>
 * <ul>
 * <li>get entity context definitions</li>
 * </ul>
 * @see EntitiesLocal
 */
@Stateless
@Local(ContextCriteriaLocal.class)
public class ContextCriteriaBean implements ContextCriteriaLocal {

    @EJB
    private EntitiesLocal entitiesBean;

    @Override
    public List<ContextDefinition> getContextCriteriaForEntity(String model, String entityIdentifier) {
        List<ContextDefinition> result = null;
        Entity entity = entitiesBean.getEntityBucketForEntityId(model, entityIdentifier);
        // An unknown entity yields null rather than an empty list, so callers must check the
        // result for null.
        if (entity != null) {
            result = entity.getContextDefinitions();
        }

        return result;
    }
}
