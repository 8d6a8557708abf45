/*
 * Stateless bean that fetches translations by reflectively calling a plugin method with no
 * arguments and wrapping the result in a TranslationsMap.
 */
package com.velmedex.planning.ejb.translations;

import com.velvilia.pubserver.parameterparser.ReflectionAPIUtils;
import com.velmedex.planning.ejb.gui.Translations;

import javax.ejb.Stateless;

/**
 * Session Bean implementation class TranslationsBean
 */
@Stateless
public class TranslationsBean implements TranslationsLocal {


    @Override
    public TranslationsMap getTranslations() {
        Object [] params = new Object[]{};
        // The reflective call returns Object, so the cast throws ClassCastException if the plugin
        // returns anything other than Translations.
        Translations translations = (Translations) ReflectionAPIUtils.callPluginMethod("com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin", "getTranslations", params);

        return new TranslationsMap(translations);
    }

}
