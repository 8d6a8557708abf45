package com.velmedex.planning.ejb.document;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.cometData.DetailSearchDocumentFilter;
import com.velmedex.server.ejb.document.DocumentStatus;
import com.velmedex.server.ejb.indesignserver.proxy.CometOfflineConnector;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.utils.CASUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

/**
 * Stateless bean that mostly forwards calls to the data layer through the service locator. Its own
 * logic is the file checks that feed the document icon status.
 */
@Stateless
@Local(DocumentLocal.class)
public class DocumentBean implements DocumentLocal {

    @EJB
    private ServiceLocator serviceLocator;

    /**
     * Speichert das InDesign Dokument mit der angegebenen ID.
     */
    @Override
    public void saveDocument(String sessionID, final String documentId) throws ServerException {
        this.serviceLocator.getAmfLocal().documentSave(sessionID, documentId);
    }

    /**
     * Suche nach Dokumenten mittels Detailsuche.
     * 
     * @param publicationIDs List of publication IDs
     * @param activeSubPublicationsStrings List of subpublication IDs
     * @param documentName Document name
     * @param mayStateString State ID for the document state
     * @param mayStateString2 State ID for the state2
     * @param mayStateString3 State ID for the state3
     * @param docField Document field name
     * @param docFieldValue1 Document field value 1
     * @param docFieldValue2 Document field value 2
     * @param docFieldValue3 Document field value 3
     * @param element Element of element search
     * @param elementValue1 Element value 1
     * @param elementValue2 Element value 2
     * @param elementValue3 Element value 3
     * @param andOr "AND" or "OR" type
     * @param recursively recursive search
     * @param notState1 state1 is negated
     * @param notState2 state2 is negated
     * @param notState3 state3 is negated
     * @param processID1 process1 ID
     * @param processID2 process2 ID
     * @param processID3 process3 ID
     * @param useIDs whether the given document IDs are used
     * @param documentIds document IDs
     * @return found documents
     */
    @Override
    public List<PucDocument> getDetailSearchDocument(String sessionID, List<String> publicationIDs, List<String> activeSubPublicationsStrings, String documentName, String mayStateString, String mayStateString2, String mayStateString3, String docField, String docFieldValue1, String docFieldValue2, String docFieldValue3, String element, String elementValue1, String elementValue2, String elementValue3, String andOr, boolean recursively, boolean notState1, boolean notState2, boolean notState3, String processID1, String processID2, String processID3, boolean useIDs, String documentIds) throws ServerException {
        return this.serviceLocator.getCometDataLocal().getDetailSearchDocument(sessionID, publicationIDs, activeSubPublicationsStrings, documentName, mayStateString, mayStateString2, mayStateString3, docField, docFieldValue1, docFieldValue2, docFieldValue3, element, elementValue1, elementValue2, elementValue3, andOr, recursively, notState1, notState2, notState3, processID1, processID2, processID3, useIDs, documentIds);
    }

    @Override
    public List<PucDocument> getPucDocuments(String sessionID, String docID, String publicationId) throws ServerException {
        // A null array gives a null list, not an empty one, so callers must check for null.
        PucDocument[] docs = this.serviceLocator.getCometDataLocal().getPucDocuments(sessionID, docID, publicationId, "");
        List<PucDocument> result = null;
        if (docs != null) {
            // Arrays.asList wraps the array in a fixed-size list, so add or remove on the result
            // throws UnsupportedOperationException.
            result = Arrays.asList(docs);
        }
        return result;
    }

    @Override
    public PucDocument getPucDocument(String sessionID, String documentId) throws ServerException {
        return this.serviceLocator.getCometDataLocal().getPucDocument(sessionID, documentId);
    }

    @Override
    public boolean preCheckTreeElement(String sessionID, String nodeId, boolean recursive) throws ServerException {
        return this.serviceLocator.getCometDataLocal().preCheckTreeElement(sessionID, nodeId, recursive);
    }

    /**
     * Returns current document status
     */
    private DocumentStatus getDocumentStatus(String sessionId, PucDocument doc) throws ServerException {
        return this.serviceLocator.getDocumentLocal().getDetailedDocumentStatus(sessionId, doc.getId(), false);
    }

    /**
     * Collects the status information used for the document's icon: whether the document is available, exists, is linked, is open on desktop or in InDesign mode.
     */
    @Override
    public DocumentStatusInfo getIconInfo(String sessionId, PucDocument doc) {
        boolean hasException = false;
        boolean document_available = false;
        boolean exist = false;
        boolean document_for_link = false;
        boolean hasMetaData = false;
        boolean isIndesignMode = false;
        boolean isOpenOnDesktop = false;

        DocumentStatus status = null;

        // A ServerException while loading the status is logged and becomes the hasException flag,
        // so getIconInfo never throws from this call.
        try {
            status = getDocumentStatus(sessionId, doc);
        } catch (ServerException ex) {
            hasException = true;
            Logger.getLogger(DocumentBean.class.getName()).log(Level.SEVERE, ex.getLocalizedMessage(), ex);
        }
        // The other flags are computed only when a status came back. Otherwise they all stay
        // false, and hasMetaData false marks the missing status.
        if (!hasException) {
            if (status != null) {
                document_available = status.hasWriteAccess();
                exist = documentFileExists(sessionId, doc);
                hasMetaData = true;
                document_for_link = checkDocumentLinkedExist(sessionId, doc.getId());
                // InDesign mode is reported whenever the offline connector is not working.
                isIndesignMode = !CometOfflineConnector.isWorking();
                isOpenOnDesktop = status.isOpenedRemote();
            }
        }

        return DocumentStatusInfo.getBuilder().setAvailable(document_available).setExist(exist).setForLink(document_for_link).setHasException(hasException).setHasMetaData(hasMetaData).setIndesignMode(isIndesignMode).setOpenOnDesktop(isOpenOnDesktop).build();
    }

    /**
     * Returns true if the file of the document's source document or the master file of the document exists.
     */
    private boolean checkDocumentLinkedExist(String sessionId, String docid) {
        File result = null;
        try {
            // A null or empty id skips the lookup and gives false without calling the data layer.
            if (docid != null && !"".equals(docid)) {
                PucDocument[] ds = this.serviceLocator.getCometDataLocal().getPucDocuments(sessionId, docid, "", "");
                if (ds != null && ds.length > 0) {
                    // Only the first returned document is checked.
                    PucDocument doc = ds[0];
                    result = checkFiles(sessionId, docid, doc);
                }
            }
        } catch (ServerException e) {
            // A lookup failure is logged and counts as no linked file, so the method returns false
            // instead of throwing.
            Logger.getLogger(DocumentBean.class.getName()).log(Level.SEVERE, e.getLocalizedMessage(), e);
        }
        return result != null;
    }

    /**
     * Locates the file of the document's source document first, then falls back to the master file of the document.
     * 
     * @return the found file or null
     */
    private File checkFiles(String sessionId, String docid, PucDocument doc) throws ServerException {
        File result = null;
        // Order matters: the master file is looked up only when no usable source file was found,
        // because checkMasterFile returns a non-null input unchanged.
        if (doc != null) {
            // checking source file for the documents source document
            result = checkSourceFile(sessionId, result, doc);

            // checking master file for the document to be a linked
            result = checkMasterFile(sessionId, docid, result);
        }
        return result;
    }

    /**
     * Returns the given file, or if it is null, the master file of the document if it exists and has a size bigger than zero.
     */
    private File checkMasterFile(String sessionId, String docid, File result) throws ServerException {
        // A file already found wins, and the master entry is then not queried.
        if (result == null) {
            PucFile puf[] = this.serviceLocator.getCometDataLocal().getPucFiles(sessionId, "", "", docid);
            if (puf != null && puf.length > 0) {
                PucFile pucFile = puf[0];
                if (pucFile != null) {
                    result = getMasterFile(pucFile);
                }
            }
        }
        return result;
    }

    /**
     * Returns the master file if it exists and is not empty, else null.
     */
    private File getMasterFile(PucFile pucFile) {
        File result = null;
        // Path and name are joined with '/', e.g. path "/data" and name "x.indd" give
        // "/data/x.indd".
        File file = new File(pucFile.getMasterfilepath() + '/' + pucFile.getMasterfilename());
        // A zero-length file counts as missing.
        if (file.exists() && file.length() > 0) {
            result = file;
        }
        return result;
    }

    /**
     * Returns the file of the document's source document if the document has one, else the given file.
     */
    private File checkSourceFile(String sessionId, File result, PucDocument doc) throws ServerException {
        // Without a source document id the incoming file is returned unchanged; from checkFiles
        // that is null.
        if (doc.getSourcedocumentId() != null && !"".equals(doc.getSourcedocumentId())) {
            PucFile pucf[] = this.serviceLocator.getCometDataLocal().getPucFiles(sessionId, "", "", doc.getSourcedocumentId());
            if (pucf != null && pucf.length > 0) {
                PucFile pucFile = pucf[0];
                if (pucFile != null) {
                    // If the source entry exists but its file is missing or empty, result becomes
                    // null, which lets checkMasterFile try the master file.
                    result = getSourceFile(pucFile);
                }
            }
        }
        return result;
    }

    /**
     * Returns the file of the given entry if it exists and has a size larger than zero, else null.
     */
    private File getSourceFile(PucFile pucFile) {
        File result = null;
        File file = new File(pucFile.getFilepath() + '/' + pucFile.getFilename());
        if (file.exists() && file.length() > 0) {
            result = file;
        }
        return result;
    }

    /**
     * Checks if the current file of this document exists and has a size greater than zero.
     * 
     * @param sessionId ID of current session
     * @param doc Document whose file should be checked
     * @return true if document file exists, false otherwise.
     */
    private boolean documentFileExists(String sessionId, PucDocument doc) {
        // Starts false, so no file entry and a failed lookup both report that the file does not
        // exist.
        boolean result = false;
        try {
            PucFile[] fileList = this.serviceLocator.getCometDataLocal().getPucFiles(sessionId, "", "", doc.getId());
            if (fileList != null && fileList.length > 0) {
                // A null name or path is replaced by "" before joining, so a missing path yields
                // "/name" rather than "null/name".
                String fname = CASUtils.ifnull(fileList[0].getFilename(), "");
                String fpath = CASUtils.ifnull(fileList[0].getFilepath(), "");
                File file = new File(fpath + '/' + fname);
                if (file.exists() && file.length() != 0) {
                    result = true;
                } else {
                    result = false;
                }
            }
        } catch (ServerException ex) {
            // Errors are logged, not rethrown, and the document is then treated as not existing.
            Logger.getLogger(DocumentBean.class.getName()).log(Level.SEVERE, ex.getMessage(), ex);
        }
        return result;
    }

    @Override
    public List<PucDocument> getDetailSearchDocuments(String sessionID, List<String> publicationIDs, List<String> activeSubPublicationsStrings, DetailSearchDocumentFilter filter) throws ServerException {
        return this.serviceLocator.getCometDataLocal().getDetailSearchDocuments(sessionID, publicationIDs, activeSubPublicationsStrings, filter);
    }

    @Override
    public boolean checkRigths(String sessionId, String publicationId) throws ServerException {
        return this.serviceLocator.getCometDataLocal().checkRigths(sessionId, publicationId);
    }
}
