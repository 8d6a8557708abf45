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
     * Sets the Key Values for the specific Entity Type and Identifier.
     *
     * @param clientIdentifier the client identifier
     * @param entityType the Entity Type
     * @param identifier the Identifier
     * @param entityKeyValues the list of Key Values to be set
     * @return the Key Value set
     */
    public List<KeyValue> setEntityKeyValues(
            String clientIdentifier,
            String entityType,
            String identifier,
            List<KeyValue> entityKeyValues) throws EntityManagerException;

    /**
     * Retrieves the Key Values for the specific Entity Type, Identifier and Key
     * Value Identifier.
     *
     * @param entityType the Entity Type
     * @param identifier the Identifier
     * @param entityIdentifier the Entity Identifier
     * @param context the context
     * @return Key Values list
     */
    public List<KeyValue> getEntityKeyValuesByIdentifier(
            String clientIdentifier,
            String entityType,
            String identifier,
            String entityIdentifier,
            Context context) throws EntityManagerException;

    /**
     * Deletes the list of keyValues for specified entity type.
     * @param clientIdentifier to use
     * @param entityType type of keyValues.
     * @param keyValues the keyValues to delete.
     * 
     * @return the {@link DeleteEntityStatus} objects.
     * @throws EntityManagerException in case of error.
     */
    public List<DeleteEntityStatus> deleteEntityKeyValues(
            String clientIdentifier,
            String entityType,
            List<KeyValue> keyValues) throws EntityManagerException;

    /**
     * Generic method to set meta data (XMP) data on the entitites.
     *
     * @param clientIdentifier the client identifier.
     * @param entityType the entity type.
     * @param keyValues the list of KeyValues on which to set the meta data.
     */
    public void setKVMetaData(String clientidentifier, String entityType, List<KeyValue> keyValues) throws EntityManagerException;
}
