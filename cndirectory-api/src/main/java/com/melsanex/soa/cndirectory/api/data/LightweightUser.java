/*
 * Carries a directory user's id, login name, first and last name, and two specialties. Each
 * specialty is stored as a display string plus its numeric id. The no-arg constructor and setters
 * allow filling field by field; the eight-argument constructor sets all fields at once, and
 * toString prints each of them.
 */
package com.melsanex.soa.cndirectory.api.data;

/**
 * A user as the CN directory finds it.
 */
public class LightweightUser {

	/**
	 * Primitive long, so an unset id reads 0, never null.
	 */
	private long userId;
	private String username;
	private String firstName;
	private String lastName;
	private String primarySpecialty;
	/**
	 * Primitive, so it reads 0 when never set, which can't be told apart from a stored 0.
	 */
	private long primarySpecialtyId;
	private String secondarySpecialty;
	private long secondarySpecialtyId;

	public LightweightUser() {}

	/**
	 * Each specialty is passed as name then id. The four leading Strings can be swapped without a
	 * compiler error, so argument order must be kept by hand.
	 */
	public LightweightUser(long userId, String username, String firstName, String lastName, String primarySpecialty, long primarySpecialtyId, String secondarySpecialty, long secondarySpecialtyId) {
		this.userId = userId;
		this.username = username;
		this.firstName = firstName;
		this.lastName = lastName;
		this.primarySpecialty = primarySpecialty;
		this.primarySpecialtyId = primarySpecialtyId;
		this.secondarySpecialty = secondarySpecialty;
		this.secondarySpecialtyId = secondarySpecialtyId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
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

	public long getPrimarySpecialtyId() {
		return primarySpecialtyId;
	}

	public void setPrimarySpecialtyId(long primarySpecialtyId) {
		this.primarySpecialtyId = primarySpecialtyId;
	}

	public String getSecondarySpecialty() {
		return secondarySpecialty;
	}

	public void setSecondarySpecialty(String secondarySpecialty) {
		this.secondarySpecialty = secondarySpecialty;
	}

	public long getSecondarySpecialtyId() {
		return secondarySpecialtyId;
	}

	public void setSecondarySpecialtyId(long secondarySpecialtyId) {
		this.secondarySpecialtyId = secondarySpecialtyId;
	}

	@Override
	public String toString() {
		// Null fields appear as the text null.
		return "LightweightUser [userId=" + userId + ", username=" + username + ", firstName=" + firstName + ", lastName=" + lastName + ", primarySpecialty=" + primarySpecialty + ", primarySpecialtyId=" + primarySpecialtyId + ", secondarySpecialty=" + secondarySpecialty + ", secondarySpecialtyId=" + secondarySpecialtyId + "]";
	}

}
