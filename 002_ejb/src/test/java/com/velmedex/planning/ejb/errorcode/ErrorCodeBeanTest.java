/*
 * Tests decoding of error code 4711 into text through the error code bean, backed by the error
 * code manager's text map. That map is cleared and refilled before each test. The code has German
 * and English texts, and the tests expect German when no language is asked for and English when it
 * is requested. A language the code lacks, or null, falls back to German, and an unregistered code
 * throws ErrorCodeNotFoundException.
 */
package com.velmedex.planning.ejb.errorcode;

import static org.junit.Assert.assertEquals;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.errorcode.ErrorCodeInfo;
import com.velvilia.pubserver.plugin.exception.ErrorCodeNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import stubs.services.ErrorCodeManager;

public class ErrorCodeBeanTest {

    private ErrorCodeLocal errorCodes;

    @Before
    public void deploy() throws Exception {
        errorCodes = Deployed.bean("ErrorCodeBean", ErrorCodeLocal.class);
        ErrorCodeManager manager = Deployed.service(ErrorCodeManager.JNDI, ErrorCodeManager.class);
        // LinkedHashMap keeps insertion order with "de" entered first; the tests expect "de"
        // whenever the requested language is absent.
        Map<String, String> texts = new LinkedHashMap<>();
        texts.put("de", "Dokument gesperrt");
        texts.put("en", "Document locked");
        // Cleared first so no codes from earlier runs remain; 4712 stays unregistered for the
        // not-found test.
        manager.texts.clear();
        manager.texts.put(4711, texts);
    }

    private static void assertInfo(String language, String text, ErrorCodeInfo info) {
        assertEquals(4711, info.getErrorCode());
        assertEquals(language, info.getLanguage());
        assertEquals(text, info.getText());
    }

    @Test
    public void errorCodeJob() throws Exception {
        assertInfo("de", "Dokument gesperrt", errorCodes.decodeErrorCode(4711));
        assertInfo("en", "Document locked", errorCodes.decodeErrorCodeWithLang(4711, "en"));
    }

    @Test
    public void textInALanguageTheCodeLacksComesInItsMainLanguage() throws Exception {
        assertInfo("de", "Dokument gesperrt", errorCodes.decodeErrorCodeWithLang(4711, "fr"));
        assertInfo("de", "Dokument gesperrt", errorCodes.decodeErrorCodeWithLang(4711, null));
    }

    @Test(expected = ErrorCodeNotFoundException.class)
    public void unknownErrorCode() throws Exception {
        errorCodes.decodeErrorCodeWithLang(4712, "en");
    }
}
