/*
 * Runs a stored find statement through the facade and converts each product tree element it
 * returns into a Bucket. The facade call yields the raw elements, and the private converter then
 * asks PlanningUtils for one Bucket per element, using its string id and page item id and keeping
 * the facade's order.
 */
package com.velmedex.planning.ejb.findproducts;

import com.velvilia.pubserver.plugin.entitydata.Bucket;
import com.velmedex.planning.ejb.PlanningUtils;
import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.ejb.amf.result.AMFProductTreeElement;
import com.velmedex.server.exception.ServerException;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class FindProductsBean implements FindProductsLocal {

    @EJB
    private ServiceLocator serviceLocator;
    @EJB
    private PlanningUtils planningUtils;


    @Override
    public List<Bucket> execBucketsFindStatement(String sessionId, String findStatementId, String searchV1, String searchV2, String searchV3, String searchV4, String documentId) throws ServerException {
        // Only the session, statement id, four search values and document id come from the caller,
        // while the other arguments are fixed as six empty strings, the string "1" and the integer
        // 0.
        List<AMFProductTreeElement> elements = serviceLocator.getFacade().getProducts(sessionId, findStatementId, "", "", "", "", "", "", "1", searchV1, searchV2, searchV3, searchV4, 0, documentId);
        return convertAMFProductTreeElement(sessionId, elements);
    }

    private List<Bucket> convertAMFProductTreeElement(String sessionId, List<AMFProductTreeElement> elements) {
        List<Bucket> result = new ArrayList<Bucket>();
        // A null element list yields an empty list rather than null, and a null Bucket from
        // PlanningUtils is still added.
        if(elements != null) {
            for (AMFProductTreeElement amfProductTreeElement : elements) {
                Bucket bucket = planningUtils.getBucketFromStringId(sessionId, amfProductTreeElement.getStringID(), amfProductTreeElement.getPageitemID());
                result.add(bucket);
            }
        }
        return result;
    }
}
