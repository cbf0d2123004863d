/*
 * Describes one residency entry of a user's public profile, as a mutable holder of an id, a name
 * and a graduation year.
 */
package com.melsanex.soa.userprofile.api.data;

public class UserResidency {
	

	private Long residencyId;
	private String residencyName;
	private Integer graduationYear;
	
	
	/**
	 * Leaves all three fields null until the setters run.
	 */
	public UserResidency() {
		
	}
	
	/**
	 * Sets all three fields at once; any of them may be null.
	 */
	public UserResidency(Long residencyId, String residencyName,
			Integer graduationYear) {
		super();
		this.residencyId = residencyId;
		this.residencyName = residencyName;
		this.graduationYear = graduationYear;
	}

	
	public Long getResidencyId() {
		return residencyId;
	}
	
	public void setResidencyId(Long residencyId) {
		this.residencyId = residencyId;
	}
	
	public String getResidencyName() {
		return residencyName;
	}
	
	public void setResidencyName(String residencyName) {
		this.residencyName = residencyName;
	}
	
	public Integer getGraduationYear() {
		return graduationYear;
	}
	
	public void setGraduationYear(Integer graduationYear) {
		this.graduationYear = graduationYear;
	}

	/**
	 * Prints the three fields in one bracketed line, which is what UserPublicProfile.toString
	 * shows for each residency.
	 */
	@Override
	public String toString() {
		return "UserResidency [residencyId=" + residencyId + ", residencyName="
				+ residencyName + ", graduationYear=" + graduationYear + "]";
	}
	

	
}
