/*
 * Holds four string identifiers: context, department, enterprise patient and encounter. The
 * createThread and addMessageToThread overloads take it as a FacesheetInput argument. Every field
 * is a plain String with no checks, so any value, including null, passes through the constructors
 * and setters unchanged.
 */
package com.melsanex.soa.securemessaging.api.data;

/**
 * 
 * Used to facilitate creation of new thread with facesheet primary
 * attachments.
 *
 */
public class FacesheetInput {
	
	private String contextId;
	private String departmentId;
	private String enterprisePatientId;
	private String encounterId;
	
	/**
	 * Leaves all four identifiers null.
	 */
	public FacesheetInput() {
	}	
		
	public FacesheetInput(String contextId, String departmentId,
			String enterprisePatientId, String encounterId) {
		super();
		this.contextId = contextId;
		this.departmentId = departmentId;
		this.enterprisePatientId = enterprisePatientId;
		this.encounterId = encounterId;
	}


/**
	 * Copy Constructor
	 * @param fs
	 */
	public FacesheetInput(FacesheetInput fs) {
		super();
		// This reads fs directly, so a null fs throws NullPointerException here. Strings are
		// immutable, so sharing the references leaves the copy with no mutable state in common
		// with fs.
		this.contextId = fs.contextId;
		this.departmentId = fs.departmentId;
		this.enterprisePatientId = fs.enterprisePatientId;
		this.encounterId = fs.encounterId;
	}
	public String getContextId() {
		return contextId;
	}
	public void setContextId(String contextId) {
		this.contextId = contextId;
	}
	public String getDepartmentId() {
		return departmentId;
	}
	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
	public String getEnterprisePatientId() {
		return enterprisePatientId;
	}
	public void setEnterprisePatientId(String enterprisePatientId) {
		this.enterprisePatientId = enterprisePatientId;
	}
	public String getEncounterId() {
		return encounterId;
	}
	public void setEncounterId(String encounterId) {
		this.encounterId = encounterId;
	}


	@Override
	public String toString() {
		// Lists all four identifiers; any that are unset print as "null".
		return "FacesheetInput [contextId=" + contextId + ", departmentId="
				+ departmentId + ", enterprisePatientId=" + enterprisePatientId
				+ ", encounterId=" + encounterId + "]";
	}
	
}
