/*
 * Provides the complete translations map that TranslationCache caches.
 */
package com.velmedex.planning.ejb.translations;

public interface TranslationsLocal {
	public TranslationsMap getTranslations();

}
