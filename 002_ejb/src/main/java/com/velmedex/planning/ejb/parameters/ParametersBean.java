/*
 * Reads and writes publication parameters, document parameters, parameter definitions and their
 * dropdown values through the facade from the service locator. Most methods forward one call,
 * filling the facade's long argument lists with the given values and zero or empty strings
 * elsewhere. The exception is getPucPublicationParam with withParentPublications set. It walks the
 * publication path from PublicationsLocal and fetches each publication's own parameters.
 * mergeParams then combines them, so that a later publication's entry for the same parameter
 * definition replaces earlier ones in place.
 */
package com.velmedex.planning.ejb.parameters;

import com.velmedex.planning.ejb.dynamicgui.DynamicGuiHelper;
import com.velmedex.planning.ejb.publication.PublicationsLocal;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.entities.cometStandard.PucDocumentParam;
import com.velmedex.server.entities.cometStandard.PucParam;
import com.velmedex.server.entities.cometStandard.PucParamDropdownValue;
import com.velmedex.server.entities.cometStandard.PucPublication;
import com.velmedex.server.entities.cometStandard.PucPublicationParam;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ParametersBean implements ParametersLocal {

    @EJB
    private ServiceLocator serviceLocator;

    @EJB
    private PublicationsLocal publications;

    @EJB
    private DynamicGuiHelper dynamicGuiHelper;

    /**
     * With the flag the result combines the whole publication path; without it only this
     * publication's own parameters are fetched. Either branch may return null.
     */
    @Override
    public PucPublicationParam[] getPucPublicationParam(String sessionId, String publicationId, boolean withParentPublications) throws ServerException {
        PucPublicationParam[] result = null;
        if (withParentPublications) {
            result = getPucPublicationsParamsWithParentParams(sessionId, publicationId);
        } else {
            result = serviceLocator.getFacade().getPucPublicationParam(sessionId, 0, 0, publicationId, "", "", 0, "", "", "", "", 0, "", "", "", "");
        }
        return result;
    }

    @Override
    public PucDocumentParam[] getPucDocumentParam(String sessionId, String documentId, int paramId, String identifier) throws ServerException {
        // Filters by parameter definition id, document id and identifier together.
        return serviceLocator.getFacade().getPucDocumentParam(sessionId, 0, paramId, documentId, "", "", 0, identifier, "", "", "", 0, "", "", "", "");
    }

    @Override
    public PucPublicationParam[] getPucPublicationParam(String sessionId, String publicationId, int paramId, String identifier) throws ServerException {
        return serviceLocator.getFacade().getPucPublicationParam(sessionId, 0, paramId, publicationId, "", "", 0, identifier, "", "", "", 0, "", "", "", "");
    }

    @Override
    public PucDocumentParam[] getPucDocumentParamById(String sessionId, int id) throws ServerException {
        // Looks up document parameters by their own row id rather than by definition id.
        return serviceLocator.getFacade().getPucDocumentParam(sessionId, id, 0, "", "", "", 0, "", "", "", "", 0, "", "", "", "");
    }

    @Override
    public PucPublicationParam[] getPucPublicationParamById(String sessionId, int id) throws ServerException {
        return serviceLocator.getFacade().getPucPublicationParam(sessionId, id, 0, "", "", "", 0, "", "", "", "", 0, "", "", "", "");
    }

    /**
     * Publications are processed in the order getPublicationPath returns them. Example: if the
     * path is [A, B] and both hold parameter definition 5, B's entry ends up at the position where
     * A's was first added. Returns null instead of an empty array when no parameters were found.
     */
    private PucPublicationParam[] getPucPublicationsParamsWithParentParams(String sessionId, String publicationId) throws ServerException {
        PucPublicationParam[] result = null;
        List<PucPublication> pubs = publications.getPublicationPath(sessionId, publicationId);
        List<PucPublicationParam> params = new ArrayList<PucPublicationParam>();
        for (PucPublication pucPublication : pubs) {
            // Calls back with false so each publication contributes only its own parameters and
            // the path is not walked again.
            PucPublicationParam[] localParams = getPucPublicationParam(sessionId, pucPublication.getId(), false);
            mergeParams(params, localParams);
        }
        if (!params.isEmpty()) {
            result = params.toArray(new PucPublicationParam[params.size()]);
        }
        return result;
    }

    /**
     * Expects a non-null array and matches entries by parameter definition id, not by row id;
     * unmatched entries are appended at the end.
     */
    private void mergeParams(List<PucPublicationParam> params, PucPublicationParam[] localParams) {
        for (PucPublicationParam param : localParams) {
            List<Integer> indexes = getIdxForParam(param.getParamID().getId(), params);
            if (!indexes.isEmpty()) {
                updateParams(params, indexes, param);
            } else {
                params.add(param);
            }
        }
    }

    /**
     * Overwrites every matching position, so list order is kept and only the contents change.
     */
    private void updateParams(List<PucPublicationParam> params, List<Integer> indexes, PucPublicationParam param) {
        if (indexes != null) {
            for (Integer idx : indexes) {
                params.set(idx, param);
            }
        }
    }

    /**
     * Linear scan returning every position whose definition id matches; because updateParams
     * replaces all of them, duplicates from one publication are all overwritten together.
     */
    private List<Integer> getIdxForParam(int paramId, List<PucPublicationParam> params) {
        List<Integer> result = new ArrayList<Integer>();
        for (int i = 0; i < params.size(); i++) {
            PucPublicationParam param = params.get(i);
            if (param.getParamID().getId() == paramId) {
                result.add(i);
            }
        }
        return result;
    }

    @Override
    public PucParam[] getPucParam(String sessionId, int paramId) throws ServerException {
        // Fetches a parameter definition by its id only.
        return serviceLocator.getFacade().getPucParam(sessionId, paramId, "", "", "", 0, 0, 0, 0, "", "", "", 0, "", 0, 0, "", "", "", "", 0);
    }

    @Override
    public PucParamDropdownValue[] getPucParamDropDownValue(String sessionId, int paramId) throws ServerException {
        // Fetches the dropdown values belonging to one parameter definition.
        return serviceLocator.getFacade().getPucParamDropDownValue(sessionId, 0, "", "", "", paramId, 0, "", "", "", "");
    }

    @Override
    public PucDocumentParam insertUpdatePucDocumentParam(String sessionId, int id, int paramId, String documentId, String name,
            String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityID, String entityModel, String recordStringID)
            throws ServerException {
        // Passes every argument to the facade unchanged and returns the entity the facade returns.
        return serviceLocator.getFacade().insertUpdatePucDocumentParam(sessionId, id, paramId, documentId, name, groupname,
                sort, identifier, value, value2, value3, paramDropDownValueId, entityID, entityModel, recordStringID);
    }

    @Override
    public PucPublicationParam insertUpdatePucPublicationParam(String sessionId, int id, int paramId, String publicationId,
            String name, String groupname, int sort, String identifier, String value, String value2, String value3, int paramDropDownValueId,
            String entityID, String entityModel, String recordStringID)
            throws ServerException {
        // Same pass-through as the document variant, keyed by publication id instead.
        return serviceLocator.getFacade().insertUpdatePucPublicationParam(sessionId, id, paramId, publicationId, name, groupname, sort,
                identifier, value, value2, value3, paramDropDownValueId, entityID, entityModel, recordStringID);
    }

    @Override
    public List<PucParam> getPucParamsByIdentifiers(String sessionId, String[] identifiers) throws ServerException {
        List<PucParam> result = new ArrayList<PucParam>();
        for (String identifier : identifiers) {
            // Looks up each identifier separately and keeps only the first match. Identifiers
            // without a match are dropped, so ["a", "b"] with no match for "b" yields one element,
            // and result positions need not line up with the input array.
            PucParam[] param = serviceLocator.getFacade().getPucParam(sessionId, 0, "", "", identifier, 0, 0, 0, 0, "", "", "", 0, "", 0, 0, "", "", "", "", 0);
            if (null != param && 0 < param.length) {
                result.add(param[0]);
            }
        }
        return result;
    }
}
