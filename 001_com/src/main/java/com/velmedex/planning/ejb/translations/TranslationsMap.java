/*
 * Builds an index from translation identifier to a map of language to text, using raw Translations
 * data. The index answers lookups for one identifier, or for all identifiers in one language. The
 * constructor fills the index once, and no shown method changes it afterwards. If the raw data or
 * its translation list is null, the index stays empty.
 */
package com.velmedex.planning.ejb.translations;

import com.velmedex.planning.ejb.gui.Entry;
import com.velmedex.planning.ejb.gui.Translation;
import com.velmedex.planning.ejb.gui.Translations;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslationsMap {

	private Map<String, Map<String, String>> translations = new HashMap<String, Map<String, String>>();

	public TranslationsMap(Translations rawTranslations) {
		createTranslationsMap(rawTranslations);
	}

	private void createTranslationsMap(Translations rawTranslations) {
		if (null != rawTranslations && null != rawTranslations.getTranslations()) {
			for (Translation translation : rawTranslations.getTranslations()) {
				Map<String, String> entriesMap = createEntriesMap(translation.getEntries());
				// A repeated identifier replaces the earlier entries map. Within one translation,
				// a repeated language keeps the last value.
				translations.put(translation.getIdentifier(), entriesMap);
			}
		}
	}

	private Map<String, String> createEntriesMap(List<Entry> entriesList) {
		Map<String, String> entriesMap = new HashMap<String, String>();
		for (Entry entry : entriesList) {
			entriesMap.put(entry.getLang(), entry.getValue());
		}
		return entriesMap;
	}

	public String getTranslation(String identifier, String lang) {
		String translation = "";
		Map<String, String> entriesMap = translations.get(identifier);
		if (entriesMap != null) {
			translation = entriesMap.get(lang);
		}
		// Falls back to the identifier itself. For example, "ok" with no "fr" entry, or with an
		// empty one, returns "ok".
		if (translation == null || translation.isEmpty()) {
			translation = identifier;
		}
		
		return translation;
	}

	/**
	 * Matches lang against the language keys. For example, {"ok": {"de": "Ja", "en": "Yes"}}
	 * with "en" gives {"ok": "Yes"}. Always returns a new map, which is empty when nothing
	 * matches.
	 */
	public Map<String, String> getMapOfTranslations(String lang) {
		Map<String, String> langTranslations = new HashMap<String, String>();
		if (translations != null) {
			for (Map.Entry<String, Map<String, String>> entry : translations.entrySet()) {
				for (Map.Entry<String, String> mapEntry : entry.getValue().entrySet()) {
					// The comparison is exact and case-sensitive, so "EN" does not match "en".
					if (mapEntry.getKey().equals(lang)) {
						langTranslations.put(entry.getKey(), mapEntry.getValue());
					}
				}
			}
		}
		return langTranslations;
	}
}
