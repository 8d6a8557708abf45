/*
 * Serializable holder pairing a precheck status of OK, WARNING or ERROR with a message; both
 * fields stay null until their setters are called.
 */
package com.velmedex.planning.ejb.precheck;

import java.io.Serializable;

public class PrecheckResult implements Serializable {

	private static final long serialVersionUID = 2004791980406396411L;

	public enum PrecheckStatus {
		OK, WARNING, ERROR
	}
	
	private PrecheckStatus precheckStatus;
	private String message;
	
	public PrecheckStatus getPrecheckStatus() {
		return precheckStatus;
	}
	
	public void setPrecheckStatus(PrecheckStatus precheckStatus) {
		this.precheckStatus = precheckStatus;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
}
