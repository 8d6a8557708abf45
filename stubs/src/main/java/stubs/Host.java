package stubs;

import com.velvilia.pubserver.plugins.priintplanner.VelviliaPlannerPlugin;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.mgt.DefaultSecurityManager;
import org.apache.shiro.session.Session;
import org.apache.shiro.session.mgt.DefaultSessionManager;
import org.apache.shiro.session.mgt.SimpleSession;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;

import stubs.services.AMFBean;
import stubs.services.AdminBean;
import stubs.services.ClientManager;
import stubs.services.CometBridge;
import stubs.services.CometConfiguration;
import stubs.services.CometDataBean;
import stubs.services.CometDocumentBean;
import stubs.services.CometPageTemplatesBean;
import stubs.services.CometTableOfContents;
import stubs.services.ConfigManager;
import stubs.services.DataProviderManager;
import stubs.services.DocumentLockManager;
import stubs.services.DocumentManager;
import stubs.services.EntityManager;
import stubs.services.EntityModelManager;
import stubs.services.ErrorCodeManager;
import stubs.services.MailBean;
import stubs.services.PlaceholderV40Bean;
import stubs.services.PluginManager;
import stubs.services.PublishingPlannerFacade;
import stubs.services.SessionManager;
import stubs.services.TraceManager;

/**
 * Stand-in for the publishing server that loads this module, so that the module runs outside it.
 * {@link #start()} binds the stand-in services at the JNDI names the module looks up, registers
 * the stand-in plugins and deploys the module's beans; {@link #login(String, String)} opens a
 * session for the calling thread. Beans and stand-in services are then found with
 * {@code new InitialContext().lookup(name)}.
 */
public final class Host {

    /**
     * The system property naming the folder of the configuration repository; files lie in it
     * under their repository paths, such as /pubserver/pluginconfig/... Without it, a new
     * temporary folder is used.
     */
    public static final String CONFIG_DIR = "stubs.config.dir";

    /** The session attribute holding the login of the session's user. */
    public static final String LOGIN = "session::login";
    /** The session attribute holding the tenant, the client, of the session. */
    public static final String TENANT = "session::tenant";

    private static DefaultSecurityManager securityManager;

    private Host() {
    }

    /**
     * Deploys everything; calling it again does nothing.
     */
    public static synchronized void start() {
        if (securityManager != null) {
            return;
        }
        DefaultSecurityManager manager = new DefaultSecurityManager();
        DefaultSessionManager sessions = (DefaultSessionManager) manager.getSessionManager();
        sessions.setSessionValidationSchedulerEnabled(false);
        SecurityUtils.setSecurityManager(manager);
        try {
            Context context = new InitialContext();
            PluginManager plugins = new PluginManager();
            context.rebind(PluginManager.JNDI, plugins);
            context.rebind(SessionManager.JNDI, new SessionManager());
            plugins.register(EntityManager.NAME, new EntityManager());
            context.rebind(EntityModelManager.JNDI, new EntityModelManager.InitPluginLibrary(new EntityModelManager()));
            context.rebind(PublishingPlannerFacade.JNDI, new PublishingPlannerFacade());
            context.rebind(CometBridge.JNDI, new CometBridge());
            context.rebind(CometConfiguration.JNDI, new CometConfiguration());
            context.rebind(CometTableOfContents.JNDI, new CometTableOfContents());
            context.rebind(CometDataBean.JNDI, new CometDataBean());
            context.rebind(CometDocumentBean.JNDI, new CometDocumentBean());
            context.rebind(CometPageTemplatesBean.JNDI, new CometPageTemplatesBean());
            context.rebind(AMFBean.JNDI, new AMFBean());
            context.rebind(PlaceholderV40Bean.JNDI, new PlaceholderV40Bean());
            context.rebind(MailBean.JNDI, new MailBean());
            context.rebind(AdminBean.JNDI, new AdminBean());
            context.rebind(ConfigManager.JNDI, new ConfigManager());
            context.rebind(DocumentManager.JNDI, new DocumentManager());
            context.rebind(ClientManager.JNDI, new ClientManager());
            context.rebind(DocumentLockManager.JNDI, new DocumentLockManager());
            context.rebind(TraceManager.JNDI, new TraceManager());
            context.rebind(ErrorCodeManager.JNDI, new ErrorCodeManager());
            plugins.register(DataProviderManager.NAME, new DataProviderManager());
            plugins.register(VelviliaPlannerPlugin.NAME, new VelviliaPlannerPlugin());
            Container.deploy(context);
        } catch (NamingException e) {
            throw new IllegalStateException("Cannot start the stand-in host", e);
        }
        securityManager = manager;
    }

    /**
     * Opens a session for a user of a tenant and binds to the calling thread a subject whose
     * principal is the login.
     *
     * @param login the user's login
     * @param tenant the tenant, the client, the user works for
     * @return the new session's id
     */
    public static String login(String login, String tenant) {
        start();
        SimpleSession session = new SimpleSession();
        session.setTimeout(-1);
        session.setAttribute(LOGIN, login);
        session.setAttribute(TENANT, tenant);
        Serializable id = ((DefaultSessionManager) securityManager.getSessionManager()).getSessionDAO().create(session);
        Subject subject = new Subject.Builder(securityManager).sessionId(id)
                .principals(new SimplePrincipalCollection(login, "stubs")).authenticated(true).buildSubject();
        ThreadContext.bind(subject);
        lookup(SessionManager.JNDI, SessionManager.class).getSessionList().add(session);
        return id.toString();
    }

    /**
     * Looks up what the host bound.
     *
     * @param jndi the JNDI name
     * @param type the class of what is bound there
     * @return what is bound at the name
     * @throws IllegalStateException when nothing is, as before the host is started
     */
    public static <T> T lookup(String jndi, Class<T> type) {
        try {
            return type.cast(new InitialContext().lookup(jndi));
        } catch (NamingException e) {
            throw new IllegalStateException("The host is not started", e);
        }
    }

    /**
     * @param repositoryPath a path in the configuration repository, such as
     *        "/pubserver/pluginconfig/x/a.xml"
     * @return the file or folder that holds it on disk
     */
    public static synchronized File configFile(String repositoryPath) {
        if (System.getProperty(CONFIG_DIR) == null) {
            try {
                System.setProperty(CONFIG_DIR, Files.createTempDirectory("config").toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return new File(System.getProperty(CONFIG_DIR), repositoryPath);
    }

    /**
     * @return the tenant of the calling thread's session, or null when the thread has none
     */
    public static String tenant() {
        Session session = SecurityUtils.getSubject().getSession(false);
        return session == null ? null : (String) session.getAttribute(TENANT);
    }
}
