/*
 * A stateless helper bean that resolves the entity model of the session's Comet project and turns
 * a composite string id into a bucket. It extracts the record and entity parts with MappingUtils,
 * queries the session's entity manager by those ids and keeps the first match. Lookup failures are
 * logged at SEVERE and yield "" or null instead of propagating.
 */
package com.velmedex.planning.ejb;

import com.velvilia.pubserver.comet.bridge.util.MappingUtils;
import com.velvilia.pubserver.comet.config.CometConfigurationLocal;
import com.velvilia.pubserver.comet.entity.CometProject;
import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.parameterparser.ParameterTags;
import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velvilia.pubserver.plugin.exception.EntityManagerException;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;

@Stateless
@LocalBean
public class PlanningUtils {
    @EJB
    ServiceLocator serviceLocator;
    
    /**
     * Returns "" when the configuration throws InvalidSessionException or CometException.
     */
    public String getModelName(String sessionId) {
        String result = "";
        try {
            CometConfigurationLocal configuration = serviceLocator.getCometConfiguration();
            CometProject project = configuration.getSessionProject();
            result = project.getEntityModel();
        } catch (InvalidSessionException | CometException e) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return result;
    }

    /**
     * The RECORD_ID part of the composite id serves as the bucket id.
     */
    public String getBucketIdFromStringId(String stringId) {
        return MappingUtils.getId(stringId, ParameterTags.ParameterTag.RECORD_ID);
    }

    /**
     * Returns null when no bucket matches or the entity manager throws. Only the first match is
     * used. The template is set only for a non-empty templateId, which must not be null because
     * isEmpty is called on it.
     */
    public Bucket getBucketFromStringId(String sessionId, String stringId, String templateId) {
        Bucket result = null;
        final String bucketId = MappingUtils.getId(stringId, ParameterTags.ParameterTag.RECORD_ID);
        final String entityId = MappingUtils.getId(stringId, ParameterTags.ParameterTag.ENTITY_ID);
        // The model name may be "" if the configuration lookup failed; the query is still sent
        // with it.
        final String model = this.getModelName(sessionId);
        try {
            List<Bucket> buckets = serviceLocator.getEntityManager(sessionId).getEntityBucketsByIdentifier(sessionId, model, bucketId, entityId, null, "");
            if (buckets != null && !buckets.isEmpty()) {
                result = buckets.get(0);
                if (result != null && !templateId.isEmpty()) {
                    result.setTemplate(templateId);
                }
            }
        } catch (EntityManagerException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
       
        return result;
    }
}
