/*
 * Stateless bean that turns a numeric error code into its ErrorCodeInfo, optionally for a given
 * language, by forwarding to the error code manager obtained from the service locator.
 */
package com.velmedex.planning.ejb.errorcode;

import com.velvilia.pubserver.errorcode.ErrorCodeInfo;
import com.velvilia.pubserver.plugin.exception.ErrorCodeNotFoundException;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local({ErrorCodeLocal.class})
public class ErrorCodeBean implements ErrorCodeLocal{

    @EJB
    private ServiceLocator serviceLocator;


    @Override
    public ErrorCodeInfo decodeErrorCode(int errorCodeNumber) throws ErrorCodeNotFoundException {
        // The manager is fetched on every call, and an ErrorCodeNotFoundException from it goes
        // straight to the caller because no fallback info is built here.
        return serviceLocator.getErrorCodeManager().decodeErrorCode(errorCodeNumber);
    }


    @Override
    public ErrorCodeInfo decodeErrorCodeWithLang(int errorCodeNumber, String language) throws ErrorCodeNotFoundException {
        return serviceLocator.getErrorCodeManager().decodeErrorCodeWithLang(errorCodeNumber, language);
    }
}
