package com.velmedex.planning.ejb.comettoc;

import com.velvilia.pubserver.comet.bridge.toc.CometTocEntry;
import com.velvilia.pubserver.comet3.entity.Placeholder;
import com.velvilia.pubserver.exception.PubServerException;
import com.velmedex.planning.ejb.cometproject.CometProjectLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.cometData.result.SimplePublicationResult;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Bean to handle the comet toc data.
 */
@Stateless
public class CometTocBean implements CometTocLocal {

    /** The service locator. */
    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Supplies the session's comet project identifier used to load the toc entries.
     */
    @EJB
    private CometProjectLocal cometProject;

    /** The cache. */
    private Map<String, ArrayList<Placeholder>> cache = new HashMap<String, ArrayList<Placeholder>>();

    /**
     * Placeholders keyed by id alone, filled from the per-session lists. An entry found for one
     * session is reused for every session.
     */
    private Map<Integer, Placeholder> singlePlaceholderCache = new HashMap<Integer, Placeholder>();

    /**
     * Gets the project toc list.
     * 
     * @param sessionid
     *            the sessionid
     * @param data
     *            the data
     * @return the project toc list
     * @throws PubServerException
     *             the pub server exception
     * 
     */
    @Override
    public List<CometTocEntry> getProjectTocList(String sessionid, Map<String, Object> data) throws PubServerException {
        // Loads the toc entries for the whole project, then filters them in memory.
        String projectName = cometProject.getCometProjectIdentifier();
        return filterData(sessionid,
                serviceLocator.getCometTocDataProvider().getProjectTocEntries(projectName), data);
    }

    /**
     * Filter the given data.
     *
     * @param sessionid
     *            the sessionid
     * @param projectTocEntries
     *            the project toc entries
     * @param data
     *            the data
     * @return the list
     * @throws ServerException
     *             the server exception
     * 
     */
    private List<CometTocEntry> filterData(String sessionid, List<CometTocEntry> projectTocEntries,
            Map<String, Object> data) throws ServerException {
        List<CometTocEntry> result;

        // With null data the provider list is returned unchanged, including any null entries.
        // Otherwise entries without a document are always dropped.
        if (data != null) {
            result = new ArrayList<CometTocEntry>();
            // Every filter value must be a String; null or empty values switch that filter off.
            String placeholderType = (String) data.get("placeholderType");
            String publicationId = (String) data.get("publicationId");
            String[] publicationsForTest = getPublicationsIds(publicationId);
            String documentName = (String) data.get("documentName");
            String filename = (String) data.get("filename");
            String filePath = (String) data.get("filepath");
            String value = (String) data.get("value");
            String publicationIdRaw = (String) data.get("publicationIdRaw");
            String placeholderName = (String) data.get("placeholderName");

            // With no publication filter, a single empty id still goes through the expansion
            // below, so the publication check runs against its result.
            if (publicationsForTest == null) {
                publicationsForTest = new String[1];
                publicationsForTest[0] = "";
            }

            // The loop walks the original ids, while each pass adds that publication's
            // sub-publications to the growing array. For example, ["1","2"] with subs "1a" and
            // "2a" gives ["1","2","1a","2a"].
            for (String publication : publicationsForTest) {
                SimplePublicationResult[] allSubPublicationsArray = serviceLocator.getCometDataLocal()
                        .getAllPublication(sessionid, publication, null);
                List<String> givenPublications = new ArrayList<String>(Arrays.asList(publicationsForTest));
                if (allSubPublicationsArray == null) {
                    // A null result from getAllPublication counts as having no sub-publications.
                    allSubPublicationsArray = new SimplePublicationResult[0];
                }
                List<SimplePublicationResult> allSubPublications = Arrays.asList(allSubPublicationsArray);

                for (SimplePublicationResult publicationResult : allSubPublications) {
                    givenPublications.add(publicationResult.getId());
                }

                publicationsForTest = givenPublications.toArray(new String[givenPublications.size()]);
            }

            for (CometTocEntry cometTocEntry : projectTocEntries) {
                boolean typeOK = true;
                boolean publicationOK = true;
                boolean docNameOK = true;
                boolean fileNameOK = true;
                boolean filePathOK = true;
                boolean valueOK = true;
                boolean publicationIdRawOK = true;
                boolean placeholderNameOK = true;

                if (cometTocEntry != null && cometTocEntry.getDocument() != null) {
                    // The trimmed document name with ".indd" removed is the document id, e.g. "
                    // 123.indd" gives "123".
                    String documentId = cometTocEntry.getDocument().trim().replace(".indd", "");
                    PucDocument document = serviceLocator.getCometDataLocal().getPucDocument(sessionid, documentId);
                    // The placeholder is loaded for every entry that has a document, even when no
                    // type or name filter is set.
                    Placeholder placeholder = getPlaceholder(sessionid, cometTocEntry.getPlaceholderId());

                    if (placeholderType != null && !placeholderType.isEmpty()) {
                        typeOK = placeholderTypePassesFilter(placeholder, placeholderType);
                    }

                    // If the document cannot be loaded, the publication check is skipped and the
                    // entry passes it.
                    if (publicationsForTest != null && publicationsForTest.length > 0 && document != null) {
                        publicationOK = passesPublicationFilter(document.getPublicationId(), publicationsForTest);
                    }

                    // Unlike the publication check, a missing document fails the document name
                    // filter.
                    if (documentName != null && !documentName.isEmpty()) {
                        docNameOK = passesDocumentNameFilter(document, documentName);
                    }

                    if (filename != null && !filename.isEmpty()) {
                        // The file name is matched against the raw document string, including
                        // ".indd".
                        fileNameOK = passesFileNameFilter(cometTocEntry.getDocument(), filename);
                    }

                    if (filePath != null && !filePath.isEmpty()) {
                        filePathOK = passesFilePathFilter(cometTocEntry.getPath(), filePath);
                    }

                    if (value != null && !value.isEmpty()) {
                        valueOK = passesValueFilter(cometTocEntry.getValue(), value);
                    }

                    if (publicationIdRaw != null && !publicationIdRaw.isEmpty()) {
                        publicationIdRawOK = passesRawPublicationIdFilter(cometTocEntry.getPublication(),
                                publicationIdRaw);
                    }

                    if (placeholderName != null && !placeholderName.isEmpty()) {
                        placeholderNameOK = passesPlaceholderNameFilter(placeholder, placeholderName);
                    }

                    // An entry is kept only when every active filter passes; inactive filters stay
                    // true.
                    boolean filterValue = (typeOK && publicationOK && docNameOK && fileNameOK && filePathOK && valueOK
                            && publicationIdRawOK && placeholderNameOK);

                    if (filterValue) {
                        result.add(cometTocEntry);
                    }
                }
            }
        } else {
            result = projectTocEntries;
        }

        return result;
    }

    /**
     * Passes placeholder name filter.
     * 
     * @param placeholder
     *            the placeholder
     * @param placeholderName
     *            the placeholder name
     * @return true, if successful
     * 
     */
    private boolean passesPlaceholderNameFilter(Placeholder placeholder, String placeholderName) {
        boolean result = false;
        if (placeholder != null) {
            // Case-insensitive substring match; a null placeholder fails.
            result = placeholder.getName().toLowerCase().indexOf(placeholderName.toLowerCase()) != -1;
        }

        return result;
    }

    /**
     * Passes raw publication id filter.
     * 
     * @param publication
     *            the publication
     * @param publicationIdRaw
     *            the publication id raw
     * @return true, if successful
     * 
     */
    private boolean passesRawPublicationIdFilter(String publication, String publicationIdRaw) {
        // Case-sensitive substring match, unlike the other text filters. The entry's publication
        // must be non-null.
        return publication.indexOf(publicationIdRaw) != -1;
    }

    /**
     * Passes value filter.
     * 
     * @param cometTocValue
     *            the comet toc value
     * @param value
     *            the value
     * @return true, if successful
     * 
     */
    private boolean passesValueFilter(String cometTocValue, String value) {
        boolean result = false;

        if (cometTocValue != null) {
            // Both sides are trimmed and lowercased before the substring test; a null toc value
            // fails.
            result = cometTocValue.toLowerCase().trim().indexOf(value.toLowerCase().trim()) != -1;
        }
        return result;
    }

    /**
     * Passes file path filter.
     * 
     * @param cometTocEntryFilePath
     *            the comet toc entry file path
     * @param filePath
     *            the file path
     * @return true, if successful
     * 
     */
    private boolean passesFilePathFilter(String cometTocEntryFilePath, String filePath) {
        // Case-insensitive substring match; the entry's path must be non-null.
        return cometTocEntryFilePath.toLowerCase().indexOf(filePath.toLowerCase()) != -1;
    }

    /**
     * Passes file name filter.
     * 
     * @param cometTocEntryFileName
     *            the comet toc entry file name
     * @param filename
     *            the filename
     * @return true, if successful
     * 
     */
    private boolean passesFileNameFilter(String cometTocEntryFileName, String filename) {
        return cometTocEntryFileName.toLowerCase().indexOf(filename.toLowerCase()) != -1;
    }

    /**
     * Passes document name filter.
     * 
     * @param document
     *            the document
     * @param documentName
     *            the document name
     * @return true, if successful
     * 
     */
    private boolean passesDocumentNameFilter(PucDocument document, String documentName) {
        boolean result = false;
        if (document != null) {
            if (document.getLabel() != null) {
                // A match on either label or label2 passes, by case-insensitive substring. A
                // missing document fails.
                result = document.getLabel().toLowerCase().indexOf(documentName.toLowerCase()) != -1;
            }

            if (!result && document.getLabel2() != null) {
                result = document.getLabel2().toLowerCase().indexOf(documentName.toLowerCase()) != -1;
            }
        }
        return result;
    }

    /**
     * Passes publication filter.
     * 
     * @param publication
     *            the publication
     * @param publicationsIds
     *            the publications ids
     * @return true, if successful
     * @throws ServerException
     *             the server exception
     * 
     */
    private boolean passesPublicationFilter(PucPublication publication, String[] publicationsIds)
            throws ServerException {
        boolean result = false;
        if (publicationsIds != null && publication != null) {

            String publicationId = publication.getId();

            for (String id : publicationsIds) {
                // Exact, case-sensitive comparison of ids; a null document publication fails.
                result = publicationId.equals(id);
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Gets the publications ids.
     * 
     * @param publicationIds
     *            the publication ids
     * @return the publications ids
     * 
     */
    private String[] getPublicationsIds(String publicationIds) {
        String[] result = null;

        if (publicationIds != null && !publicationIds.isEmpty()) {
            String rootPub = "";

            // The format is "root|sub1,sub2". The subs after the bar win, and with nothing after
            // the bar the root is used. Without a bar the whole string is the list. Examples:
            // "7|8,9" gives ["8","9"], "7|" gives ["7"], and "8,9" gives ["8","9"]. Parts are not
            // trimmed.
            int idx = publicationIds.indexOf('|');
            if (idx != -1) {
                rootPub = publicationIds.substring(0, idx);
            }
            String subPubs = publicationIds.substring(idx + 1).trim();

            if (subPubs.isEmpty()) {
                subPubs = rootPub;
            }

            result = subPubs.split(",");
        }

        return result;
    }

    /**
     * Gets the placeholder.
     * 
     * @param sessionId
     *            the session id
     * @param placeholderId
     *            the placeholder id
     * @return the placeholder
     * 
     */
    private Placeholder getPlaceholder(String sessionId, int placeholderId) {
        // Checks the id cache first, then the session's placeholder list, which is fetched once
        // per session and stored. A failed fetch is logged, not stored, and yields null, so active
        // type or name filters then fail.
        Placeholder result = singlePlaceholderCache.get(placeholderId);

        if (result == null) {
            ArrayList<Placeholder> allPlaceholders = cache.get(sessionId);
            if (allPlaceholders == null) {
                try {
                    allPlaceholders = serviceLocator.getPlaceholderV40Local().getPlaceholders(sessionId);
                    cache.put(sessionId, allPlaceholders);
                } catch (ServerException e) {
                    Logger.getLogger(getClass().getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
                }
            }
            result = getSinglePlaceholder(allPlaceholders, placeholderId);
        }

        return result;
    }

    /**
     * Gets the single placeholder.
     * 
     * @param allPlaceholders
     *            the all placeholders
     * @param placeholderId
     *            the placeholder id
     * @return the single placeholder
     * 
     */
    private Placeholder getSinglePlaceholder(ArrayList<Placeholder> allPlaceholders, int placeholderId) {
        Placeholder result = null;
        if (allPlaceholders != null) {
            for (Placeholder placeholder : allPlaceholders) {
                if (placeholder.getId() == placeholderId) {
                    result = placeholder;
                    // Only placeholders that are found are cached; a missing id is searched again
                    // on every call.
                    singlePlaceholderCache.put(placeholderId, placeholder);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Check if the given placeholder passes the filter condition.
     * 
     * @param placeholder
     *            the placeholder
     * @param placeholderType
     *            the placeholder type
     * @return the true if all is ok
     * 
     */
    private boolean placeholderTypePassesFilter(Placeholder placeholder, String placeholderType) {
        boolean result = false;
        if (placeholder != null) {
            // A comma-separated list. Each part is trimmed and compared exactly, case-sensitive,
            // with the placeholder name, e.g. "Title, Price" matches a placeholder named "Price".
            String[] types = placeholderType.split(",");
            if (types != null && types.length > 0) {
                result = checkPlaceholders(placeholder, types);
            }
        }

        return result;
    }

    /**
     * Check placeholders.
     * 
     * @param placeholder
     *            the placeholder
     * @param types
     *            the types
     * @return true, if successful
     * 
     */
    private boolean checkPlaceholders(Placeholder placeholder, String[] types) {
        boolean result = false;
        for (String type : types) {

            if (type != null) {
                result = placeholder.getName().equals(type.trim());
                if (result) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Delete comet toc entries.
     * 
     * @param entriesToDelete
     *            the entries to delete
     * @throws PubServerException
     *             the pub server exception
     * 
     */
    @Override
    public void deleteCometTocEntries(List<CometTocEntry> entriesToDelete) throws PubServerException {
        for (CometTocEntry entry : entriesToDelete) {
            // entriesToDelete must be non-null. Each entry is removed by document, path and
            // publication, with the remaining criteria passed empty.
            serviceLocator.getCometTocDataProvider().deleteCometTocEntries(entry.getDocument(), entry.getPath(),
                    entry.getPublication(), "", "", "");
        }
    }

}
