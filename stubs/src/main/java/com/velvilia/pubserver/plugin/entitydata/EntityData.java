package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;

/**
 * Stand-in for the publishing server's EntityData, so that this module runs outside the server.
 * Base of the entity data records.
 */
public class EntityData implements Serializable {

    private static final long serialVersionUID = 2703654283814969598L;
}
