/*
 * Adds no members to LinkedKeyValueInfo beyond its own serialVersionUID.
 */
package com.velmedex.planning.ejb.config.complexwizard;

public class KeyValueSortInfo extends LinkedKeyValueInfo{
	
	private static final long serialVersionUID = 5774088666978681610L;


	

}
