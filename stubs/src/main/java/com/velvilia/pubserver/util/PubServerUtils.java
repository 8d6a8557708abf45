package com.velvilia.pubserver.util;

import com.velvilia.pubserver.entity.Entity;
import com.velvilia.pubserver.entity.EntityDependency;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in for the publishing server's PubServerUtils, so that this module runs outside the server.
 */
public final class PubServerUtils {

    private PubServerUtils() {
    }

    /**
     * A metadata entity is a root when no entity of the model holds it as content metadata.
     *
     * @param metaData the metadata entity
     * @param allEntities the entities of its model
     * @return whether no entity points at it
     */
    public static boolean isRootMetaData(Entity metaData, Map<String, Entity> allEntities) {
        for (Entity entity : allEntities.values()) {
            if (entity != null && entity.getContentMetaDataEntities() != null) {
                for (EntityDependency dependency : entity.getContentMetaDataEntities()) {
                    if (metaData.getIdentifier().equals(dependency.getDestinationEntity())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * @param date a date
     * @return the date as "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatSimpleDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }
}
