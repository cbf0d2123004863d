/*
 * Holds one suggested-colleague record as a mutable bean. Callers fill it field by field through
 * setters that do no validation, and the getters return the same values unchanged. The four
 * boolean flags start false and the two profile-picture strings start null. The ids, userId and
 * rank start at zero until a setter assigns them.
 */
package com.melsanex.soa.colleague.api.data;

import java.sql.Timestamp;

public class SuggestedColleague {

	  /**
	   * Zero until set. Nothing here checks that this id or userId is positive or unique, so two
	   * instances can carry the same value.
	   */
	  private long suggestedColleagueId;
	  private String firstName;
	  private String lastName;
	  private int dataSourceId;
	  private String keyIdentifier;
	  private long userId;
	  private String primarySpecialty;
	  /**
	   * These initialisers match Java's defaults, so a freshly built instance reports none of
	   * these four flags until a setter turns one on.
	   */
	  private boolean idVerified = false; 
	  private boolean aTextUser = false;
	  private boolean deleted = false;
	  private boolean linkedEmail = false;
	  private Timestamp createDt;
	  private Timestamp lastModDt;
	  /**
	   * Null means no picture was supplied. The getters return null as it is, so readers must
	   * check for it before use.
	   */
	  private String profilePicUrl = null;
	  private String profilePicMimeType = null;
	  /**
	   * Stored exactly as given. This class neither computes nor compares rank, so a rank of zero
	   * looks the same as a rank that was never set.
	   */
	  private long rank;
	  private String connectionType;
	  
	public long getSuggestedColleagueId() {
		return suggestedColleagueId;
	}
	public void setSuggestedColleagueId(long suggestedColleagueId) {
		this.suggestedColleagueId = suggestedColleagueId;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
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
	public int getDataSourceId() {
		return dataSourceId;
	}
	public void setDataSourceId(int dataSourceId) {
		this.dataSourceId = dataSourceId;
	}
	public String getKeyIdentifier() {
		return keyIdentifier;
	}
	public void setKeyIdentifier(String keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}
	public String getPrimarySpecialty() {
		return primarySpecialty;
	}
	public void setPrimarySpecialty(String primarySpecialty) {
		this.primarySpecialty = primarySpecialty;
	}
	public boolean isDeleted() {
		return deleted;
	}
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	public boolean isIdVerified() {
		return idVerified;
	}
	public void setIdVerified(boolean idVerified) {
		this.idVerified = idVerified;
	}
	public boolean isATextUser() {
		return aTextUser;
	}
	public void setATextUser(boolean aTextUser) {
		this.aTextUser = aTextUser;
	}
	public boolean isLinkedEmail() {
		return linkedEmail;
	}
	public void setLinkedEmail(boolean linkedEmail) {
		this.linkedEmail = linkedEmail;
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
	public long getRank() {
		return rank;
	}
	public void setRank(long rank) {
		this.rank = rank;
	}
	public String getConnectionType() {
		return connectionType;
	}
	public void setConnectionType(String connectionType) {
		this.connectionType = connectionType;
	}
	/**
	 * Lists every field except createDt and lastModDt, so the two timestamps never appear in this
	 * output. Null strings print as the text null, and the two picture fields print with a space
	 * after their equals sign.
	 */
	public String toString() {
		return "SuggestedColleague [suggestedColleagueId="+suggestedColleagueId+", userId="+userId+", firstName="+firstName+
			", lastName="+lastName+", dataSourceId="+dataSourceId+", keyIdentifier="+keyIdentifier+
			", primarySpecialty="+primarySpecialty+", deleted="+deleted+", idVerified="+idVerified+
			", aTextUser="+aTextUser+", profilePicUrl= " + profilePicUrl +", linkedEmail="+linkedEmail+", profilePicMimeType= " + profilePicMimeType + 
			", rank=" + rank + ", connectionType=" + connectionType + "]";
	}
}
