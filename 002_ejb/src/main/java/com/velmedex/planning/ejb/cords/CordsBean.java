/*
 * Forwards cord writes, reads and deletions to the entity manager found for each session, and
 * fills in cord content metadata through the metadata bean.
 */
package com.velmedex.planning.ejb.cords;

import com.velvilia.pubserver.entity.DeleteEntityStatus;
import com.velvilia.pubserver.plugin.entitydata.Context;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.contentmetadata.ContentMetaDataLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class CordsBean implements CordsLocal {
    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private ContentMetaDataLocal metaDataLocal;

    @Override
    public List<Cord> setEntityCords(String sessionId, String entityModelIdentifier, String searchStr, List<Cord> cords) throws EntityManagerException {
        // The entity manager is looked up again from the session id on every call, so no manager
        // is kept between calls.
        return serviceLocator.getEntityManager(sessionId).setEntityCords(sessionId, entityModelIdentifier, searchStr, cords);
    }

    @Override
    public void setCordMetaData(String sessionId, String entityModelIdentifier, List<Cord> cords) throws EntityManagerException {
        // Each cord is changed in place. Only its identifier and context are passed on, and the
        // other text arguments are empty strings.
        for(Cord cord : cords) {
            cord.setContentMetaData(metaDataLocal.getEntityMetadataOfCord(sessionId, entityModelIdentifier, "", cord.getIdentifier(), "", cord.getContext(), ""));
        }
    }

    @Override
    public List<Cord> getEntityCordsOfBuckets(String sessionId, String entityModelIdentifier, String bucketId, String entityIdentifier, Context context) throws EntityManagerException {
        // The entity manager receives entityIdentifier before bucketId, the reverse of this
        // method's parameter order. The remaining arguments are a null and an empty string.
        return serviceLocator.getEntityManager(sessionId).getEntityCordsOfBuckets(sessionId, entityModelIdentifier, entityIdentifier, bucketId, null, context, "");
    }

    @Override 
	public List<DeleteEntityStatus>  deleteEntityCords(String sessionId, String entityModelIdentifier, List<Cord> cords) throws EntityManagerException {
		return serviceLocator.getEntityManager(sessionId).deleteEntityCords(sessionId, entityModelIdentifier, cords);
	}
}
