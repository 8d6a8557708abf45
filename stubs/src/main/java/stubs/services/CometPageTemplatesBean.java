package stubs.services;

import com.velmedex.server.ejb.pagetemplates.PageTemplatesLocal;
import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.PageTemplate;
import com.velvilia.pubserver.comet3.entity.PageTemplates;
import com.velmedex.server.ejb.amf.input.PageTemplateAMF;

import java.util.ArrayList;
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

    @Override
    public PageTemplates getPageTemplates(String sessionId) throws ServerException {
        PageTemplates result = new PageTemplates();
        result.getList().addAll(pageTemplates);
        return result;
    }

    /**
     * The page templates of the id and name given, each as a PageTemplateAMF with its id and
     * name; any other result class is a ClassCastException.
     */
    @Override
    public <T> List<T> getPageTemplates(String sessionId, Integer pageTemplateId, String name, Class<T> resultClass)
            throws ServerException {
        List<T> result = new ArrayList<>();
        for (PageTemplate pageTemplate : pageTemplates) {
            if ((pageTemplateId == null || pageTemplateId == pageTemplate.getId())
                    && (name == null || name.equals(pageTemplate.getName()))) {
                PageTemplateAMF amf = new PageTemplateAMF();
                amf.setId(pageTemplate.getId());
                amf.setName(pageTemplate.getName());
                result.add(resultClass.cast(amf));
            }
        }
        return result;
    }
}
