/*
 * Serializable method kind that adds nothing to PluginMethod.
 */
package com.velmedex.planning.ejb.config;

import java.io.Serializable;

public class CheckMethod extends PluginMethod implements Serializable
{
	private static final long serialVersionUID = -9065807280000427801L;

}
