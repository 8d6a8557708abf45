package com.velmedex.planning.ejb.keyvalues;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.KeyValue;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;

import javax.ejb.Local;

/**
 * Stateless session bean interface allowing
 * to retrieve/set Key Values from/to database
 */
@Local
public interface KeyValuesLocal {
    /**
     * Sets the Key Values in the specific Entity Model.
     *
     * @param sessionId the session id
     * @param entityModelIdentifier the Entity Model Identifier
     * @param searchString the search string
     * @param entityKeyValues the list of Key Values to be set
     * @return the Key Value set
     */
    public List<KeyValue> setEntityKeyValues(
            String sessionId,
            String entityModelIdentifier,
            String searchString,
            List<KeyValue> entityKeyValues) throws EntityManagerException;

    /**
     * Retrieves the Key Values for the specific Entity Model, Identifier and
     * Entity Identifier.
     *
     * @param entityModelIdentifier the Entity Model Identifier
     * @param identifier the Identifier
     * @param entityIdentifier the Entity Identifier
     * @param context the context
     * @return Key Values list
     */
    public List<KeyValue> getEntityKeyValuesByIdentifier(
            String sessionId,
            String entityModelIdentifier,
            String identifier,
            String entityIdentifier,
            Context context) throws EntityManagerException;

    /**
     * Deletes the list of keyValues in specified entity model.
     * @param sessionId to use
     * @param entityModelIdentifier entity model of keyValues.
     * @param keyValues the keyValues to delete.
     * 
     * @return the {@link DeleteEntityStatus} objects.
     * @throws EntityManagerException in case of error.
     */
    public List<DeleteEntityStatus> deleteEntityKeyValues(
            String sessionId,
            String entityModelIdentifier,
            List<KeyValue> keyValues) throws EntityManagerException;

    /**
     * Generic method to set meta data (XMP) data on the entitites.
     *
     * @param sessionId the session id.
     * @param entityModelIdentifier the entity model identifier.
     * @param keyValues the list of KeyValues on which to set the meta data.
     */
    public void setKVMetaData(String sessionId, String entityModelIdentifier, List<KeyValue> keyValues) throws EntityManagerException;
}
