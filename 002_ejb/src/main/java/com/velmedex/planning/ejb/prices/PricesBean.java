/*
 * Handles prices of entities. Setting, reading and deleting prices are each handed to an entity
 * manager, which the service locator looks up afresh for every call from the session id. The same
 * session id is then passed into the manager call. Filling content metadata goes instead to the
 * content-metadata bean, once per price. Results and EntityManagerException pass through
 * unchanged, and the bean keeps no state between calls.
 */
package com.velmedex.planning.ejb.prices;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Price;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.contentmetadata.ContentMetaDataLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class PricesBean implements PricesLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @EJB
    private ContentMetaDataLocal metaDataLocal;

    public List<Price> setEntityPrices(String sessionId, String entityModelIdentifier, String searchStr, List<Price> prices) throws EntityManagerException {
        // The returned list comes from the entity manager, so whether it holds the given prices or
        // new objects depends on that manager.
        return serviceLocator.getEntityManager(sessionId).setEntityPrices(sessionId, entityModelIdentifier, searchStr, prices);
    }

    public List<Price> getEntityPricesByIdentifier(String sessionId, String model, String identifier, String entityIdentifier, Context context, String searchStr) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).getEntityPricesByIdentifier(sessionId, model, identifier, entityIdentifier, context, searchStr);
    }

    public List<DeleteEntityStatus> deleteEntityPrices(String sessionId, String entityModelIdentifier, List<Price> prices) throws EntityManagerException {
        // One status entry per outcome comes back from the manager; nothing is checked or filtered
        // here.
        return serviceLocator.getEntityManager(sessionId).deleteEntityPrices(sessionId, entityModelIdentifier, prices);
    }

    /**
     * Fills the content metadata of each price in place and returns nothing. The list must be
     * non-null; an empty list does nothing. Empty strings are passed as the fifth and seventh
     * arguments for every price.
     */
    public void setPriceMetaData(String sessionId, String entityModelIdentifier, List<Price> prices) throws EntityManagerException {

        // The prices are changed one by one. If a lookup throws partway, prices earlier in the
        // list keep their new metadata and later ones are left untouched.
        for (Price price : prices) {
            // The model identifier is shared by all prices, while the price id, identifier and
            // context come from each price itself.
            price.setContentMetaData(metaDataLocal.getEntityMetadataOfPrice(sessionId, entityModelIdentifier, price.getEntityPriceId(), price.getIdentifier(), "", price.getContext(), ""));
        }
    }
}
