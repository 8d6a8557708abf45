package stubs.services;

import static stubs.services.Filters.matches;

import com.velmedex.server.ejb.cometData.CometDataLocal;
import com.velmedex.server.ejb.cometData.DetailSearchDocumentFilter;
import com.velmedex.server.ejb.cometData.result.SimplePublicationResult;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the comet server's CometDataBean, so that this module runs outside the server.
 * Holds the publications, documents and files of the comet server and answers from them.
 */
public class CometDataBean implements CometDataLocal {

    /** Where the module looks it up. */
    public static final String JNDI = "java:global/CometServerLight/CometServer/CometDataBean!com.velmedex.server.ejb.cometData.CometDataLocal";

    /** The publications; a root publication has no parent. */
    public final List<PucPublication> publications = new CopyOnWriteArrayList<>();
    /** The documents, each with its publication. */
    public final List<PucDocument> documents = new CopyOnWriteArrayList<>();
    /** The files, each with its document. */
    public final List<PucFile> files = new CopyOnWriteArrayList<>();
    /** The logins that may read each publication, by publication id. */
    public final Map<String, List<String>> readers = new ConcurrentHashMap<>();

    private static String idOf(PucDocument document) {
        return document == null ? null : document.getId();
    }

    /**
     * The documents in one of the publications or sub publications (all when both lists are
     * empty), whose label or second label holds the name, ignoring case, and, when ids are
     * given, whose id is one of them.
     */
    private List<PucDocument> search(List<String> publicationIds, List<String> subPublicationIds, String name, String ids) {
        Set<String> in = new HashSet<>(publicationIds == null ? Collections.emptyList() : publicationIds);
        in.addAll(subPublicationIds == null ? Collections.emptyList() : subPublicationIds);
        String part = name == null ? "" : name.toLowerCase();
        return documents.stream()
                .filter(document -> in.isEmpty() || (document.getPublicationId() != null && in.contains(document.getPublicationId().getId())))
                .filter(document -> Stream.of(document.getLabel(), document.getLabel2())
                        .anyMatch(label -> label != null && label.toLowerCase().contains(part)))
                .filter(document -> ids == null || Arrays.asList(ids.split(",")).contains(document.getId()))
                .collect(Collectors.toList());
    }

    /** Searches by publications, document name and, with useIds, the comma separated ids; the other filters are not held. */
    @Override
    public List<PucDocument> getDetailSearchDocument(String sessionId, List<String> publicationIds, List<String> subPublicationIds,
            String documentName, String state, String state2, String state3, String docField, String docFieldValue1,
            String docFieldValue2, String docFieldValue3, String element, String elementValue1, String elementValue2,
            String elementValue3, String andOr, boolean recursively, boolean notState1, boolean notState2, boolean notState3,
            String processId1, String processId2, String processId3, boolean useIds, String documentIds) throws ServerException {
        return search(publicationIds, subPublicationIds, documentName, useIds ? documentIds : null);
    }

    @Override
    public List<PucDocument> getDetailSearchDocuments(String sessionId, List<String> publicationIds, List<String> subPublicationIds,
            DetailSearchDocumentFilter filter) throws ServerException {
        return search(publicationIds, subPublicationIds, filter.getDocumentName(), null);
    }

    /** The documents matching id and publication; the type is not held. */
    @Override
    public PucDocument[] getPucDocuments(String sessionId, String documentId, String publicationId, String type) throws ServerException {
        return documents.stream().filter(document -> matches(documentId, document.getId()) && matches(publicationId,
                document.getPublicationId() == null ? null : document.getPublicationId().getId())).toArray(PucDocument[]::new);
    }

    @Override
    public PucDocument getPucDocument(String sessionId, String documentId) throws ServerException {
        return documents.stream().filter(document -> Objects.equals(documentId, document.getId())).findFirst().orElse(null);
    }

    /** A document passes when it is held and has a file. */
    @Override
    public boolean preCheckTreeElement(String sessionId, String documentId, boolean recursive) throws ServerException {
        return getPucDocument(sessionId, documentId) != null && getPucFiles(sessionId, "", "", documentId).length > 0;
    }

    /** The files of the document; id and path are not held. */
    @Override
    public PucFile[] getPucFiles(String sessionId, String id, String path, String documentId) throws ServerException {
        return files.stream().filter(file -> Objects.equals(documentId, idOf(file.getDocumentId()))).toArray(PucFile[]::new);
    }

    /** Whether the session's login is among the readers of the publication. */
    @Override
    public boolean checkRigths(String sessionId, String publicationId) throws ServerException {
        String login = SessionInfo.requireNormalSession(sessionId, getClass().getName()).getLogin();
        return readers.getOrDefault(publicationId, Collections.emptyList()).contains(login);
    }

    /** Every publication below the given one, depth first; below the empty id lie all publications. */
    @Override
    public SimplePublicationResult[] getAllPublication(String sessionId, String publicationId, String publicationTypeId)
            throws ServerException {
        List<SimplePublicationResult> result = new ArrayList<>();
        for (PucPublication publication : publications) {
            PucPublication parent = publication.getPublicationId();
            if (publicationId.isEmpty() ? parent == null : parent != null && publicationId.equals(parent.getId())) {
                SimplePublicationResult sub = new SimplePublicationResult();
                sub.setId(publication.getId());
                sub.setLabel(publication.getLabel());
                result.add(sub);
                result.addAll(Arrays.asList(getAllPublication(sessionId, publication.getId(), publicationTypeId)));
            }
        }
        return result.toArray(new SimplePublicationResult[0]);
    }

    /** The first file of the document, null when it has none; the id is not held. */
    @Override
    public PucFile getPucFile(String sessionId, String id, String documentId) throws ServerException {
        PucFile[] found = getPucFiles(sessionId, id, "", documentId);
        return found.length == 0 ? null : found[0];
    }

    /** The document of the file at that path with that name, null when there is none. */
    @Override
    public PucDocument getPucDocByPathAndName(String sessionId, String path, String name) throws ServerException {
        return files.stream().filter(file -> Objects.equals(path, file.getFilepath()) && Objects.equals(name, file.getFilename()))
                .map(PucFile::getDocumentId).findFirst().orElse(null);
    }
}
