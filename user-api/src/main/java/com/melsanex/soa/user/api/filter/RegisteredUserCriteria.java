/*
 * Carries optional filters for listing registered users: three text fields, two flags and a
 * publicProfileNpi string, on top of the paging and sorting data inherited from PagedCriteria that
 * the validator checks. The getters and setters store and return values unchanged, with no checks
 * or defaults, so every filter starts as null until it is set.
 */
package com.melsanex.soa.user.api.filter;

import com.melsanex.soa.core.filter.PagedCriteria;

/**
 * Filters for fetching registered users
 */
public class RegisteredUserCriteria extends PagedCriteria {

	/**
	 * First Name
	 */
	private String firstName;
	/**
	 * Last Name
	 */
	private String lastName;
	/**
	 * Occupation
	 */
	private String occupation;
	
	/**
	 * Boxed Boolean, so it can be null as well as true or false, and unboxing an unset value into
	 * a boolean throws NullPointerException.
	 */
	private Boolean isVerified;
	
	private Boolean isPhysician;
	
	private String publicProfileNpi;
	
	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}
	
	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the occupation
	 */
	public String getOccupation() {
		return occupation;
	}
	
	/**
	 * @param occupation the occupation to set
	 */
	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}
	
	public Boolean getIsVerified() {
		return isVerified;
	}
	
	public void setIsVerified(Boolean isVerified) {
		this.isVerified = isVerified;
	}
	
	public Boolean getIsPhysician() {
		return isPhysician;
	}
	
	public void setIsPhysician(Boolean isPhysician) {
		this.isPhysician = isPhysician;
	}
	
	public String getPublicProfileNpi() {
		return publicProfileNpi;
	}
	
	public void setPublicProfileNpi(String publicProfileNpi) {
		this.publicProfileNpi = publicProfileNpi;
	}
	
	@Override
	public String toString() {
		// Lists only this class's six fields and leaves out the inherited paging and sorting
		// state; null fields print as the text null, for example firstName=null.
		StringBuilder toString = new StringBuilder();
		toString.append( "RegisteredUserCriteria [");
		toString.append( "firstName=" + firstName );
		toString.append( ", lastName=" + lastName );
		toString.append( ", occupation=" + occupation );
		toString.append( ", isVerified=" + isVerified );
		toString.append( ", isPhysician=" + isPhysician );
		toString.append( ", publicProfileNpi=" + publicProfileNpi );
		toString.append( "]" );
		
		return toString.toString();
	}
	
}
