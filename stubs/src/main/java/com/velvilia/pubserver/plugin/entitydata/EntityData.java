package com.velvilia.pubserver.plugin.entitydata;

import java.io.Serializable;
import java.util.List;

/**
 * Stand-in for the publishing server's EntityData, so that this module runs outside the server.
 * Base of the entity data records: the context and the content metadata of a record.
 */
public class EntityData implements Serializable {

    private static final long serialVersionUID = 2703654283814969598L;

    private Context context;
    private List<ContentMetaData> contentMetaData;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<ContentMetaData> getContentMetaData() {
        return contentMetaData;
    }

    public void setContentMetaData(List<ContentMetaData> contentMetaData) {
        this.contentMetaData = contentMetaData;
    }
}
