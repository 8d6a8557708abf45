package stubs.services;

import com.velvilia.pubserver.errorcode.ErrorCodeInfo;
import com.velvilia.pubserver.plugin.exception.ErrorCodeNotFoundException;
import com.velvilia.pubserver.plugin.interfaces.ErrorCodeManagerLocal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the publishing server's ErrorCodeManager, so that this module runs outside the server.
 * Holds the texts of each error code per language and decodes the codes from them.
 */
public class ErrorCodeManager implements ErrorCodeManagerLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/ErrorCodeManager/ErrorCodeManager!com.velvilia.pubserver.plugin.interfaces.ErrorCodeManagerLocal";

    /**
     * The texts of each error code, by language; the first language of a code (a LinkedHashMap
     * keeps the order) is its main one.
     */
    public final Map<Integer, Map<String, String>> texts = new ConcurrentHashMap<>();

    /** The code's text in its main language. */
    @Override
    public ErrorCodeInfo decodeErrorCode(int errorCode) throws ErrorCodeNotFoundException {
        return decodeErrorCodeWithLang(errorCode, null);
    }

    /** The code's text in the language, or in its main language when it has none in that one. */
    @Override
    public ErrorCodeInfo decodeErrorCodeWithLang(int errorCode, String language) throws ErrorCodeNotFoundException {
        Map<String, String> byLanguage = texts.get(errorCode);
        if (byLanguage == null || byLanguage.isEmpty()) {
            throw new ErrorCodeNotFoundException("No error code " + errorCode);
        }
        String found = language != null && byLanguage.containsKey(language) ? language : byLanguage.keySet().iterator().next();
        ErrorCodeInfo info = new ErrorCodeInfo();
        info.setErrorCode(errorCode);
        info.setLanguage(found);
        info.setText(byLanguage.get(found));
        return info;
    }
}
