package com.velmedex.server.utils;

import com.velmedex.server.ejb.cometData.CometDataLocal;
import com.velmedex.server.ejb.document.DocumentLocal;

import javax.naming.InitialContext;
import javax.naming.NamingException;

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
            return lookup(CometDocumentBean.JNDI, DocumentLocal.class);
        }

        public CometDataLocal getCometDataLocal() {
            return lookup(CometDataBean.JNDI, CometDataLocal.class);
        }

        private static <T> T lookup(String name, Class<T> type) {
            try {
                return type.cast(new InitialContext().lookup(name));
            } catch (NamingException e) {
                throw new IllegalStateException("The host is not started", e);
            }
        }
    }
}
