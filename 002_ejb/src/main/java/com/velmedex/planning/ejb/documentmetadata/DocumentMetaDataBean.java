/*
 * Looks up document metadata through the server's document service and, on request, falls back
 * along the source-document chain and then to the master document. The two-argument
 * getDocumentMetaData converts the document's own info. With fallback enabled, that happens only
 * when the document has metadata. Otherwise it reads the first matching PucDocument, follows its
 * source document id recursively, and at the end of that chain finds the master document by master
 * file path and name. Null is returned when no document or no metadata is found.
 */
package com.velmedex.planning.ejb.documentmetadata;

import com.velmedex.server.ejb.cometData.CometDataLocal;
import com.velmedex.server.ejb.document.DocumentInfo;
import com.velmedex.server.ejb.document.DocumentLocal;
import com.velmedex.server.ejb.indesignserver.proxy.DocumentMetadata;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucFile;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.utils.CometServer4ServiceLocator;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;

@Stateless
@LocalBean
public class DocumentMetaDataBean {

    /**
     * Services are fetched from this enum singleton on each call rather than by container
     * injection.
     */
    private CometServer4ServiceLocator.ServiceLocatorEnum cometServerServiceLocator = CometServer4ServiceLocator.ServiceLocatorEnum.INSTANCE;

    /**
     * Returns metadata for a certain document id.
     */
    public DocumentMetadata getDocumentMetaData(String sessionID, String docID) throws ServerException {
        return getDocumentMetaData(sessionID, docID, false);
    }

    /**
     * Returns metadata for a certain document id and, if requested and none exists for this document id, tries to get metadata from the source or master document.
     */
    public DocumentMetadata getDocumentMetaData(String sessionID, String docID, boolean ifNotExistsGetFromSourceOrMaster) throws ServerException {
        DocumentLocal documentBean = this.cometServerServiceLocator.getDocument();
        DocumentInfo documentMetaData = documentBean.getInfo(sessionID, docID);
        // Without fallback, the info is converted even when hasDocumentMetadata would report
        // false.
        if (!ifNotExistsGetFromSourceOrMaster) {
            return DocumentMetadata.getDocumentMetadata(documentMetaData);
        } else {
            if (documentBean.hasDocumentMetadata(sessionID, docID)) {
                return DocumentMetadata.getDocumentMetadata(documentMetaData);
            } else {
                CometDataLocal documentDataLocal = this.cometServerServiceLocator.getCometDataLocal();
                PucDocument[] pucDocuments = documentDataLocal.getPucDocuments(sessionID, docID, "", "");
                // With no document row for the id, no source or master can be found, so the result
                // is null.
                if (null == pucDocuments || 0 >= pucDocuments.length) {
                    return null;
                } else {
                    PucDocument pucDocument = pucDocuments[0];
                    // A source document takes priority over the master file; the master is tried
                    // only when the source id is null or empty.
                    if (pucDocument.getSourcedocumentId() != null && !pucDocument.getSourcedocumentId().isEmpty()) {
                        documentMetaData = documentBean.getInfo(sessionID, pucDocument.getSourcedocumentId());
                        if (documentMetaData != null && documentBean.hasDocumentMetadata(sessionID, pucDocument.getSourcedocumentId())) {
                            return DocumentMetadata.getDocumentMetadata(documentMetaData);
                        } else {
                            return getDocumentMetaData(sessionID, pucDocument.getSourcedocumentId(), true);
                        }
                    } else {
                        // Here docID is the last document in the source chain, because recursive
                        // calls pass the source id as docID.
                        return getDocumentMetaDataFromMasterDocument(sessionID, docID, documentBean, documentDataLocal);
                    }
                }
            }
        }
    }

    private DocumentMetadata getDocumentMetaDataFromMasterDocument(String sessionID, String docID, DocumentLocal documentBean, CometDataLocal documentDataLocal) throws ServerException {
        PucFile pucFile = documentDataLocal.getPucFile(sessionID, "", docID);
        String masterFilePath = "";
        // A single trailing slash or backslash is removed before the lookup, so "/masters/" and
        // "/masters" search the same path.
        if (pucFile.getMasterfilepath().endsWith("/")
                || pucFile.getMasterfilepath().endsWith("\\")) {
            masterFilePath = pucFile.getMasterfilepath().substring(0, pucFile.getMasterfilepath().length() - 1);
        } else {
            masterFilePath = pucFile.getMasterfilepath();
        }
        PucDocument masterDocument = documentDataLocal.getPucDocByPathAndName(sessionID, masterFilePath, pucFile.getMasterfilename());
        if (masterDocument == null) {
            return null;
        }
        DocumentInfo documentMetaData = documentBean.getInfo(sessionID, masterDocument.getId());
        // The master's metadata is returned only if present; the master's own source or master is
        // not followed.
        if (documentMetaData != null && documentBean.hasDocumentMetadata(sessionID, masterDocument.getId())) {
            return DocumentMetadata.getDocumentMetadata(documentMetaData);
        } else {
            return null;
        }
    }
}
