package stubs.services;

import com.velmedex.server.ejb.amf.result.AMFFindStatement;
import com.velmedex.server.ejb.amf.result.AMFProductTreeElement;
import com.velmedex.server.ejb.amf.result.AMFTemplate;
import com.velmedex.server.ejb.facade.PublishingPlannerFacadeLocal;
import com.velmedex.server.entities.Serveruser;
import com.velmedex.server.entities.cometStandard.CometProductSelection;
import com.velmedex.server.exception.ServerException;
import com.velvilia.pubserver.comet3.entity.Action;
import com.velvilia.pubserver.comet3.entity.Actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the comet server's PublishingPlannerFacade, so that this module runs outside the
 * server. Holds its records in the collections below and answers each call from them.
 */
public class PublishingPlannerFacade implements PublishingPlannerFacadeLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/PublishingPlannerFacade!com.velmedex.server.ejb.facade.PublishingPlannerFacadeLocal";

    /** The find statements of each class id. */
    public final Map<Integer, List<AMFFindStatement>> findStatements = new ConcurrentHashMap<>();
    /** The products selected for each document, by document id. */
    public final Map<String, List<CometProductSelection>> productSelections = new ConcurrentHashMap<>();
    /** The actions of each class id and type id, by the list [classId, typeId]. */
    public final Map<List<Integer>, List<Action>> actions = new ConcurrentHashMap<>();
    /** The users, by login. */
    public final Map<String, Serveruser> users = new ConcurrentHashMap<>();
    /** The page templates of the server. */
    public final List<AMFTemplate> templates = new CopyOnWriteArrayList<>();
    /** The page templates of each document, by document id. */
    public final Map<String, List<AMFTemplate>> documentTemplates = new ConcurrentHashMap<>();

    @Override
    public <T> ArrayList<T> getFindStatements(String sessionId, int classId, boolean withDeleted, Class<T> resultClass)
            throws ServerException {
        return ofClass(findStatements.getOrDefault(classId, new ArrayList<>()), resultClass);
    }

    @Override
    public CometProductSelection[] getCometProductSelection(String sessionId, String id, Integer panelStatement,
            Integer templateId, String templateName, String pageId, String documentId, String type, String deleted)
            throws ServerException {
        List<CometProductSelection> selection = productSelections.get(documentId);
        return selection == null ? null : selection.toArray(new CometProductSelection[0]);
    }

    @Override
    public boolean setProductsForDocument(String sessionId, String documentId, CometProductSelection[] products)
            throws ServerException {
        productSelections.put(documentId, new ArrayList<>(Arrays.asList(products)));
        return true;
    }

    @Override
    public Actions getActions(String sessionId, int actionId, Integer typeId, Integer classId) throws ServerException {
        List<Action> list = actions.get(Arrays.asList(classId, typeId));
        if (list == null) {
            return null;
        }
        Actions result = new Actions();
        result.setList(new ArrayList<>(list));
        return result;
    }

    @Override
    public Serveruser getUserByLogin(String sessionId, String login) throws ServerException {
        return login == null ? null : users.get(login);
    }

    @Override
    public <T> List<T> getPageItems(String sessionId, boolean withPreviews, String searchString, String documentId,
            Class<T> resultClass) throws ServerException {
        return ofClass(matching(templates, searchString), resultClass);
    }

    @Override
    public List<AMFTemplate> getTemplatesForDocument(String sessionId, String withPreviews, String searchString,
            String documentId) throws ServerException {
        return matching(documentTemplates.getOrDefault(documentId, new ArrayList<>()), searchString);
    }

    /** The templates whose label holds the search string, all of them for an empty one. */
    private static List<AMFTemplate> matching(List<AMFTemplate> templates, String searchString) {
        List<AMFTemplate> result = new ArrayList<>();
        for (AMFTemplate template : templates) {
            if (searchString == null || searchString.isEmpty()
                    || (template.getLabel() != null && template.getLabel().contains(searchString))) {
                result.add(template);
            }
        }
        return result;
    }

    private static <T> ArrayList<T> ofClass(List<?> records, Class<T> resultClass) {
        ArrayList<T> result = new ArrayList<>();
        for (Object record : records) {
            if (resultClass.isInstance(record)) {
                result.add(resultClass.cast(record));
            }
        }
        return result;
    }

    /** The products each find statement finds, by find statement id. */
    public final Map<String, List<AMFProductTreeElement>> products = new ConcurrentHashMap<>();

    /**
     * The products of the find statement whose string id holds each non-empty search value; the
     * options are not used here.
     */
    @Override
    public List<AMFProductTreeElement> getProducts(String sessionId, String findStatementId, String option1,
            String option2, String option3, String option4, String option5, String option6, String option7,
            String searchValue1, String searchValue2, String searchValue3, String searchValue4, int option8,
            String documentId) throws ServerException {
        List<AMFProductTreeElement> result = new ArrayList<>();
        for (AMFProductTreeElement product : products.getOrDefault(findStatementId, new ArrayList<>())) {
            boolean found = true;
            for (String value : Arrays.asList(searchValue1, searchValue2, searchValue3, searchValue4)) {
                found &= value == null || product.getStringID().contains(value);
            }
            if (found) {
                result.add(product);
            }
        }
        return result;
    }

    /** The entity model of each data set's project, by the data set's label. */
    public final Map<String, String> projectModels = new ConcurrentHashMap<>();

    @Override
    public String getProjectModelIdentifier(String sessionId, String dataSetLabel) throws ServerException {
        return dataSetLabel == null ? null : projectModels.get(dataSetLabel);
    }
}
