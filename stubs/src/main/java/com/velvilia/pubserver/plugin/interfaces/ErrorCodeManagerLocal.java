package com.velvilia.pubserver.plugin.interfaces;

import com.velvilia.pubserver.errorcode.ErrorCodeInfo;
import com.velvilia.pubserver.plugin.exception.ErrorCodeNotFoundException;

/**
 * Stand-in for the publishing server's ErrorCodeManagerLocal, so that this module runs outside the server.
 */
public interface ErrorCodeManagerLocal {

    ErrorCodeInfo decodeErrorCode(int errorCode) throws ErrorCodeNotFoundException;

    ErrorCodeInfo decodeErrorCodeWithLang(int errorCode, String language) throws ErrorCodeNotFoundException;
}
