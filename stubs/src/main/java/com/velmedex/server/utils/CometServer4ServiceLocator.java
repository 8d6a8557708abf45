package com.velmedex.server.utils;

import com.velmedex.server.ejb.cometData.CometDataLocal;
import com.velmedex.server.ejb.document.DocumentLocal;


import stubs.Host;
import stubs.services.CometDataBean;
import stubs.services.CometDocumentBean;

/**
 * Stand-in for the comet server's CometServer4ServiceLocator, so that this module runs outside the
 * server. Hands out the services bound at the comet server's JNDI names.
 */
public final class CometServer4ServiceLocator {

    private CometServer4ServiceLocator() {
    }

    /**
     * The locator.
     */
    public enum ServiceLocatorEnum {
        INSTANCE;

        public DocumentLocal getDocument() {
            return Host.lookup(CometDocumentBean.JNDI, DocumentLocal.class);
        }

        public CometDataLocal getCometDataLocal() {
            return Host.lookup(CometDataBean.JNDI, CometDataLocal.class);
        }
    }
}
