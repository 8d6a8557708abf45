package com.velvilia.pubserver.errorcode;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's ErrorCodeInfo, so that this module runs outside the server.
 * An error code with its text in one language.
 */
public class ErrorCodeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private int errorCode;
    private String language;
    private String text;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
