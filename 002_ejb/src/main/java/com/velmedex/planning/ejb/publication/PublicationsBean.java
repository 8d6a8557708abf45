/*
 * Walks the publication tree held behind the facade. Every lookup ends in getPublications, which
 * passes five filters to the facade with empty strings in the unused positions. Descendants are
 * found by recursing depth-first on the parent-id filter. Ancestors are found by following each
 * publication's parent reference upward until it reaches none, an empty id or "0". Root
 * publications are narrowed to those the logged-in person or one of their teams may read, resolved
 * through the persons bean, and then sorted by label.
 */
package com.velmedex.planning.ejb.publication;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.planning.ejb.workflow.PersonsLocal;
import com.velmedex.server.ejb.cometData.result.PublicationRightResult;
import com.velmedex.server.ejb.connection.SessionInfo;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import javax.ejb.EJB;
import javax.ejb.Local;
import javax.ejb.Stateless;

@Stateless
@Local(PublicationsLocal.class)
public class PublicationsBean implements PublicationsLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @EJB
    private PersonsLocal persons;

    /**
     * Returns descendants in depth-first pre-order and leaves out the start publication. For
     * example, A with children B (which has child C) and D gives [B, C, D]. An unknown id gives an
     * empty list.
     */
    public List<PucPublication> getSubPublications(String sessionId, String publicationId) throws ServerException {
        List<PucPublication> result = new ArrayList<>();
        PucPublication publication = getSinglePublication(sessionId, publicationId);

        if (publication != null) {
            getAllSubPublications(sessionId, publication, result);
        }

        return result;
    }

    public List<PublicationExtended> getPublicationBranch(String sessionId, String publicationId, boolean withRoot) throws ServerException {
        List<PublicationExtended> result = new ArrayList<>();
        PucPublication rootPub = getRootPublication(sessionId, publicationId);
        if (rootPub != null) {
            // The root is created with parent node "0" and a random node id.
            PublicationExtended rootPubExt = new PublicationExtended(rootPub, "0", UUID.randomUUID().toString());
            if (withRoot) {
                result.add(rootPubExt);
            } else {
                // The root is not returned, so its node id becomes "0". Its direct children are
                // then built with "0" as their parent node and appear as top level.
                rootPubExt.setNodeId("0");
            }
            getAllPubs(sessionId, rootPubExt, result);
        }
        return result;
    }

    /**
     * Each child is built with its parent's node id and a fresh random UUID, then recursed into
     * before the next sibling. A node whose lookup returns null or nothing is marked as a leaf.
     */
    private void getAllPubs(String sessionId, PublicationExtended publication, List<PublicationExtended> result) throws ServerException {
        List<PucPublication> publications = getPublications(sessionId, "", "", publication.getId(), "", "");
        if (publications != null && !publications.isEmpty()) {
            for (PucPublication pucPublication : publications) {
                PublicationExtended pubExtended = new PublicationExtended(pucPublication, publication.getNodeId(), UUID.randomUUID().toString());
                result.add(pubExtended);
                getAllPubs(sessionId, pubExtended, result);
            }
        } else {
            publication.setLeaf(true);
        }
    }

    /**
     * Same pre-order walk as getAllPubs, but on plain publications without node ids or leaf flags.
     */
    private void getAllSubPublications(String sessionId, PucPublication publication, List<PucPublication> result) throws ServerException {
        List<PucPublication> publications = getPublications(sessionId, "", "", publication.getId(), "", "");
        if (publications != null && !publications.isEmpty()) {
            for (PucPublication pucPublication : publications) {
                result.add(pucPublication);
                getAllSubPublications(sessionId, pucPublication, result);
            }
        }
    }

    @Override
    public List<PucPublication> getPublicationPath(String sessionId, String publicationId) throws ServerException {
        List<PucPublication> result = new ArrayList<>();
        PucPublication publication = getSinglePublication(sessionId, publicationId);
        while ((publication != null) && (!"0".equals(publication.getId()))) {
            result.add(0, publication);

            if (publication.getPublicationId() != null) {
                // The parent is fetched again by its id at each step, so its own parent reference
                // comes from the facade.
                publication = this.getSinglePublication(sessionId, publication.getPublicationId().getId());
            } else {
                publication = null;
            }
        }
        return result;
    }

    /**
     * Filters by id only and takes the first match; returns null when nothing is found.
     */
    public PucPublication getSinglePublication(String sessionId, String publicationId) throws ServerException {
        PucPublication result = null;
        List<PucPublication> listOfPubs = getPucPublications(sessionId, publicationId, "", "", "", "");
        if (listOfPubs != null && !listOfPubs.isEmpty()) {
            result = listOfPubs.get(0);
        }
        return result;
    }

    public List<PucPublication> getPucPublications(String sessionID, String id, String projectID, String publicationID, String likeName, String publicationTypeID) throws ServerException {
        return getPublications(sessionID, id, projectID, publicationID, likeName, publicationTypeID);
    }

    /**
     * A null array from the facade stays null, and callers check for it. Otherwise the result is a
     * fixed-size list view over the array.
     */
    private List<PucPublication> getPublications(String sessionID, String id, String projectID, String publicationID, String likeName, String publicationTypeID) throws ServerException {
        List<PucPublication> result = null;
        PucPublication[] publications = serviceLocator.getFacade().getPucPublications(sessionID, id, projectID, publicationID, likeName, publicationTypeID);
        if (publications != null) {
            result = Arrays.asList(publications);
        }
        return result;
    }

    /**
     * Person and team ids are resolved once, so every rights check in the loop reuses them. Null
     * entries are skipped. An empty or null facade result gives an empty list without sorting.
     */
    public List<PucPublication> getRootPublications(String sessionId) throws ServerException {
        List<PucPublication> result = new ArrayList<>();
        SessionInfo session = SessionInfo.requireNormalSession(sessionId, this.getClass().getName());
        String personID = persons.getPersonIdByLogin(sessionId, session.getLogin());
        List<String> teamIdsList = persons.getTeamListByPerson(sessionId, personID);

        PucPublication pubs[] = serviceLocator.getFacade().getRootPublications(sessionId);
        if (pubs != null && pubs.length > 0) {
            String connector = session.getSessionProperty("connector");
            // A session without a connector property gets the full rights check, as "comet".
            if (connector == null) {
                connector = "comet";
            }
            for (PucPublication pucPublication : pubs) {
                if (pucPublication != null) {
                    if (checkRigths(sessionId, personID, teamIdsList, connector, pucPublication.getId())) {
                        result.add(pucPublication);
                    }
                }
            }

            // Both labels are lower-cased before comparing, so "alpha" sorts before "Beta",
            // whereas a plain compare would put "Beta" first because 'B' precedes 'a'.
            Collections.sort(result, new Comparator<PucPublication>() {
                @Override
                public int compare(PucPublication o1, PucPublication o2) {
                    return o1.getLabel().toLowerCase().compareTo(o2.getLabel().toLowerCase());
                }
            });
        }
        return result;
    }

    /**
     * Only the first entry of each rights array counts. An empty person id gives false without
     * checking any team. The connector test comes first, so a "diamant" connector (in any case)
     * grants read without querying rights.
     */
    private boolean checkRigths(String sessionID, String personID, List<String> teamIdsList, String connector, String publicationId) throws ServerException {

        boolean result = false;
        PublicationRightResult[] publicationRights;

        if (connector != null && connector.equalsIgnoreCase("diamant")) {
            // optimization if diamant connector - no needs to check rights
            return true;
        }

        if (!"".equals(personID)) {
            publicationRights = serviceLocator.getFacade().getRightPub(sessionID, publicationId, "", personID);
            if (publicationRights != null && publicationRights.length > 0) {
                PublicationRightResult resRight = publicationRights[0];
                if (resRight != null) {
                    result = resRight.isRead();
                }
            }
            if ((teamIdsList != null) && (!teamIdsList.isEmpty())) {
                // The !result condition means teams are queried only when the person's own right
                // did not grant read. Blank or null team ids are skipped.
                for (int index = 0; index < teamIdsList.size() && !result; index++) {
                    String sinTeamID = teamIdsList.get(index);

                    if (sinTeamID != null && (!"".equals(sinTeamID))) {
                        publicationRights = serviceLocator.getFacade().getRightPub(sessionID, publicationId, sinTeamID, "");

                        if (publicationRights != null && publicationRights.length > 0) {
                            PublicationRightResult resRight = publicationRights[0];
                            if (resRight != null) {
                                if (!result) {
                                    result = resRight.isRead();
                                }
                                // Returns at the first team that grants read, so no further teams
                                // are queried.
                                if (result) {
                                    // ensure that if result is true next teams will not set it automatically to false, return immediately
                                    return result;
                                }
                            }
                        }
                    }

                }
            }
        }
        return result;
    }

    /**
     * Looks the publication up by id, then climbs to its root. Returns null when the id matches
     * nothing or the first match is null.
     */
    public PucPublication getRootPublication(String sessionId, String publicationId) throws ServerException {
        List<PucPublication> pubs = getPublications(sessionId, publicationId, "", "", "", "");
        PucPublication rootPublication = null;
        if (null != pubs && !pubs.isEmpty()) {
            final PucPublication pub = pubs.get(0);
            if (null != pub) {
                rootPublication = getRootPublication(sessionId, pub);
            }
        }
        return rootPublication;
    }

    private PucPublication getRootPublication(String sessionId, PucPublication subPublication) throws ServerException {
        if (null != subPublication) {
            // Root test: no parent reference, an empty parent id, or a parent id of "0". Unlike
            // getPublicationPath, the climb uses the parent object as returned and does not fetch
            // it again, so the parent chain must already be filled in on these objects.
            if (subPublication.getPublicationId() == null || subPublication.getPublicationId().getId().isEmpty() || "0".equals(subPublication.getPublicationId().getId())) {
                return subPublication;
            }
            return getRootPublication(sessionId, subPublication.getPublicationId());
        }
        return null;
    }
}
