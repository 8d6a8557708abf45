/*
 * Chooses the tree icon path for a document from the boolean flags of a DocumentStatusInfo.
 * getDocumentIcon tests the flags in a fixed order (exception first, then InDesign mode, then
 * metadata) and hands the remaining choices to private helpers that share one existing-document
 * branch. Every returned value is an icon name from the constants, prefixed with "trees/" by
 * getTreeIcon.
 */
package com.velmedex.planning.ejb.document;

import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(DocumentStatusIconLocal.class)
public class DocumentStatusIcon implements DocumentStatusIconLocal {

    private static final String INDESIGN_BLUE_ICO = "indesign_blue.png";
    private static final String INDESIGN_ICO = "indesign_small_on.png";
    private static final String INDESIGN_DESKTOP_USED_ICO = "indesign_desktop_small_used.png";
    private static final String INDESIGN_USED_ICO = "indesign_small_used.png";
    private static final String INDESIGN_CLOSE_ICO = "indesign_small_closed_on.png";
    private static final String INDESING_LINKED_ICO = "indesign_small_linking.png";

    @Override
    public String getDocumentIcon(DocumentStatusInfo documentStatus) {
        // An exception overrides every other flag, so a failed status lookup always yields the
        // blue icon.
        if (documentStatus.getHasException()) {
            return getTreeIcon(INDESIGN_BLUE_ICO);
        }
        if (documentStatus.getIndesignMode()) {
            return getIconForIndesign(documentStatus);
        } else {
            if (documentStatus.getHasMetaData()) {
                return getIconForMetaData(documentStatus);
            } else {
                // Reached only when neither InDesign mode nor metadata is set, so the
                // open-on-desktop flag alone decides the icon here.
                if (documentStatus.getOpenOnDesktop()) {
                    return getTreeIcon(INDESIGN_DESKTOP_USED_ICO);
                } else {
                    return getTreeIcon(INDESIGN_BLUE_ICO);
                }
            }
        }
    }

    private String getIconForIndesign(DocumentStatusInfo documentStatus) {
        if (documentStatus.getExist()) {
            return getIconForExistingDocument(documentStatus.getAvailable(), documentStatus.getOpenOnDesktop());
        } else {
            return getIconForNotExistingIndesign(documentStatus);
        }
    }

    private String getIconForMetaData(DocumentStatusInfo documentStatus) {
        if (documentStatus.getExist()) {
            return getIconForExistingDocument(documentStatus.getAvailable(), documentStatus.getOpenOnDesktop());
        } else {
            // Unlike the InDesign-mode branch, a missing file here gives the used icon without
            // looking at the link flag.
            return getTreeIcon(INDESIGN_USED_ICO);
        }
    }

    private String getIconForNotExistingIndesign(DocumentStatusInfo documentStatusInfo) {
        if (documentStatusInfo.getForLink()) {
            return getTreeIcon(INDESING_LINKED_ICO);
        } else {
            return getTreeIcon(INDESIGN_CLOSE_ICO);
        }
    }

    private String getIconForExistingDocument(boolean available, boolean isOpenOnDesktop) {
        // Write availability is checked before the desktop flag; for example, available false and
        // open on desktop true gives trees/indesign_desktop_small_used.png.
        if (available) {
            return getTreeIcon(INDESIGN_ICO);
        } else {
            if (isOpenOnDesktop) {
                return getTreeIcon(INDESIGN_DESKTOP_USED_ICO);
            } else {
                return getTreeIcon(INDESIGN_USED_ICO);
            }
        }
    }
    
    private String getTreeIcon(String iconName) {
        return "trees/" + iconName;
    }
}
