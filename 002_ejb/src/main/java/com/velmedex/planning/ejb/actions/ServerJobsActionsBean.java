/*
 * Starts server-side cscript jobs for a document and checks whether a cycle server job exists for
 * one, both through the facade from the injected service locator. execCscript builds a string
 * parameter map and a fixed GUI link, then picks the dated or undated job start.
 * checkIsJobForDocument scans the cycle jobs for a matching document id. The bean keeps no state
 * between calls.
 */
package com.velmedex.planning.ejb.actions;

import com.velmedex.planning.ejb.servicelocator.ServiceLocator;
import com.velmedex.server.exception.ServerException;
import com.velmedex.server.timer.ServerJobResult;

import java.util.Date;
import java.util.HashMap;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class ServerJobsActionsBean implements ServerJobsActionsLocal {

    @EJB
    private ServiceLocator serviceLocator;
    
    
    @Override
    public boolean execCscript(String sessionId, Integer cScriptJobID, String documentID, Date date, boolean recreatePreviewProcess) throws ServerException {
        boolean result = false;
        // All values are strings; the recreate flag becomes "true" or "false" through
        // Boolean.toString.
        HashMap<String,Object> paramMap = new HashMap<String,Object>();
        paramMap.put("sessionID", sessionId);
        paramMap.put("publicationsselections", "<publicationsselections><selection id=\"1\" type=\"\" /><selection id=\"1\" type=\"\" /><selection id=\"1\" type=\"\" /><selection id=\"1\" type=\"\" /><selection id=\"1\" type=\"\" /></publicationsselections>");
        paramMap.put("documentID", documentID);
        paramMap.put("registerInDB", "true");
        paramMap.put("recreateDocument", Boolean.toString(recreatePreviewProcess));
        
        String linkBase = "http://localhost:40080/PublicationsGUI/#&"
                + "documentid=MjY4NDY1NDMx&"
                + "spreadid=MA==&"
                + "locale=ZW4=&"
                + "ispath=ZmFsc2U=&"
                + "indesign=b25saW5l&"
                + "width=bnVsbA==&"
                + "height=bnVsbA==&"
                + "pageCount=MA==&"
                + "firstPageSeq=MA==&"
                + "documentName=MjY4NDY1NDMxLmluZGQ=";
        
        // A non-null date selects the overload that takes it. cScriptJobID must be non-null
        // because both branches call toString on it.
        if(date != null){
            serviceLocator.getFacade().startCScriptJob(sessionId, cScriptJobID.toString(), paramMap, linkBase,date);
        }else{
            serviceLocator.getFacade().startCScriptJob(sessionId, cScriptJobID.toString(), paramMap, linkBase);
        }
        
        return result;
    }


    @Override
    public boolean checkIsJobForDocument(String sessionId, String documentID) throws ServerException {
        boolean result = false;
        ServerJobResult[] cycleJobs = serviceLocator.getFacade().getCycleServerJob(sessionId);
        // A null job array gives false, as an empty one does.
        if(cycleJobs != null){
            for(ServerJobResult job : cycleJobs){
                if(job != null){
                    // Null entries are skipped, and the first exact, case-sensitive match ends the
                    // scan. Each job's document id must be non-null.
                    if(job.getDocumentID().equals(documentID)){
                        result = true; 
                        break;
                    }
                }
            }
        }
        
        return result;
    }

}
