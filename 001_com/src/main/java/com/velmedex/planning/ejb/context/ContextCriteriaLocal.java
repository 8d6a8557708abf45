package com.velmedex.planning.ejb.context;

import com.velvilia.pubserver.entity.ContextDefinition;

import java.util.List;

/**
 * Takes entityType before entityId, the reverse of the order in ContentMetaDataLocal and
 * CordsLocal, and declares no checked exception.
 */
public interface ContextCriteriaLocal {

	/**
	 * retrieve the list of all the context definition criteria
	 * 
	 * @param entityType - entity type of for which context definition criteria to be fetched
	 * @param entityId - id of entity type for which context definition criteria to be fetched
	 */
	List<ContextDefinition> getContextCriteriaForEntity (
			final String entityType,
			final String entityId);
}
