package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's Context, so that this module runs outside the server.
 * The context of a request: the document it is made for.
 */
public class Context implements Serializable {

    private static final long serialVersionUID = 1565118104464570016L;

    private String documentId;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    private String language;
    private String country;

    /**
     * @param language the language of the request
     * @param country the country of the request
     * @return a new context of that language and country
     */
    public static Context fromLanguageAndCountry(String language, String country) {
        Context result = new Context();
        result.setLanguage(language);
        result.setCountry(country);
        return result;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
