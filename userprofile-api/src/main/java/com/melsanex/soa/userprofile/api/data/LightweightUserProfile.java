/*
 * Plain bean carrying a user's identity, profile status, occupation and specialty data, with no
 * checks in any setter. The booleans and userId are primitives that default to false and 0. The
 * ids beside occupation and each specialty are Long and may stay null. toString prints all
 * fourteen fields.
 */
package com.melsanex.soa.userprofile.api.data;

/**
 * The lightweight profile of a user: enough to show on the home screen.
 */
public class LightweightUserProfile {

	/**
	 * Primitive, so 0 when never set.
	 */
	private long userId;
	private boolean verified;
	/**
	 * Its getter is isHasProfile, using the is prefix for a boolean field.
	 */
	private boolean hasProfile;
	private String publicProfileNpi;
	/**
	 * Held as a String; the class puts no limit on its values.
	 */
	private String wasPublicProfileMe;
	/**
	 * Primitive boolean, so false until set; there is no unknown state.
	 */
	private boolean optedInDirectory;
	private String firstName;
	private String lastName;
	private String occupation;
	/**
	 * Each name here comes with a nullable id. The class does not keep the two in step, so a
	 * caller setting one should set both.
	 */
	private Long occupationId;
	private String primarySpecialty;
	private Long primarySpecialtyId;
	private String secondarySpecialty;
	private Long secondarySpecialtyId;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public boolean isVerified() {
		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}

	public boolean isHasProfile() {
		return hasProfile;
	}

	public void setHasProfile(boolean hasProfile) {
		this.hasProfile = hasProfile;
	}

	public String getPublicProfileNpi() {
		return publicProfileNpi;
	}

	public void setPublicProfileNpi(String publicProfileNpi) {
		this.publicProfileNpi = publicProfileNpi;
	}

	public String getWasPublicProfileMe() {
		return wasPublicProfileMe;
	}

	public void setWasPublicProfileMe(String wasPublicProfileMe) {
		this.wasPublicProfileMe = wasPublicProfileMe;
	}

	public boolean isOptedInDirectory() {
		return optedInDirectory;
	}

	public void setOptedInDirectory(boolean optedInDirectory) {
		this.optedInDirectory = optedInDirectory;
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

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public Long getOccupationId() {
		return occupationId;
	}

	public void setOccupationId(Long occupationId) {
		this.occupationId = occupationId;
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
		// Concatenates every field in declaration order; null objects show as the text null and
		// booleans as true or false.
		return "LightweightUserProfile [userId=" + userId
				+ ", verified=" + verified
				+ ", hasProfile=" + hasProfile
				+ ", publicProfileNpi=" + publicProfileNpi
				+ ", wasPublicProfileMe=" + wasPublicProfileMe
				+ ", optedInDirectory=" + optedInDirectory
				+ ", firstName=" + firstName
				+ ", lastName=" + lastName
				+ ", occupation=" + occupation
				+ ", occupationId=" + occupationId
				+ ", primarySpecialty=" + primarySpecialty
				+ ", primarySpecialtyId=" + primarySpecialtyId
				+ ", secondarySpecialty=" + secondarySpecialty
				+ ", secondarySpecialtyId=" + secondarySpecialtyId + "]";
	}
}
