package com.velmedex.planning.ejb.context;

import com.velvilia.pubserver.entity.ContextDefinition;

import java.util.List;

/**
 * Takes the entity model identifier before the entity identifier, and declares no checked
 * exception.
 */
public interface ContextCriteriaLocal {

	/**
	 * retrieve the list of all the context definition criteria
	 * 
	 * @param entityModelIdentifier - entity model of the entity for which context definition criteria to be fetched
	 * @param entityIdentifier - entity for which context definition criteria to be fetched
	 */
	List<ContextDefinition> getContextCriteriaForEntity (
			final String entityModelIdentifier,
			final String entityIdentifier);
}
