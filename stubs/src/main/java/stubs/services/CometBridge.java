package stubs.services;

import com.velvilia.pubserver.comet.bridge.CometBridgeLocal;
import com.velvilia.pubserver.comet.exception.CometException;
import com.velvilia.pubserver.comet3.entity.PageItem;
import com.velvilia.pubserver.comet3.entity.PageItems;
import com.velvilia.pubserver.exception.InvalidSessionException;

import java.util.ArrayList;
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

    private static String callerTenant() throws InvalidSessionException {
        String tenant = Host.tenant();
        if (tenant == null) {
            throw new InvalidSessionException("The caller has no session");
        }
        return tenant;
    }
}
