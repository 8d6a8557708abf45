/*
 * Tests translations loaded from a plugin XML file and the map built from them. The first test
 * writes the config before deploying the bean and then checks the bean and the static cache. The
 * second builds the map directly to check duplicates, empty texts, fallbacks and null input.
 */
package com.velmedex.planning.ejb.translations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.planning.ejb.gui.Entry;
import com.velmedex.planning.ejb.gui.Translation;
import com.velmedex.planning.ejb.gui.Translations;
import com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class TranslationsBeanTest {

    /**
     * Reads the varargs as language/value pairs: arguments 2i and 2i+1 make entry i, and an odd
     * last argument is dropped by the integer division.
     */
    private static Translation translation(String identifier, String... langAndValue) {
        Translation translation = new Translation();
        translation.setIdentifier(identifier);
        Entry[] entries = new Entry[langAndValue.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Entry();
            entries[i].setLang(langAndValue[2 * i]);
            entries[i].setValue(langAndValue[2 * i + 1]);
        }
        translation.setEntries(List.of(entries));
        return translation;
    }

    private static Translations translations(Translation... translations) {
        Translations result = new Translations();
        result.setTranslations(List.of(translations));
        return result;
    }

    @Test
    public void theBeanAndTheCacheGiveTheTranslations() throws Exception {
        // Written before the bean is deployed, since the bean's translations come from this file.
        Deployed.pluginConfig(VelviliaPlannerPlugin.FOLDER + "/translations.xml",
                translations(translation("btn.ok", "de", "Ja", "en", "Yes"), translation("btn.no", "en", "No")));
        TranslationsLocal bean = Deployed.bean("TranslationsBean", TranslationsLocal.class);

        assertEquals("Ja", bean.getTranslations().getTranslation("btn.ok", "de"));
        // Until loadTranslations runs, the cache has no English map; the German map is there
        // without an explicit load once the bean has been used. Only btn.ok has a German entry.
        assertNull(TranslationCache.getTranslations("en"));
        assertEquals(Map.of("btn.ok", "Yes", "btn.no", "No"), TranslationCache.loadTranslations("en"));
        assertEquals(Map.of("btn.ok", "Ja"), TranslationCache.getTranslations("de"));
    }

    @Test
    public void theMapKeepsTheLastOfEachIdentifierAndLanguage() {
        // "title" appears twice. The last entry for each identifier and language wins: German ends
        // as Titel over Alt, and English as Heading over Title.
        TranslationsMap map = new TranslationsMap(translations(translation("title", "de", "Alt"),
                translation("title", "de", "Titel", "en", "Title", "en", "Heading", "fr", "")));

        // French's empty text is left out, so the English map holds just the single surviving
        // entry.
        assertEquals(Map.of("title", "Heading"), map.getMapOfTranslations("en"));
        assertEquals("Titel", map.getTranslation("title", "de"));
        // A missing or empty text falls back to the identifier.
        assertEquals(List.of("title", "title", "menu"),
                List.of(map.getTranslation("title", "fr"), map.getTranslation("title", "it"), map.getTranslation("menu", "de")));
        // A null Translations gives an empty map, not an exception.
        assertTrue(new TranslationsMap(null).getMapOfTranslations("de").isEmpty());
    }
}
