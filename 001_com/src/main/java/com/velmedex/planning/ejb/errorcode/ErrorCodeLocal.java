/*
 * Local EJB view that turns an int error code into ErrorCodeInfo, optionally for a language; both
 * methods declare the checked ErrorCodeNotFoundException.
 */
package com.velmedex.planning.ejb.errorcode;

import com.velvilia.pubserver.errorcode.ErrorCodeInfo;
import com.velvilia.pubserver.plugin.exception.ErrorCodeNotFoundException;

import javax.ejb.Local;

@Local
public interface ErrorCodeLocal {

    public ErrorCodeInfo decodeErrorCode(int errorcode) throws ErrorCodeNotFoundException;

    public ErrorCodeInfo decodeErrorCodeWithLang(int errorcode, String lang) throws ErrorCodeNotFoundException;

}
