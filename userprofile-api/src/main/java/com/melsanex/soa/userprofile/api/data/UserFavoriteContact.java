/*
 * Plain bean for one favorite contact: dataSourceId and keyIdentifier name the contact, and the
 * rest are display fields for name and specialties. UserProfileService returns lists of these and
 * takes them back in removeFavoriteContacts. No equals or hashCode is defined, so two instances
 * holding the same pair are still different objects to a list.
 */
package com.melsanex.soa.userprofile.api.data;

/**
 * A favorite contact of a user, named by its data source and key identifier.
 */
public class UserFavoriteContact {

	/**
	 * Primitive long, so an unset source id reads as 0.
	 */
	private long dataSourceId;
	private String keyIdentifier;
	private String firstName;
	private String lastName;
	private String primarySpecialty;
	/**
	 * Each specialty name has a Long id that may be null; nothing ties the name to its id.
	 */
	private Long primarySpecialtyId;
	private String secondarySpecialty;
	private Long secondarySpecialtyId;

	public long getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(long dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public String getKeyIdentifier() {
		return keyIdentifier;
	}

	public void setKeyIdentifier(String keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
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

	public Long getPrimarySpecialtyId() {
		return primarySpecialtyId;
	}

	public void setPrimarySpecialtyId(Long primarySpecialtyId) {
		this.primarySpecialtyId = primarySpecialtyId;
	}

	public String getSecondarySpecialty() {
		return secondarySpecialty;
	}

	public void setSecondarySpecialty(String secondarySpecialty) {
		this.secondarySpecialty = secondarySpecialty;
	}

	public Long getSecondarySpecialtyId() {
		return secondarySpecialtyId;
	}

	public void setSecondarySpecialtyId(Long secondarySpecialtyId) {
		this.secondarySpecialtyId = secondarySpecialtyId;
	}

	@Override
	public String toString() {
		// Prints every field; null values appear as the text null.
		return "UserFavoriteContact [dataSourceId=" + dataSourceId
				+ ", keyIdentifier=" + keyIdentifier
				+ ", firstName=" + firstName
				+ ", lastName=" + lastName
				+ ", primarySpecialty=" + primarySpecialty
				+ ", primarySpecialtyId=" + primarySpecialtyId
				+ ", secondarySpecialty=" + secondarySpecialty
				+ ", secondarySpecialtyId=" + secondarySpecialtyId + "]";
	}
}
