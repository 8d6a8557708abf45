package stubs.services;

import com.velmedex.server.ejb.admin.AdminLocal;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.entities.AdmUserProperty;
import com.velmedex.server.exception.ServerException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's AdminBean, so that this module runs outside the server.
 * Holds the properties of the users; a session reads and writes those of its login.
 */
public class AdminBean implements AdminLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/AdminBean!com.velmedex.server.ejb.admin.AdminLocal";

    /** The user properties, each with its login. */
    public final List<AdmUserProperty> properties = new CopyOnWriteArrayList<>();

    /** @return the session user's property of this class, or null */
    @Override
    public AdmUserProperty getUserProperty(String sessionId, String propertyClass) throws ServerException {
        String login = SessionInfo.requireNormalSession(sessionId, getClass().getName()).getLogin();
        for (AdmUserProperty property : properties) {
            if (login.equals(property.getLogin()) && propertyClass.equals(property.getPropertyClass())) {
                return property;
            }
        }
        return null;
    }

    /** Sets the value of the session user's property of this class, adding the property if needed. */
    @Override
    public boolean setUserProperty(String sessionId, String propertyClass, String value) throws ServerException {
        AdmUserProperty property = getUserProperty(sessionId, propertyClass);
        if (property == null) {
            property = new AdmUserProperty();
            property.setLogin(SessionInfo.requireNormalSession(sessionId, getClass().getName()).getLogin());
            property.setPropertyClass(propertyClass);
            properties.add(property);
        }
        property.setValue(value);
        return true;
    }
}
