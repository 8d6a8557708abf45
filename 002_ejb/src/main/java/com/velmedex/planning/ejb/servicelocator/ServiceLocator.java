/*
 * Hands out references to other enterprise beans and plugins of the server, finding each by its
 * portable global JNDI name the first time it is asked for and then keeping it in an instance
 * field. Nearly every getter goes through getInitialContext, which builds one InitialContext
 * lazily and reuses it afterwards. A failed lookup is logged at SEVERE and the getter returns
 * null; the field stays null, so the next call tries again. The entity manager plugin is cached
 * per session id, the data provider manager is fetched anew on every call, and the entity model
 * manager is obtained through ReflectionAPIUtils rather than a JNDI lookup.
 */
package com.velmedex.planning.ejb.servicelocator;

import com.velvilia.pubserver.comet.bridge.CometBridgeLocal;
import com.velvilia.pubserver.comet.bridge.toc.CometTableOfContentsLocal;
import com.velvilia.pubserver.comet.config.CometConfigurationLocal;
import com.velvilia.pubserver.config.ConfigManagerLocal;
import com.velvilia.pubserver.parameterparser.ReflectionAPIUtils;
import com.velvilia.pubserver.plugin.PluginManagerLocal;
import com.velvilia.pubserver.plugin.PluginUtils;
import com.velvilia.pubserver.plugin.interfaces.ClientManagerLocal;
import com.velvilia.pubserver.plugin.interfaces.DataProviderManagerLocal;
import com.velvilia.pubserver.plugin.interfaces.DocumentLockManagerLocal;
import com.velvilia.pubserver.plugin.interfaces.DocumentManagerLocal;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;
import com.velvilia.pubserver.plugin.interfaces.ErrorCodeManagerLocal;
import com.velvilia.pubserver.session.SessionManagerLocal;
import com.velvilia.pubserver.tracing.TraceManagerLocal;
import com.velmedex.server.ejb.admin.AdminLocal;
import com.velmedex.server.ejb.amf.AMFLocal;
import com.velmedex.server.ejb.cometData.CometDataLocal;
import com.velmedex.server.ejb.document.DocumentLocal;
import com.velmedex.server.ejb.facade.PublishingPlannerFacadeLocal;
import com.velmedex.server.ejb.mail.MailLocal;
import com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal;
import com.velmedex.server.ejb.placeholderV40.PlaceholderV40Local;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * As a stateless bean it may be pooled, and the container can serve any call from any pooled
 * instance, so each instance fills its own set of cached references and the same lookup can run
 * once per instance.
 */
@Stateless
@LocalBean
public class ServiceLocator {
    /**
     * Entity manager plugin resolved for the session recorded in entityManagerSessionID; the two
     * fields are set together and read together.
     */
    private EntityManagerLocal entityManager;
    /**
     * Session id that entityManager was resolved for; it is compared with Objects.equals, so a
     * null id counts as equal to a stored null id.
     */
    private String entityManagerSessionID;
    /**
     * The one naming context that every JNDI lookup in this bean goes through; it is created on
     * first use by getInitialContext.
     */
    private InitialContext context;
    private PublishingPlannerFacadeLocal facade;
    /**
     * The explicit null gives the same value the field would have by default; the getter treats
     * null as not yet looked up.
     */
    private CometConfigurationLocal cometConfiguration = null;
    private ConfigManagerLocal configManagerLocal;
    /**
     * Typed as Object because it comes back from a reflective plugin call, so callers must cast it
     * themselves.
     */
    private Object entityModelManager;
    private ClientManagerLocal clientManager;
    private DocumentManagerLocal documentManager;
    private DocumentLockManagerLocal lockManager;
    private AMFLocal amfLocal;
    private CometDataLocal cometDataLocal;
    private CometTableOfContentsLocal cometTocDataProviderLocal;
    private PageTemplatesLocal pageTemplatesLocalCometServer;
    private PlaceholderV40Local placeholdersV40Local;
    private CometBridgeLocal cometBridgeLocal;
    private TraceManagerLocal traceManagerLocal;
    private ErrorCodeManagerLocal errorCodeManagerLocal;
    private MailLocal mailLocal;
    private SessionManagerLocal sessionManagerLocal;
    private DocumentLocal documentLocal;
    private AdminLocal adminLocal;

    /**
     * Gets the SessionManager to manage sessions..
     *
     * @return the session manager
     */
    public SessionManagerLocal getSessionManager() {
        // Null means not yet resolved or a previous lookup failed, so a failure is retried on the
        // next call instead of being remembered.
        if (sessionManagerLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // gets the Session Manager from the environment
                this.sessionManagerLocal =
                        (SessionManagerLocal) ctx.lookup("java:global/PubServerKernel/SessionManager!com.velvilia.pubserver.session.SessionManagerLocal");
            } catch (final NamingException e) {
                // The exception is only logged here, and the method then returns the field, which
                // is still null.
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.sessionManagerLocal;
    }

    public MailLocal getMailLocal() {
        if (this.mailLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // Portable name of the form java:global/application/module/bean!interface, here
                // application CometServerLight, module CometServer, bean MailBean, with the
                // business interface after the "!".
                this.mailLocal =
                        (MailLocal) ctx.lookup("java:global/CometServerLight/CometServer/MailBean!com.velmedex.server.ejb.mail.MailLocal");
            } catch (final NamingException e) {
                // On failure mailLocal stays null and null is returned to the caller.
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.mailLocal;
    }

    public ErrorCodeManagerLocal getErrorCodeManager() {
        if (this.errorCodeManagerLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // Name of the form java:global/module/bean!interface with two path segments, where
                // module and bean are both ErrorCodeManager.
                this.errorCodeManagerLocal =
                        (ErrorCodeManagerLocal) ctx.lookup("java:global/ErrorCodeManager/ErrorCodeManager!com.velvilia.pubserver.plugin.interfaces.ErrorCodeManagerLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.errorCodeManagerLocal;
    }

    public TraceManagerLocal getTraceManager() {
        if (this.traceManagerLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // Same PubServerKernel module as the session, lock, document, client, config and
                // plugin managers, so they are all resolved under java:global/PubServerKernel.
                this.traceManagerLocal =
                        (TraceManagerLocal) ctx.lookup("java:global/PubServerKernel/TraceManager!com.velvilia.pubserver.tracing.TraceManagerLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.traceManagerLocal;
    }

    public CometBridgeLocal getCometBridgeLocal() {
        if (this.cometBridgeLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // Module and bean are both named CometBridge.
                this.cometBridgeLocal =
                        (CometBridgeLocal) ctx.lookup("java:global/CometBridge/CometBridge!com.velvilia.pubserver.comet.bridge.CometBridgeLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.cometBridgeLocal;
    }

    public PlaceholderV40Local getPlaceholderV40Local() {
        if (this.placeholdersV40Local == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // The field is named placeholdersV40Local while the getter and the interface say
                // PlaceholderV40; it is the same single reference.
                this.placeholdersV40Local =
                        (PlaceholderV40Local) ctx.lookup("java:global/CometServerLight/CometServer/PlaceholderV40Bean!com.velmedex.server.ejb.placeholderV40.PlaceholderV40Local");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.placeholdersV40Local;
    }

    public PageTemplatesLocal getPageTemplatesLocal() {
        if (this.pageTemplatesLocalCometServer == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // Cached in pageTemplatesLocalCometServer; the getter name differs from the field
                // name.
                this.pageTemplatesLocalCometServer =
                        (PageTemplatesLocal) ctx.lookup("java:global/CometServerLight/CometServer/PageTemplatesBean!com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.pageTemplatesLocalCometServer;
    }

    public CometTableOfContentsLocal getCometTocDataProvider() {
        if (this.cometTocDataProviderLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // Kept in cometTocDataProviderLocal, the field that getCometTocDataProvider checks
                // for null.
                this.cometTocDataProviderLocal =
                        (CometTableOfContentsLocal) ctx.lookup("java:global/CometTableOfContents/CometTableOfContents!com.velvilia.pubserver.comet.bridge.toc.CometTableOfContentsLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.cometTocDataProviderLocal;
    }

    /**
     * Gets the DataProviderManagerLocal to manage data providers.
     *
     * @param SessionID   the current session id
     * @return the data provider manager
     */
    public DataProviderManagerLocal getDataProviderManagerLocal(String SessionID) {
        // Nothing is cached here: each call goes to PluginUtils.getPlugin with the plugin name
        // "DataProviderManager" and the given session id and casts the result, so calls for
        // different sessions do not share state in this bean.
        return (DataProviderManagerLocal) PluginUtils.getPlugin("DataProviderManager", SessionID, DataProviderManagerLocal.class);
    }

    public AMFLocal getAmfLocal() {
        if (this.amfLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // AMFBean inside CometServerLight/CometServer, found the same way as the mail,
                // placeholder and page template beans.
                this.amfLocal =
                        (AMFLocal) ctx.lookup("java:global/CometServerLight/CometServer/AMFBean!com.velmedex.server.ejb.amf.AMFLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.amfLocal;
    }

    public DocumentLockManagerLocal getDocumentLockManager() {
        // The reference is kept in lockManager, whatever name the getter uses.
        if (this.lockManager == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // gets the Document Lock Manager from the environment
                this.lockManager =
                        (DocumentLockManagerLocal) ctx.lookup("java:global/PubServerKernel/DocumentLockManager!com.velvilia.pubserver.plugin.interfaces.DocumentLockManagerLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.lockManager;
    }

    /**
     * Looked up once per instance and then reused for all callers, whatever their session.
     */
    public DocumentManagerLocal getDocumentManager() {
        if (this.documentManager == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // gets the Document Manager from the environment
                this.documentManager =
                        (DocumentManagerLocal) ctx.lookup("java:global/PubServerKernel/DocumentManager!com.velvilia.pubserver.plugin.interfaces.DocumentManagerLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.documentManager;
    }

    public ClientManagerLocal getClientManager() {
        // Same lazy pattern: lookup only while clientManager is null, log and return null on
        // NamingException.
        if (this.clientManager == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // gets the Client Manager from the environment
                this.clientManager =
                        (ClientManagerLocal) ctx.lookup("java:global/PubServerKernel/ClientManager!com.velvilia.pubserver.plugin.interfaces.ClientManagerLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.clientManager;
    }

    public PublishingPlannerFacadeLocal getFacade() {
        // Facade of the planner within CometServerLight/CometServer; the cast is to its local
        // interface.
        if (this.facade == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                this.facade =
                        (PublishingPlannerFacadeLocal) ctx.lookup("java:global/CometServerLight/CometServer/PublishingPlannerFacade!com.velmedex.server.ejb.facade.PublishingPlannerFacadeLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.facade;
    }

    public InitialContext getInitialContext() {
        // A context that was built once is reused; if construction failed earlier, the field is
        // still null and construction is tried again here.
        if (null != this.context) {
            return this.context;
        }

        try {
            // constructs an Initial Context to lookup components in the environment
            this.context = new InitialContext();
        } catch (final NamingException e) {
            // After the error is logged, the field stays null and null is returned to the getter
            // that asked for it.
            Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);

        }
        return this.context;
    }

    public EntityManagerLocal getEntityManager(String sessionID) {
        // Example: a first call with "A" resolves the plugin and records "A"; another call with
        // "A" returns it unchanged; a call with "B" resolves again and overwrites both fields, so
        // a later call with "A" resolves once more.
        if (this.entityManager == null || !Objects.equals(sessionID, this.entityManagerSessionID)) {
            try {
                // The plugin manager is looked up anew each time entityManager is still null or
                // another session asks, and the reference is not kept.
                final PluginManagerLocal pluginManager = (PluginManagerLocal) this.getInitialContext()
                        .lookup("java:global/PubServerKernel/PluginManager!com.velvilia.pubserver.plugin.PluginManagerLocal");
                // The plugin is kept for the session it was resolved for; a call with another
                // session id resolves that session's plugin. A null from lookupPlugin leaves the
                // field null, so the lookup is repeated on the next call.
                this.entityManager = (EntityManagerLocal) pluginManager.lookupPlugin("EntityManager", sessionID, EntityManagerLocal.class);
                // Reached only if lookupPlugin returned without an exception; the id is recorded
                // even when the plugin came back null, and the null check above still forces a new
                // lookup.
                this.entityManagerSessionID = sessionID;
            } catch (final NamingException e) {
                // When the plugin manager lookup fails, both fields keep their earlier values, so
                // the method returns whatever plugin was held before, which may be null.
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.entityManager;
    }

    public CometConfigurationLocal getCometConfiguration() {
        if (this.cometConfiguration == null) {
            try {
                final InitialContext initialContext = this.getInitialContext();

                // The application has a single module named CometConfiguration, so its name has
                // two path segments as for the bridge and table of contents beans.
                this.cometConfiguration = (CometConfigurationLocal) initialContext.lookup("java:global/CometConfiguration/CometConfiguration!com.velvilia.pubserver.comet.config.CometConfigurationLocal");
            } catch (final NamingException ne) {
                // On this path cometConfiguration stays null and the lookup runs again on the next
                // call.
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, ne.getLocalizedMessage(), ne);
            }
        }

        return this.cometConfiguration;
    }

    public ConfigManagerLocal getConfigManager() {
        if (this.configManagerLocal == null) {
            try {
                final InitialContext initialContext = this.getInitialContext();

                // Cached in configManagerLocal, which is separate from the comet configuration
                // kept in cometConfiguration.
                this.configManagerLocal = (ConfigManagerLocal) initialContext.lookup("java:global/PubServerKernel/ConfigManager!com.velvilia.pubserver.config.ConfigManagerLocal");
            } catch (final NamingException ne) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, ne.getLocalizedMessage(), ne);
            }
        }
        return this.configManagerLocal;
    }

    public Object getEntityModelManager() {
        if (entityModelManager == null) {
            // Not a JNDI lookup in this bean: the global name, the method name
            // getEntityModelManager and an empty argument array go to
            // ReflectionAPIUtils.callPluginMethod, and no NamingException is caught here; a null
            // result is not kept, so the call is repeated next time.
            entityModelManager =
                    ReflectionAPIUtils.callPluginMethod("java:global/PubServerEntityManager/InitPluginLibrary",
                            "getEntityModelManager", new Object[0]);
        }
        return entityModelManager;
    }

    public CometDataLocal getCometDataLocal() {
        if (this.cometDataLocal == null) {
            try {
                final InitialContext initialContext = this.getInitialContext();

                // CometDataBean within CometServerLight/CometServer, cast to its local interface.
                this.cometDataLocal = (CometDataLocal) initialContext.lookup("java:global/CometServerLight/CometServer/CometDataBean!com.velmedex.server.ejb.cometData.CometDataLocal");
            } catch (final NamingException ne) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, ne.getLocalizedMessage(), ne);
            }
        }

        // Null when the lookup has failed, otherwise the same reference on every call to this
        // instance.
        return this.cometDataLocal;
    }

    public DocumentLocal getDocumentLocal() {
        if (this.documentLocal == null) {
            try {
                final InitialContext initialContext = this.getInitialContext();

                // DocumentBean of CometServer, separate from the kernel document manager returned
                // by getDocumentManager.
                this.documentLocal =
                        (DocumentLocal) initialContext.lookup("java:global/CometServerLight/CometServer/DocumentBean!com.velmedex.server.ejb.document.DocumentLocal");
            } catch (final NamingException ne) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, ne.getLocalizedMessage(), ne);
            }
        }

        return this.documentLocal;
    }

    public AdminLocal getAdminLocal() {
        if (this.adminLocal == null) {
            try {
                final InitialContext ctx = this.getInitialContext();

                // AdminBean of CometServerLight/CometServer; a failed lookup leaves adminLocal
                // null, so the next call retries it.
                this.adminLocal =
                        (AdminLocal) ctx.lookup("java:global/CometServerLight/CometServer/AdminBean!com.velmedex.server.ejb.admin.AdminLocal");
            } catch (final NamingException e) {
                Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            }
        }
        return this.adminLocal;
    }

}
