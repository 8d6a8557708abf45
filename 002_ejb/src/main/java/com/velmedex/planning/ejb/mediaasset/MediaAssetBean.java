/*
 * Stateless bean that reads, writes and deletes the media assets of an entity through the
 * session's entity manager, which the service locator supplies per session id. Writes and deletes
 * pass straight through. Both read paths also fill each returned asset's content metadata from the
 * content metadata bean via setMediaAssetMetaData, so a read costs one extra metadata lookup per
 * asset. The single-asset read swallows failures and returns null, while the list read logs and
 * rethrows.
 */
package com.velmedex.planning.ejb.mediaasset;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.MediaAsset;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.contentmetadata.ContentMetaDataLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * MediaAsset Bean that reads, writes and deletes the media assets of entities
 */
@Local(MediaAssetLocal.class)
@Stateless
public class MediaAssetBean implements MediaAssetLocal
{
    @EJB
    private ServiceLocator serviceLocator;

    @EJB
    private ContentMetaDataLocal metaDataLocal;

    @Override
    public List<MediaAsset> setMediaAsset(String sessionId, String entityModelIdentifier, String searchStr, List<MediaAsset> mediaAssets)
    throws EntityManagerException
    {
        return serviceLocator.getEntityManager(sessionId).setEntityMediaAssets(sessionId, entityModelIdentifier, searchStr, mediaAssets);
    }

    @Override
    public MediaAsset getMediaAssetByIdentifier(String sessionId, String entityModelIdentifier, String mediaAssetId, String entityId)
    {
        MediaAsset result = null;
        try
        {
            // The identifier lookup uses a context built from empty language and country strings,
            // so no caller-supplied context reaches the entity manager.
            final Context ctx = Context.fromLanguageAndCountry("", "");
            final List<MediaAsset> mediaAssets = serviceLocator.getEntityManager(sessionId).getEntityMediaAssetsByIdentifier(sessionId, entityModelIdentifier,
                    mediaAssetId, entityId, ctx, "");
            // Metadata is filled before the emptiness check. This works because
            // setMediaAssetMetaData ignores null and does nothing for an empty list, but every
            // match gets metadata even though only the first is returned.
            setMediaAssetMetaData(sessionId, entityModelIdentifier, mediaAssets);
            if (null != mediaAssets && !mediaAssets.isEmpty())
            {
                result = mediaAssets.get(0);
            }
        }
        catch (final EntityManagerException e)
        {
            // A failure of the lookup or of the metadata step is only logged, and the caller gets
            // null, the same as when nothing matched.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }

        return result;
    }

    @Override
    public List<MediaAsset> getMediaAssets(String sessionId, String entityModelIdentifier, String entityIdentifier, String searchString)
    throws EntityManagerException
    {
        List<MediaAsset> result = null;
        try
        {
            result = serviceLocator.getEntityManager(sessionId).getMediaAssets(sessionId, entityModelIdentifier, entityIdentifier, searchString);
            setMediaAssetMetaData(sessionId, entityModelIdentifier, result);
        }
        catch (final EntityManagerException e)
        {
            // Failures are logged and thrown on, also when only the metadata step fails.
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
            throw e;
        }

        return result;
    }

    @Override
    public List<DeleteEntityStatus> deleteEntityMediaAssets(String sessionId, String entityModelIdentifier, List<MediaAsset> mediaAssets)
    throws EntityManagerException
    {
        return serviceLocator.getEntityManager(sessionId).deleteEntityMediaAssets(sessionId, entityModelIdentifier, mediaAssets);
    }

    /**
     * Changes the given assets in place, and a null list does nothing. An exception for one asset
     * stops the loop, leaving earlier assets filled and later ones untouched.
     */
    public void setMediaAssetMetaData(String sessionId, String entityModelIdentifier, List<MediaAsset> mediaAssets) throws EntityManagerException
    {
        if (mediaAssets != null)
            for (final MediaAsset ma : mediaAssets)
            {
                ma.setContentMetaData(metaDataLocal.getEntityMetadataOfMediaAsset(sessionId, entityModelIdentifier, ma.getEntityMediaAssetId(), ma.getIdentifier(), "",
                        ma.getContext(), ""));
            }
    }

}
