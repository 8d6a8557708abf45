/*
 * Tests per-login user properties against a stubbed admin service. Before each test the stored
 * properties are emptied and seeded with one grid.columns value for hanna. The tests check reads,
 * overwrites, separate values for different users, and that repeated sets do not add rows.
 */
package com.velmedex.planning.ejb.userproperties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velmedex.server.entities.AdmUserProperty;

import org.junit.Before;
import org.junit.Test;

import stubs.Host;
import stubs.services.AdminBean;

public class UserPropertiesBeanTest {

    private UserPropertiesLocal properties;
    private AdminBean admin;

    @Before
    public void deploy() throws Exception {
        properties = Deployed.bean("UserPropertiesBean", UserPropertiesLocal.class);
        admin = Deployed.service(AdminBean.JNDI, AdminBean.class);
        // Emptied so the row count asserted at the end is exact.
        admin.properties.clear();
        AdmUserProperty columns = new AdmUserProperty();
        columns.setLogin("hanna");
        columns.setPropertyClass("grid.columns");
        columns.setValue("label,price");
        admin.properties.add(columns);
    }

    @Test
    public void userPropertiesJob() throws Exception {
        String sessionId = Host.login("hanna", "wayne");
        assertEquals("label,price", properties.getUserProperty(sessionId, "grid.columns").getValue());
        // Setting returns true and replaces the seeded value rather than adding a second one.
        assertTrue(properties.setUserProperty(sessionId, "grid.columns", "label"));
        assertEquals("label", properties.getUserProperty(sessionId, "grid.columns").getValue());
    }

    @Test
    public void roundTripPerUser() throws Exception {
        String ivo = Host.login("ivo", "wayne");
        // ivo has no grid.columns property yet, so the getter returns null.
        assertNull(properties.getUserProperty(ivo, "grid.columns"));
        properties.setUserProperty(ivo, "grid.columns", "price");
        properties.setUserProperty(ivo, "zoom", "150");
        // The second zoom set overwrites the first, which is why the row count stays at 3: hanna's
        // grid.columns, ivo's grid.columns and ivo's zoom.
        properties.setUserProperty(ivo, "zoom", "75");

        assertEquals("price", properties.getUserProperty(ivo, "grid.columns").getValue());
        assertEquals("75", properties.getUserProperty(ivo, "zoom").getValue());
        // ivo's writes leave hanna's value untouched, because properties are kept per login.
        assertEquals("label,price", properties.getUserProperty(Host.login("hanna", "wayne"), "grid.columns").getValue());
        assertEquals(3, admin.properties.size());
    }
}
