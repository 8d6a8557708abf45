/*
 * Holds one process-wide TranslationsMap in a static field. loadTranslations fetches a new map
 * from the translations EJB and replaces the cached one. getTranslations only reads the cache, and
 * it returns null until a map has been loaded or set.
 */
package com.velmedex.planning.ejb.translations;

import com.velmedex.planning.ejb.servicelocator.SdkServiceLocator;

import java.util.Map;

public class TranslationCache {

	private static TranslationsMap translationsMap;
	
	/**
	 * @return the translationsMap
	 */
	public static TranslationsMap getTranslationsMap() {
		return translationsMap;
	}

	/**
	 * @param translationsMap the translationsMap to set
	 */
	public static void setTranslationsMap(TranslationsMap translationsMap) {
		TranslationCache.translationsMap = translationsMap;
	}
	
	public static Map<String, String> loadTranslations(String lang) {
		// Every call fetches the map again and overwrites the cache for all languages, not only
		// for lang.
		translationsMap = SdkServiceLocator.getTranslationLocal().getTranslations();
		return translationsMap.getMapOfTranslations(lang);
	}

	public static Map<String, String> getTranslations(String lang) {
		return translationsMap != null ? translationsMap.getMapOfTranslations(lang) : null;
	}
}
