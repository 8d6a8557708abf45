/*
 * Finds the translations EJB through JNDI under its global name, using one lazily created
 * InitialContext held in a static field. getEJBRef returns the reference it is given when that
 * reference is not null, and otherwise looks the name up. Naming failures are logged at SEVERE and
 * lead to a null result rather than an exception.
 */
package com.velmedex.planning.ejb.servicelocator;

import com.velmedex.planning.ejb.translations.TranslationsLocal;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class SdkServiceLocator {

	
private static TranslationsLocal translationsLocal;
private static final String TRANSLATIONS_JNDI = "java:global/PlanningFacade/TranslationsBean!com.velmedex.planning.ejb.translations.TranslationsLocal";

private static Context context;

	public static TranslationsLocal getTranslationLocal() {
		return getEJBRef(translationsLocal, TRANSLATIONS_JNDI);		
	}		

	/**
	 * util to lookup ejbs for the given {@code jndi}
	 */
	@SuppressWarnings("unchecked")
	private static <T> T getEJBRef(T ejbRef, String jndi){
		// A non-null reference skips the lookup entirely.
		T result = ejbRef;
		if(result == null){
			try {
				Context context = getContext();
				// If the InitialContext could not be created, context is null here and the method
				// returns null without attempting a lookup.
				if(context != null){
					result = (T) context.lookup(jndi);
				} 
			} catch (NamingException e) {
				Logger.getLogger(SdkServiceLocator.class.getName()).log(Level.SEVERE, e.getMessage(), e);
			}
		}
		return result;
	}
	
	private static Context getContext(){
		// A failed creation leaves the static field null, so the next call tries to create the
		// context again.
		if(null == context){
			try {
				context = new InitialContext();
			} catch (NamingException e) {
				Logger.getLogger(SdkServiceLocator.class.getName()).log(Level.SEVERE, e.getMessage(), e);
			}
		}
		return context;
	}
}
