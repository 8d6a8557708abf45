package stubs.services;

import com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal;
import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.PageTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's PageTemplatesBean, so that this module runs outside the server.
 */
public class CometPageTemplatesBean implements PageTemplatesLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/PageTemplatesBean!com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal";

    /** The page templates of the server, each with its elements. */
    public final List<PageTemplate> pageTemplates = new CopyOnWriteArrayList<>();

    @Override
    public PageTemplate getPageTemplate(String sessionId, int pageTemplateId) throws ServerException {
        for (PageTemplate pageTemplate : pageTemplates) {
            if (pageTemplate.getId() == pageTemplateId) {
                return pageTemplate;
            }
        }
        return null;
    }
}
