/*
 * Stateless bean for entity key values. Saving, fetching by identifier and deleting are forwarded
 * to the session's entity manager from the service locator, while setKVMetaData fills in each key
 * value's content metadata from ContentMetaDataLocal. Exceptions from either service reach the
 * caller unchanged.
 */
package com.velmedex.planning.ejb.keyvalues;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.contentmetadata.ContentMetaDataLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class KeyValuesBean implements KeyValuesLocal{

    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private ContentMetaDataLocal metaDataLocal;

    @Override
    public List<KeyValue> setEntityKeyValues(String sessionId, String entityModelIdentifier, String searchStr, List<KeyValue> keyValues) throws EntityManagerException {
        return serviceLocator.getEntityManager(sessionId).setEntityKeyValues(sessionId, entityModelIdentifier, searchStr, keyValues);
    }

    @Override
    public List<KeyValue> getEntityKeyValuesByIdentifier(String sessionId, String model, String keyValueId, String entityId, Context context) throws EntityManagerException {
        // The caller cannot set the last argument, so an empty string is always supplied for it.
        return serviceLocator.getEntityManager(sessionId).getEntityKeyValuesByIdentifier(sessionId, model, keyValueId, entityId, context, "");
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityKeyValues(String sessionId, String entityModelIdentifier, List<KeyValue> keyValues) throws EntityManagerException {
            return serviceLocator.getEntityManager(sessionId).deleteEntityKeyValues(sessionId, entityModelIdentifier, keyValues);
    }

    @Override
    public void setKVMetaData(String sessionId, String entityModelIdentifier, List<KeyValue> keyValues) throws EntityManagerException {
        // The given key values are changed in place and nothing is returned; a null list throws
        // NullPointerException and an empty list does nothing. If a lookup throws, earlier items
        // keep their new metadata and later ones stay untouched.
        for (KeyValue kv : keyValues) {
            // Each lookup uses the key value's own id, identifier and context, with empty strings
            // in the fifth and seventh argument positions.
            kv.setContentMetaData(metaDataLocal.getEntityMetadataOfKeyValue(sessionId, entityModelIdentifier , kv.getEntityKeyValueId(), kv.getIdentifier(),"",kv.getContext(),""));
        }
    }
}
