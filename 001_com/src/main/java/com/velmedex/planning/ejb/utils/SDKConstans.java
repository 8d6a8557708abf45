/*
 * Shared constants: the UTF-8 charset name, a default user name, and DataProvider's simple class
 * name.
 */
package com.velmedex.planning.ejb.utils;

import com.velvilia.pubserver.dataprovider.DataProvider;

public class SDKConstans {
	public static final String UTF_8 = "UTF-8";
	public static final String DEFAULT_USER_NAME = "admin";
	public static final String DATA_PROVIDER = DataProvider.class.getSimpleName();

}
