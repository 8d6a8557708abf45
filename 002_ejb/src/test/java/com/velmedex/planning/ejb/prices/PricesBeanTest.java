/*
 * Exercises the prices bean against an empty record set for one model, all under one login
 * session. Two prices are stored, one is read back by identifier and entity, metadata is filled
 * into a caller's price object, and a price is then deleted and looked up again. Each later step
 * relies on the prices stored by the first call.
 */
package com.velmedex.planning.ejb.prices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmedex.planning.ejb.Deployed;
import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;
import com.velvilia.pubserver.plugin.entitydata.Price;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import stubs.Host;
import stubs.services.EntityManager;

public class PricesBeanTest {

    private static final String MODEL = "market";

    /**
     * Sets only the identifier and entity price id, the two values that the lookups and deletes
     * below are matched on.
     */
    private static Price price(String identifier, String entity) {
        Price price = new Price();
        price.setIdentifier(identifier);
        price.setEntityPriceId(entity);
        return price;
    }

    @Test
    public void setGetDeleteAndMetaData() throws Exception {
        PricesLocal prices = Deployed.bean("PricesBean", PricesLocal.class);
        String sessionId = Host.login("emil", "stalls");
        EntityManager.Records records = Deployed.emptyRecords(MODEL);

        Price apples = price("apples-kilo", "retail");
        prices.setEntityPrices(sessionId, MODEL, "", Arrays.asList(apples, price("pears-kilo", "retail")));
        // Both stored prices share the entity "retail", so the single result shows that the lookup
        // also narrows by identifier.
        assertEquals(Arrays.asList(apples), prices.getEntityPricesByIdentifier(sessionId, MODEL, "apples-kilo", "retail", null, ""));

        ContentMetaData currency = Deployed.metaData(records, "pears-kilo", "pears-kilo-currency");
        Price asked = price("pears-kilo", "retail");
        // The metadata record registered for the pear identifier is written into the passed object
        // itself, which is why the next line reads it from the same object.
        prices.setPriceMetaData(sessionId, MODEL, Collections.singletonList(asked));
        assertEquals(Arrays.asList(currency), asked.getContentMetaData());

        List<DeleteEntityStatus> statuses = prices.deleteEntityPrices(sessionId, MODEL, Collections.singletonList(apples));
        assertEquals(true, statuses.get(0).isDeleted());
        // After the delete, even a lookup with an empty entity string finds no apple price.
        assertTrue(prices.getEntityPricesByIdentifier(sessionId, MODEL, "apples-kilo", "", null, "").isEmpty());
    }
}
