/*
 * Holds three optional strings for a directory search. UserProfileServiceValidator gives three
 * errors for a fresh instance and accepts one with all three set.
 */
package com.melsanex.soa.userprofile.api.data;

/**
 * What a provider directory search matches on.
 */
public class ProviderSearchCriteria {

	private String firstName;
	private String lastName;
	/**
	 * Kept as a String, so leading zeros survive.
	 */
	private String zip;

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

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	@Override
	public String toString() {
		return "ProviderSearchCriteria [firstName=" + firstName
				+ ", lastName=" + lastName
				+ ", zip=" + zip + "]";
	}
}
