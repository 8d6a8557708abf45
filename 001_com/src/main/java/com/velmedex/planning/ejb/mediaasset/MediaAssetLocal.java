package com.velmedex.planning.ejb.mediaasset;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;

import java.util.List;

/**
 * Stateless session bean interface allowing
 * to retrieve/set Media Assets from/to database
 */
public interface MediaAssetLocal
{

    /**
     * Returns the mediaasset with the given identifiers in the given entity model.
     * 
     * @param sessionId
     * @param entityModelIdentifier
     * @param mediaAssetIdentifier
     * @param entityIdentifier
     * @return the mediaasset, null if not presence.
     */
    MediaAsset getMediaAssetByIdentifier(String sessionId,
      String entityModelIdentifier, String mediaAssetIdentifier,
      String entityIdentifier);

    /**
     * Create new informations from the given MediaAssets. If the MediaAssets
     * allready exists, they will be updated.
     * 
     * @param sessionId
     * @param entityModelIdentifier
     * @param searchString
     * @param mediaAssets
     * @return the created assets
     * @throws EntityManagerException
     */
    List<MediaAsset> setMediaAsset(String sessionId,
      String entityModelIdentifier, String searchString,
      List<MediaAsset> mediaAssets) throws EntityManagerException;

    /**
     * Returns the mediaassets according to the given parameters.
     * 
     * @param sessionId
     * @param entityModelIdentifier
     * @param entityIdentifier
     * @param regularExpression
     * @return the list, empty list if not present.
     * @throws EntityManagerException
     */
    List<MediaAsset> getMediaAssets(String sessionId,
      String entityModelIdentifier, String entityIdentifier,
      String regularExpression) throws EntityManagerException;

    /**
     * Deletes the given MediaAssets in the given entity model. If the
     * media-assets could not be delete the result contains an
     * error message.
     * 
     * @param sessionId
     * @param entityModelIdentifier
     * @param mediaAssets
     * @return list of delete status
     * @throws EntityManagerException
     */
    List<DeleteEntityStatus> deleteEntityMediaAssets(String sessionId,
      String entityModelIdentifier, List<MediaAsset> mediaAssets)
        throws EntityManagerException;

    /**
     * Generic method to set meta data (XMP) data on the entitites.
     * 
     * @param sessionId the session id.
     * @param entityModelIdentifier the entity model identifier.
     * @param mediaAssets the list of media assets on which to set the meta data.
     */
    void setMediaAssetMetaData(String sessionId,
      String entityModelIdentifier, List<MediaAsset> mediaAssets)
        throws EntityManagerException;
}
