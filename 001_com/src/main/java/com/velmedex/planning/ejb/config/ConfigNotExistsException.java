/*
 * Checked exception with only a message, thrown by getConfigFile when no config matches.
 */
package com.velmedex.planning.ejb.config;

public class ConfigNotExistsException extends Exception
{
	private static final long serialVersionUID = 8645715719712967678L;

	public ConfigNotExistsException(String message)
	{
		super(message);
	}
}
