/*
 * Holds one connection request between a requestor and a receipt user, with names, specialties and
 * profile picture fields, the request's status code, a deleted flag and create and modify
 * timestamps. getDeltaConnectionRequests returns lists of it. The status is stored as a raw int
 * and can be turned into the nested RequestStatus enum with RequestStatus.valueOf(int).
 */
package com.melsanex.soa.colleague.api.data;

import java.sql.Timestamp;

public class Connection {

	/**
	 * The id fields are primitive longs, so an unset one reads as 0, not null.
	 */
	private long colleagueInvitationId;
    private long colleagueId;
    private long requestorUserId;
    private long receiptUserId;
    private String firstName;
    private String lastName;
    private String primarySpecialty;
    private String secondarySpecialty;
    private String customMessage;
    /**
     * Raw status code; nothing in this class checks it against RequestStatus.
     */
    private int requestStatus;
    
    private String profileUrl;
    private String profilePicUrl;
    private String profilePicMimeType;

    public enum RequestStatus {
		REQUESTED(1),
		DEFERRED(2),
		RESOLVED(3);
    	
    	
		private final int value;
		RequestStatus(int value) {this.value = value;}
		public int value() {return value;}
		
		/**
		 * Overloads the generated valueOf(String) with a lookup by code: it scans values() in
		 * order and returns the first match, so valueOf(2) gives DEFERRED, while a code with no
		 * constant, such as 0 or 4, throws IllegalArgumentException.
		 */
		public static RequestStatus valueOf(int value) {
			for(RequestStatus requestStatus : values()){
				if(requestStatus.value == value) return requestStatus;
			}
			throw new IllegalArgumentException("No matching requestStatus for value ["+value+"]");
		}
		
    }
    
    
  
    /**
     * Reports false until setDeleted(true) is called.
     */
    private boolean deleted=false;
    

    private Timestamp createDt;

    private Timestamp lastModDt;
        
	public long getColleagueInvitationId() {
		return colleagueInvitationId;
	}

	public void setColleagueInvitationId(long colleagueInvitationId) {
		this.colleagueInvitationId = colleagueInvitationId;
	}

	public long getColleagueId() {
		return colleagueId;
	}

	public void setColleagueId(long colleagueId) {
		this.colleagueId = colleagueId;
	}
	
	/**
	 * Boxes the primitive field, so it never returns null.
	 */
	public Long getRequestorUserId() {
		return requestorUserId;
	}

	/**
	 * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
	 * NullPointerException; setReceiptUserId behaves the same way.
	 */
	public void setRequestorUserId(Long requestorUserId) {
		this.requestorUserId = requestorUserId;
	}
	

	public Long getReceiptUserId() {
		return receiptUserId;
	}

	public void setReceiptUserId(Long receiptUserId) {
		this.receiptUserId = receiptUserId;
	}	

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getPrimarySpecialty() {
		return primarySpecialty;
	}

	public void setPrimarySpecialty(String primarySpecialty) {
		this.primarySpecialty = primarySpecialty;
	}

	public String getSecondarySpecialty() {
		return secondarySpecialty;
	}

	public void setSecondarySpecialty(String secondarySpecialty) {
		this.secondarySpecialty = secondarySpecialty;
	}

	public String getCustomMessage() {
		return customMessage;
	}

	public void setCustomMessage(String customMessage) {
		this.customMessage = customMessage;
	}

	/**
	 * Returns the int field widened to long; RequestStatus.valueOf takes an int, so a caller must
	 * cast the result back before looking up the enum.
	 */
	public long getRequestStatus() {
		return requestStatus;
	}

	public void setRequestStatus(int requestStatus) {
		this.requestStatus = requestStatus;
	}	


	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public String getProfilePicUrl() {
		return profilePicUrl;
	}

	public void setProfilePicUrl(String profilePicUrl) {
		this.profilePicUrl = profilePicUrl;
	}

	public String getProfilePicMimeType() {
		return profilePicMimeType;
	}

	public void setProfilePicMimeType(String profilePicMimeType) {
		this.profilePicMimeType = profilePicMimeType;
	}
	

	public Timestamp getCreateDt() {
		return createDt;
	}

	public void setCreateDt(Timestamp createDt) {
		this.createDt = createDt;
	}

	public Timestamp getLastModDt() {
		return lastModDt;
	}

	public void setLastModDt(Timestamp lastModDt) {
		this.lastModDt = lastModDt;
	}

	@Override
	public String toString() {
		return "Connection [colleagueInvitationId=" + colleagueInvitationId
				+ ", colleagueId=" + colleagueId + ", requestorUserId= "
				+ requestorUserId + ", firstName=" + firstName + ", lastName="
				+ lastName + ", primarySpecialty=" + primarySpecialty
				+ ", secondarySpecialty=" + secondarySpecialty
				+ ", customMessage=" + customMessage + ", requestStatus="
				+ requestStatus + ", receiptUserId= " + receiptUserId
				+ ", profilePicUrl= " + profilePicUrl + ", profilePicMimeType= " + profilePicMimeType
				+ ", deleted=" + deleted + ", lastModDt="
				+ lastModDt + "]";
	}






 
}
