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
     * Returns the mediaasset of the client of the entities-publication.
     * 
     * @param clientIdentifier
     * @param publicationIdentifier
     * @param mediaAssetIdentifier
     * @param entityIdentifier
     * @return the mediaasset, null if not presence.
     */
    MediaAsset getMediaAssetByIdentifier(String clientIdentifier,
      String publicationIdentifier, String mediaAssetIdentifier,
      String entityIdentifier);

    /**
     * Create new informations from the given MediaAssets. If the MediaAssets
     * allready exists, they will be updated.
     * 
     * @param clientIdentifier
     * @param publicationIdentifier
     * @param entityIdentifier
     * @param mediaAssets
     * @return the created assets
     * @throws EntityManagerException
     */
    List<MediaAsset> setMediaAsset(String clientIdentifier,
      String publicationIdentifier, String entityIdentifier,
      List<MediaAsset> mediaAssets) throws EntityManagerException;

    /**
     * Returns the mediaassets according to the given parameters.
     * 
     * @param clientIdentifier
     * @param publicationIdentifier
     * @param entityIdentifier
     * @param regularExpression
     * @return the list, empty list if not present.
     * @throws EntityManagerException
     */
    List<MediaAsset> getMediaAssets(String clientIdentifier,
      String publicationIdentifier, String entityIdentifier,
      String regularExpression) throws EntityManagerException;

    /**
     * Deletes the given MediaAssets in the given publication. If the
     * media-assets could not be delete the result contains an
     * error message.
     * 
     * @param clientIdentifier
     * @param publicationIdentifier
     * @param mediaAssets
     * @return list of delete status
     * @throws EntityManagerException
     */
    List<DeleteEntityStatus> deleteEntityMediaAssets(String clientIdentifier,
      String publicationIdentifier, List<MediaAsset> mediaAssets)
        throws EntityManagerException;

    /**
     * Generic method to set meta data (XMP) data on the entitites.
     * 
     * @param clientIdentifier the client identifier.
     * @param publicationIdentifier the publication identifier.
     * @param mediaAssets the list of media assets on which to set the meta data.
     */
    void setMediaAssetMetaData(String clientIdentifier,
      String publicationIdentifier, List<MediaAsset> mediaAssets)
        throws EntityManagerException;
}
