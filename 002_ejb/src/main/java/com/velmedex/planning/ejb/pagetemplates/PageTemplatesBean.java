/*
 * Turns the page templates delivered by the service locator's page template service into
 * PageTemplateAMF transfer objects. getPagetemplates4document(sessionId) drives the conversion:
 * each PageTemplate goes through convertToPageTemplateAMF, which hands its embedded template list
 * to convertTemplatesToPageTemplateElementAMF and each bounding box to convertBBox, and the
 * results are sorted by name. The document overload reuses that sorted list and keeps only the
 * templates whose ids appear in the publication cross table of the document's publication.
 * getPagetemplate bypasses the conversion and asks the page template service for one id, already
 * typed as PageTemplateAMF.
 */
package com.velmedex.planning.ejb.pagetemplates;

import com.velvilia.pubserver.comet3.entity.PageTemplate;
import com.velvilia.pubserver.comet3.entity.PageTemplates;
import com.velmedex.planning.ejb.document.DocumentLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.amf.input.PageTemplateAMF;
import com.velmedex.server.ejb.amf.input.PageTemplateElementAMF;
import com.velmedex.server.ejb.amf.input.PageTemplateElementBBoxAMF;
import com.velmedex.server.entities.cometStandard.PucDocument;
import com.velmedex.server.entities.cometStandard.PucPublicationxpagetemplate;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(PageTemplatesLocal.class)
public class PageTemplatesBean implements PageTemplatesLocal {
    @EJB
    private ServiceLocator serviceLocator;

    @EJB
    private DocumentLocal documentLocal;

    @Override
    public List<PageTemplateAMF> getPagetemplates4document(String sessionId) throws ServerException {
        // Starting from an empty list means a null PageTemplates answer yields an empty result
        // rather than null.
        List<PageTemplateAMF> result = new ArrayList<PageTemplateAMF>();
        PageTemplates listOfPt = serviceLocator.getPageTemplatesLocal().getPageTemplates(sessionId);
        if (listOfPt != null) {
            for (PageTemplate pt : listOfPt) {
                PageTemplateAMF amfPt = convertToPageTemplateAMF(sessionId, pt);
                // Templates that are null or have an id of zero or less come back as null from the
                // conversion and are left out.
                if (amfPt != null) {
                    result.add(amfPt);
                }
            }
        }
        // Sorts ascending by name; when either object or either name is null the comparator
        // returns 0, treating that pair as equal.
        Collections.sort(result, new Comparator<PageTemplateAMF>() {

            @Override
            public int compare(final PageTemplateAMF o1, final PageTemplateAMF o2) {
                if (canCompare(o1, o2)) {
                    return o1.getName().compareTo(o2.getName());
                } else {
                    return 0;
                }
            }

        });
        return result;
    }

    private boolean canCompare(final PageTemplateAMF o1, final PageTemplateAMF o2) {
        return o1 != null && o2 != null && o1.getName() != null && o2.getName() != null;
    }

    /**
     * Returns null unless pt exists and has a positive id, so a template with id 0 is skipped by
     * the caller. The width, height and margin values must be non-null, because floatValue is
     * called on each of them.
     */
    private PageTemplateAMF convertToPageTemplateAMF(String sessionID, PageTemplate pt) {
        PageTemplateAMF result = null;
        if (pt != null && pt.getId() > 0) {
            result = new PageTemplateAMF();
            result.setId(pt.getId());
            result.setOwnerID(pt.getOwnerId());
            result.setPageWidth(pt.getPageWidth().floatValue());
            result.setPageHeight(pt.getPageHeight().floatValue());
            result.setPageNum(pt.getPageNum());
            result.setMarginLeft(pt.getMarginLeft().floatValue());
            result.setMarginTop(pt.getMarginTop().floatValue());
            result.setMarginRight(pt.getMarginRight().floatValue());
            result.setMarginBottom(pt.getMarginBottom().floatValue());
            result.setActive(pt.getActive());
            result.setName(pt.getName());
            result.setPageType(pt.getPageType());
            result.setBarrier(pt.getBarrier());
            // The opposite and successor ids are copied only when a linked template object exists;
            // otherwise those AMF fields keep whatever default PageTemplateAMF gives them.
            if (pt.getOpposite() != null) {
                result.setOpositeID(pt.getOpposite().getId());
            }
            if (pt.getSuccessor() != null) {
                result.setSuccessorID(pt.getSuccessor().getId());
            }
            result.setMasterpages(pt.getMasterpages());
            result.setAutoOposite(pt.getAutoOpposite());
            result.setAutoSuccessor(pt.getAutoSuccessor());
            PageTemplate.Templates templates = pt.getTemplates();
            ArrayList<PageTemplateElementAMF> ptElems = convertTemplatesToPageTemplateElementAMF(templates);
            // Passing a zero-length array lets toArray allocate an array of exactly the list's
            // size.
            PageTemplateElementAMF[] templatesAMF = ptElems.toArray(new PageTemplateElementAMF[0]);
            result.setTemplates(templatesAMF);
            result.setDocName(pt.getDocName());
        }
        return result;
    }

    /**
     * Renders every numeric field as a string, for example a uid of 42 becomes "42" and a minimum
     * X distance of 2.5 becomes "2.5". A null Templates, a null inner list or an empty one yields
     * an empty list.
     */
    public ArrayList<PageTemplateElementAMF> convertTemplatesToPageTemplateElementAMF(PageTemplate.Templates templates) {
        ArrayList<PageTemplateElementAMF> result = new ArrayList<PageTemplateElementAMF>();
        if (templates != null && templates.getList() != null && templates.getList().size() > 0) {
            // The guard checks getList(), but the loop iterates the Templates object itself.
            for (PageTemplate.Template t : templates) {
                PageTemplateElementAMF pt = new PageTemplateElementAMF();
                pt.setName(t.getName());
                pt.setuID(Integer.toString(t.getUid()));
                pt.setActive(Integer.toString(t.getActive()));
                pt.setSequ(Integer.toString(t.getSequ()));
                pt.setColorIndex(Integer.toString(t.getColorIndex()));
                pt.setType(Integer.toString(t.getType()));
                pt.setAutoLink(Integer.toString(t.getAutolink()));
                pt.setVerticalJust(Integer.toString(t.getVerticalJust()));
                pt.setMinimumVJ(Double.toString(t.getMinimumVerticalJust()));
                pt.setStylesVJ(t.getStylesVerticalJust());
                pt.setMinimumVJEnabled(Integer.toString(t.getMinimumVerticalJustEnabled()));
                pt.setStylesVJEnabled(Integer.toString(t.getStylesVerticalJustEnabled()));
                pt.setHasMoreObjects(Integer.toString(t.getHasMultipleObjects()));
                pt.setHasMoreFrames(Integer.toString(t.getHasMultipleFrames()));
                pt.setBuildDirection(Integer.toString(t.getBuildDirection()));
                pt.setMinDistX(Double.toString(t.getMinimumDistX()));
                pt.setMinDistY(Double.toString(t.getMinimumDistY()));
                pt.setJustificationEnabled(Integer.toString(t.getJustificationEnabled()));
                pt.setJustificationX(Double.toString(t.getJustificationX()));
                pt.setJustificationY(Double.toString(t.getJustificationY()));
                pt.setJustificationScript(Integer.toString(t.getJustificationScript()));
                // convertBBox reads the box's getters directly, so every template must carry a
                // bounding box.
                pt.setBbox(convertBBox(t.getBbox()));
                // Every converted element is marked for use in planning, and its label repeats its
                // name.
                pt.setUseInPlanning("1");
                pt.setLabel(t.getName());
                result.add(pt);
            }
        }
        return result;
    }

    private PageTemplateElementBBoxAMF convertBBox(PageTemplate.BBox bbox) {
        PageTemplateElementBBoxAMF result = new PageTemplateElementBBoxAMF();
        result.setLeft(Double.toString(bbox.getLeft()));
        result.setRight(Double.toString(bbox.getRight()));
        result.setTop(Double.toString(bbox.getTop()));
        result.setBottom(Double.toString(bbox.getBottom()));
        return result;
    }

    /**
     * Example: if the cross table holds "7", the template with id 7 is kept and one with id 8 is
     * dropped. Kept templates stay in the name order set by the first overload.
     */
    @Override
    public List<PageTemplateAMF> getPagetemplates4document(String sessionId, String documentId) throws ServerException {
        PucDocument document = documentLocal.getPucDocument(sessionId, documentId);
        List<PageTemplateAMF> allPageTemplates = getPagetemplates4document(sessionId);
        // The cross map is keyed by the page template id as a string, which is why the check below
        // converts each int id with Integer.toString.
        Map<String, String> cross = getPucPublicationxpagetemplate(sessionId, document.getPublicationId().getId());
        List<PageTemplateAMF> result = new ArrayList<PageTemplateAMF>();
        if (allPageTemplates != null) {
            for (PageTemplateAMF pt : allPageTemplates) {
                if (pt.getId() > 0 && cross.containsKey(Integer.toString(pt.getId()))) {
                    result.add(pt);
                }
            }
        }
        return result;
    }

    /**
     * Builds a map whose keys and values are both the page template id, so it serves as a set:
     * duplicate rows collapse into one key and null rows are skipped. A null or empty cross table
     * gives an empty map, and the caller then returns no templates.
     */
    private Map<String, String> getPucPublicationxpagetemplate(String sessionId, String publicationId) throws ServerException {
        PucPublicationxpagetemplate[] crossTab = null;

        crossTab = serviceLocator.getFacade().getPucPublicationxpagetemplate(sessionId, "", "", publicationId);
        
        Map<String, String> crossHash = new HashMap<String, String>();
        if ((crossTab != null) && (crossTab.length > 0)) {
            for (PucPublicationxpagetemplate cross : crossTab) {
                if (cross != null) {
                    crossHash.put(cross.getPageTemplateID(), cross.getPageTemplateID());
                }
            }
        }
        return crossHash;
    }

    @Override
    public PageTemplateAMF getPagetemplate(String sessionId, String pageTemplateId) throws ServerException {
        // Integer.parseInt makes a non-numeric pageTemplateId throw NumberFormatException. Only
        // the first returned template is used; an empty or null answer gives null.
        List<PageTemplateAMF> pageTemplatesList = serviceLocator.getPageTemplatesLocal().getPageTemplates(sessionId,
                Integer.valueOf(Integer.parseInt(pageTemplateId)), null, PageTemplateAMF.class);
        if (null != pageTemplatesList && !pageTemplatesList.isEmpty()) {
            return pageTemplatesList.get(0);
        } else {
            return null;
        }
    }
}
