/*
 * Stateless bean that saves buckets and cords by resolving the session's entity manager through
 * the service locator and forwarding every argument unchanged. Both methods return whatever list
 * the entity manager returns, and any EntityManagerException it throws propagates to the caller.
 */
package com.velmedex.planning.ejb.entitymanager;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.entitydata.Cord;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velvilia.pubserver.plugin.interfaces.EntityManagerLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(SaveManagerLocal.class)
public class SaveManagerBean implements SaveManagerLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @Override
    public List<Bucket> setEntityBuckets(String sessionId, String entityModelIdentifier, String searchStr, List<Bucket> buckets) throws EntityManagerException {
        // The manager is resolved again on each call from the session id rather than held in a
        // field, and the same id is passed on to the save.
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.setEntityBuckets(sessionId, entityModelIdentifier, searchStr, buckets);
    }

    @Override
    public List<Cord> setEntityCords(String sessionId, String entityModelIdentifier, String searchStr, List<Cord> cords) throws EntityManagerException {
        EntityManagerLocal em = serviceLocator.getEntityManager(sessionId);
        return em.setEntityCords(sessionId, entityModelIdentifier, searchStr, cords);
    }   
}
