package stubs.services;

import com.velvilia.pubserver.comet.bridge.CometBridgeLocal;
import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageItem;
import com.velvilia.pubserver.comet3.entity.PageItems;
import com.velvilia.pubserver.comet3.entity.Placeholder;
import com.velvilia.pubserver.comet3.entity.Placeholders;
import com.velvilia.pubserver.exception.InvalidSessionException;
import com.velvilia.pubserver.plugin.entitydata.ContentMetaData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.Host;

/**
 * Stand-in for the comet bridge, so that this module runs outside the server. Holds the page
 * items of each tenant.
 */
public class CometBridge implements CometBridgeLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometBridge/CometBridge!com.velvilia.pubserver.comet.bridge.CometBridgeLocal";

    /** The page items of each tenant. */
    public final Map<String, List<PageItem>> pageItems = new ConcurrentHashMap<>();

    @Override
    public PageItems getPageItems() throws CometException, InvalidSessionException {
        PageItems result = new PageItems();
        result.setList(new ArrayList<>(pageItems.getOrDefault(callerTenant(), new ArrayList<>())));
        return result;
    }

    /**
     * @return the tenant of the calling thread's session
     * @throws InvalidSessionException when the thread has no session
     */
    static String callerTenant() throws InvalidSessionException {
        String tenant = Host.tenant();
        if (tenant == null) {
            throw new InvalidSessionException("The caller has no session");
        }
        return tenant;
    }

    /** The content metadata of each page template, by the page template's id. */
    public final Map<Integer, List<ContentMetaData>> pageTemplateMetaData = new ConcurrentHashMap<>();
    /** The content metadata of each page template element, by the list [pageTemplateId, elementUid]. */
    public final Map<List<Integer>, List<ContentMetaData>> elementMetaData = new ConcurrentHashMap<>();

    @Override
    public List<ContentMetaData> getMetadataOfPageTemplate(int pageTemplateId) throws CometException {
        return new ArrayList<>(pageTemplateMetaData.getOrDefault(pageTemplateId, new ArrayList<>()));
    }

    @Override
    public List<ContentMetaData> getMetadataOfPageTemplateElement(int elementUid, int pageTemplateId) throws CometException {
        return new ArrayList<>(elementMetaData.getOrDefault(Arrays.asList(pageTemplateId, elementUid), new ArrayList<>()));
    }

    /** The placeholders of each tenant. */
    public final Map<String, List<Placeholder>> placeholders = new ConcurrentHashMap<>();

    @Override
    public Placeholders getPlaceholders() throws CometException, InvalidSessionException {
        Placeholders result = new Placeholders();
        result.setList(new ArrayList<>(placeholders.getOrDefault(callerTenant(), new ArrayList<>())));
        return result;
    }
}
