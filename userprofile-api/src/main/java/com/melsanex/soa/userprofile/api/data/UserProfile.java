/*
 * Holds one user's profile as a mutable bean: plain fields with a getter and a setter each, and a
 * toString for a readable dump. The setters store their argument without checks, conversion or
 * copying, and the getters hand back exactly what was stored, so any validation is left to
 * callers. Except for userId, every field is a reference type that starts as null, so null stands
 * for "never set", as opposed to false, zero or an empty list. Name fields and their matching id
 * fields, and each pair of name and id lists, are set on their own and can drift apart.
 */
package com.melsanex.soa.userprofile.api.data;

import java.util.List;

public class UserProfile {

	/**
	 * The only primitive field, so it can never be null; it reads -1 until setUserId is called,
	 * and a check for an unset id has to compare against -1 rather than null.
	 */
	private long userId = -1;
	/**
	 * Boolean wrappers here and below allow three states: true, false and null for "not set".
	 * Unboxing a null one, for example in an if condition or by assigning it to a boolean, throws
	 * NullPointerException.
	 */
	private Boolean isVerified = null;
	private Boolean hasProfile = null;
	/**
	 * Kept as a String, so leading zeros and any format the caller supplies are kept exactly;
	 * nothing checks length or digits.
	 */
	private String npi = null;
	private String publicProfileNpi = null;
	/**
	 * A String, not a Boolean, so any text can be stored here; readers must agree with writers on
	 * the values used.
	 */
	private String wasPublicProfileMe = null;
	private Boolean isOptedInDirectory = null;
	private String firstName = null;
	private String lastName = null;
	private String userName = null;
	private String email = null;
	private String gender = null;
	private String occupation = null;
	/**
	 * Stored apart from occupation: setting one does not update the other, so a profile can carry
	 * a name with no id, or an id that does not match the name.
	 */
	private Long occupationId = null;
	private Boolean isSpecialtyRequired = null;
	private String primarySpecialty = null;
	private Long primarySpecialtyId = null;
	/**
	 * A String instead of a Boolean, as is the secondary counterpart, so its set of allowed values
	 * is not enforced here.
	 */
	private String primarySpecialtyBoardCertified = null;
	private String secondarySpecialty = null;
	private Long secondarySpecialtyId = null;
	private String secondarySpecialtyBoardCertified = null;
	private Boolean displayMedicalSchool = null;
	private Boolean displayGraduationYear = null;
	private String medicalSchool = null;
	/**
	 * Unlike the other id fields, which are Long, this id is a String, so it cannot be compared
	 * numerically or mixed with them without conversion.
	 */
	private String medicalSchoolId = null;
	/**
	 * Boxed so that a missing year can be null; no range is enforced, and a negative or zero year
	 * is stored as given.
	 */
	private Integer graduationYear = null;
	private String practiceName = null;
	private String practiceAddress = null;
	private String practiceCity = null;
	private String practiceState = null;
	private Long practiceStateId = null;
	private String practiceZip = null;
	private String practicePhone = null;
	private String practiceFax = null;
	private String practiceType = null;
	private Long practiceTypeId = null;
	/**
	 * Free text rather than a Boolean, so values beyond yes and no can be stored.
	 */
	private String acceptingNewPatients = null;
	/**
	 * Name list and id list for the same data are two independent references. Nothing keeps their
	 * sizes or order in step: with names of size 2 and ids of size 1, index 1 has no id.
	 */
	private List<String> hospitalAffiliationList = null;
	private List<Long> hospitalAffiliationIdList = null;
	/**
	 * Elements are UserResidency objects held by reference, so changes made to them elsewhere show
	 * up through this profile.
	 */
	private List<UserResidency> residencyList = null;
	private List<String> acceptedInsuranceList = null;
	private List<Long> acceptedInsuranceIdList = null;
	private List<String> spokenLanguagesList = null;
	private List<Long> spokenLanguagesIdList = null;
	private String profilePicUrl = null;
	private String profilePicMimeType = null;
	private String clinicalInterests = null;
	private Boolean hasDBDirectoryRow = null;
	private String website = null;
	/**
	 * Same split as the hospital lists: an id list and a name list, each with its own setter and
	 * no link between them.
	 */
	private List<Long> professionalAssociationIdList = null;	
	private List<String> professionalAssociationList = null;
	private Boolean wasPublicDataAccepted = null;
	private Boolean wasCreatedInAthenaText = null;
	private Boolean isUserOwned = null;
	private Boolean promptImportPractice = null;
	private Boolean promptImportEducation = null;
	private Boolean isIdentityVerified = null;
	private String mobileNumber = null;
	private Long countryId = null;
	/**
	 * Only reached through getNonce and setNonce; it is left out of toString.
	 */
	private String nonce = null;
	
	/**
	 * Nested object held by reference and printed through its own toString; null until
	 * setUserProfessionDetails is called.
	 */
	private UserProfessionDetails userProfessionDetails =null;
	
	/**
	 * Returns -1 on a fresh instance, since the field's initializer sets it and the primitive type
	 * has no null.
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * Returns the wrapper, which may be null; a caller writing if (profile.isVerified()) gets a
	 * NullPointerException on an unset profile, whereas Boolean.TRUE.equals(profile.isVerified())
	 * treats null as false.
	 */
	public Boolean isVerified() {
		return isVerified;
	}
	
	public Boolean getHasProfile() {
		return hasProfile;
	}
	
	public String getNpi() {
		return npi;
	}
	
	public String getPublicProfileNpi() {
		return publicProfileNpi;
	}
	
	public String getWasPublicProfileMe() {
		return wasPublicProfileMe;
	}
	
	public Boolean isOptedInDirectory() {
		return isOptedInDirectory;
	}
	
	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getUserName() {
		return userName;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getOccupation() {
		return occupation;
	}

	public Long getOccupationId() {
		return occupationId;
	}

	/**
	 * Like the other Boolean getters, this may return null when the value was never set.
	 */
	public Boolean getIsSpecialtyRequired() {
		return isSpecialtyRequired;
	}
	
	public String getPrimarySpecialty() {
		return primarySpecialty;
	}

	public Long getPrimarySpecialtyId() {
		return primarySpecialtyId;
	}

	public String getPrimarySpecialtyBoardCertified() {
		return primarySpecialtyBoardCertified;
	}

	public String getSecondarySpecialty() {
		return secondarySpecialty;
	}

	public Long getSecondarySpecialtyId() {
		return secondarySpecialtyId;
	}
	
	public String getSecondarySpecialtyBoardCertified() {
		return secondarySpecialtyBoardCertified;
	}
	
	public Boolean getDisplayMedicalSchool() {
		return displayMedicalSchool;
	}
	
	public Boolean getDisplayGraduationYear() {
		return displayGraduationYear;
	}
	
	public String getMedicalSchool() {
		return medicalSchool;
	}

	public String getMedicalSchoolId() {
		return medicalSchoolId;
	}
	
	public Integer getGraduationYear() {
		return graduationYear;
	}

	public String getPracticeName() {
		return practiceName;
	}

	public String getPracticeAddress() {
		return practiceAddress;
	}

	public String getPracticeCity() {
		return practiceCity;
	}

	public String getPracticeState() {
		return practiceState;
	}
	
	public Long getPracticeStateId() {
		return practiceStateId;
	}
	
	public String getPracticeZip() {
		return practiceZip;
	}

	public String getPracticePhone() {
		return practicePhone;
	}

	public String getPracticeFax() {
		return practiceFax;
	}
	
	public String getPracticeType() {
		return practiceType;
	}
	
	public Long getPracticeTypeId() {
		return practiceTypeId;
	}
	
	public String getAcceptingNewPatients() {
		return acceptingNewPatients;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * this profile's contents, and a null field gives null rather than an empty list.
	 */
	public List<String> getHospitalAffiliationList() {
		return hospitalAffiliationList;
	}
	
	public List<Long> getHospitalAffiliationIdList() {
		return hospitalAffiliationIdList;
	}

	public List<String> getProfessionalAssociationList() {
		return professionalAssociationList;
	}

	public List<Long> getProfessionalAssociationIdList() {
		return professionalAssociationIdList;
	}

	public List<UserResidency> getResidencyList() {
		return residencyList;
	}

	public List<String> getAcceptedInsuranceList() {
		return acceptedInsuranceList;
	}
	
	public List<Long> getAcceptedInsuranceIdList() {
		return acceptedInsuranceIdList;
	}
	
	public List<String> getSpokenLanguagesList() {
		return spokenLanguagesList;
	}

	public List<Long> getSpokenLanguagesIdList() {
		return spokenLanguagesIdList;
	}
	
	public String getProfilePicUrl() {
		return profilePicUrl;
	}
	
	public String getProfilePicMimeType() {
		return profilePicMimeType;
	}
	
	public String getClinicalInterests() {
		return clinicalInterests;
	}
	
	public Boolean getHasDBDirectoryRow() {
		return hasDBDirectoryRow;
	}
	
	public String getWebsite() {
		return website;
	}
	
	public UserProfessionDetails getUserProfessionDetails() {
		return userProfessionDetails;
	}
	
	/**
	 * Any long is accepted, including -1, which sets the id back to the value a fresh instance
	 * reports.
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * The setter for the value read by isVerified(); null is accepted and puts the field back into
	 * the unset state.
	 */
	public void setVerified(Boolean isVerified) {
		this.isVerified = isVerified;
	}
	
	public void setHasProfile(Boolean hasProfile) {
		this.hasProfile = hasProfile;
	}

	public void setNpi(String npi) {
		this.npi = npi;
	}

	public void setPublicProfileNpi(String publicProfileNpi) {
		this.publicProfileNpi = publicProfileNpi;
	}
	
	public void setWasPublicProfileMe(String wasPublicProfileMe) {
		this.wasPublicProfileMe = wasPublicProfileMe;
	}
	
	public void setOptedInDirectory(Boolean isOptedInDirectory) {
		this.isOptedInDirectory = isOptedInDirectory;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
	}

	public void setOccupationId(Long occupationId) {
		this.occupationId = occupationId;
	}

	public void setIsSpecialtyRequired(Boolean isSpecialtyRequired) {
		this.isSpecialtyRequired = isSpecialtyRequired;
	}

	public void setPrimarySpecialty(String primarySpecialty) {
		this.primarySpecialty = primarySpecialty;
	}

	public void setPrimarySpecialtyId(Long primarySpecialtyId) {
		this.primarySpecialtyId = primarySpecialtyId;
	}

	public void setPrimarySpecialtyBoardCertified(String primarySpecialtyBoardCertified) {
		this.primarySpecialtyBoardCertified = primarySpecialtyBoardCertified;
	}

	public void setSecondarySpecialty(String secondarySpecialty) {
		this.secondarySpecialty = secondarySpecialty;
	}

	public void setSecondarySpecialtyId(Long secondarySpecialtyId) {
		this.secondarySpecialtyId = secondarySpecialtyId;
	}

	public void setSecondarySpecialtyBoardCertified(String secondarySpecialtyBoardCertified) {
		this.secondarySpecialtyBoardCertified = secondarySpecialtyBoardCertified;
	}

	public void setDisplayMedicalSchool(Boolean displayMedicalSchool) {
		this.displayMedicalSchool = displayMedicalSchool;
	}

	public void setDisplayGraduationYear(Boolean displayGraduationYear) {
		this.displayGraduationYear = displayGraduationYear;
	}

	public void setMedicalSchool(String medicalSchool) {
		this.medicalSchool = medicalSchool;
	}

	public void setMedicalSchoolId(String medicalSchoolId) {
		this.medicalSchoolId = medicalSchoolId;
	}

	public void setGraduationYear(Integer graduationYear) {
		this.graduationYear = graduationYear;
	}

	public void setPracticeName(String practiceName) {
		this.practiceName = practiceName;
	}

	public void setPracticeAddress(String practiceAddress) {
		this.practiceAddress = practiceAddress;
	}

	public void setPracticeCity(String practiceCity) {
		this.practiceCity = practiceCity;
	}

	public void setPracticeState(String practiceState) {
		this.practiceState = practiceState;
	}

	public void setPracticeStateId(Long practiceStateId) {
		this.practiceStateId = practiceStateId;
	}
	
	public void setPracticeZip(String practiceZip) {
		this.practiceZip = practiceZip;
	}

	public void setPracticePhone(String practicePhone) {
		this.practicePhone = practicePhone;
	}

	public void setPracticeFax(String practiceFax) {
		this.practiceFax = practiceFax;
	}

	public void setPracticeType(String practiceType) {
		this.practiceType = practiceType;
	}

	public void setPracticeTypeId(Long practiceTypeId) {
		this.practiceTypeId = practiceTypeId;
	}
	
	public void setAcceptingNewPatients(String acceptingNewPatients) {
		this.acceptingNewPatients = acceptingNewPatients;
	}

	/**
	 * Stores the caller's list reference as is; later changes the caller makes to that list are
	 * visible here. The matching id list is not touched, so callers that replace one list should
	 * usually replace the other too.
	 */
	public void setHospitalAffiliationList(List<String> hospitalAffiliationList) {
		this.hospitalAffiliationList = hospitalAffiliationList;
	}

	public void setProfessionalAssociationIdList(List<Long> professionalAssociationIdList) {
		this.professionalAssociationIdList = professionalAssociationIdList;
	}

	public void setProfessionalAssociationList(List<String> professionalAssociationList) {
		this.professionalAssociationList = professionalAssociationList;
	}

	public void setHospitalAffiliationIdList(List<Long> hospitalAffiliationIdList) {
		this.hospitalAffiliationIdList = hospitalAffiliationIdList;
	}

	/**
	 * Stores the reference without copying or checking the elements; null elements are kept as
	 * given.
	 */
	public void setResidencyList(List<UserResidency> residencyList) {
		this.residencyList = residencyList;
	}
	
	public void setAcceptedInsuranceList(List<String> acceptedInsuranceList) {
		this.acceptedInsuranceList = acceptedInsuranceList;
	}

	public void setAcceptedInsuranceIdList(List<Long> acceptedInsuranceIdList) {
		this.acceptedInsuranceIdList = acceptedInsuranceIdList;
	}

	public void setSpokenLanguagesList(List<String> spokenLanguagesList) {
		this.spokenLanguagesList = spokenLanguagesList;
	}

	public void setSpokenLanguagesIdList(List<Long> spokenLanguagesIdList) {
		this.spokenLanguagesIdList = spokenLanguagesIdList;
	}
	
	public void setProfilePicUrl(String profilePicUrl) {
		this.profilePicUrl = profilePicUrl;
	}
	
	public void setProfilePicMimeType(String profilePicMimeType) {
		this.profilePicMimeType = profilePicMimeType;
	}

	public void setClinicalInterests(String clinicalInterests) {
		this.clinicalInterests = clinicalInterests;
	}
	
	public void setHasDBDirectoryRow(Boolean hasDBDirectoryRow) {
		this.hasDBDirectoryRow = hasDBDirectoryRow;
	}
	
	public void setWebsite(String website) {
		this.website = website;
	}

	public Boolean getWasPublicDataAccepted() {
		return wasPublicDataAccepted;
	}
	
	public void setWasPublicDataAccepted(Boolean wasPublicDataAccepted) {
		this.wasPublicDataAccepted = wasPublicDataAccepted;
	}
	
	public Boolean getWasCreatedInAthenaText() {
		return wasCreatedInAthenaText;
	}
	
	public void setWasCreatedInAthenaText(Boolean wasCreatedInAthenaText) {
		this.wasCreatedInAthenaText = wasCreatedInAthenaText;
	}
	
	public Boolean getIsUserOwned() {
		return isUserOwned;
	}
	
	public void setIsUserOwned(Boolean isUserOwned) {
		this.isUserOwned = isUserOwned;
	}
	
	public Boolean getPromptImportPractice() {
		return promptImportPractice;
	}
	
	public void setPromptImportPractice(Boolean promptImportPractice) {
		this.promptImportPractice = promptImportPractice;
	}
	
	public Boolean getPromptImportEducation() {
		return promptImportEducation;
	}
	
	public void setPromptImportEducation(Boolean promptImportEducation) {
		this.promptImportEducation = promptImportEducation;
	}
	
	public Boolean getIsIdentityVerified() {
		return isIdentityVerified;
	}
	
	public void setIsIdentityVerified(Boolean isIdentityVerified) {
		this.isIdentityVerified = isIdentityVerified;
	}
	
	public String getMobileNumber() {
		return mobileNumber;
	}
	
	public String getNonce() {
		return nonce;
	}
	
	/**
	 * Accepts any String, including null; no format or length is checked.
	 */
	public void setNonce(String nonce) {
		this.nonce =nonce;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	
	public Long getCountryId() {
		return countryId;
	}
	
	public void setCountryId(Long countryId) {
		this.countryId = countryId;
	}
	
	/**
	 * Replaces the nested object by reference; passing null clears it, and toString then prints
	 * null for it.
	 */
	public void setUserProfessionDetails(UserProfessionDetails userProfessionDetails) {
		this.userProfessionDetails = userProfessionDetails;
	}
	
	@Override
	public String toString() {
		// Joins every field into one line by string concatenation: nulls print as null, lists
		// print through their own toString, and nested objects through theirs. A fresh instance
		// starts as UserProfile [userId=-1, isVerified=null, hasProfile=null, and so on. countryId
		// and nonce are not part of the output. Email, mobile number and practice contact fields
		// are printed in full, so anything that logs this object records those values.
		return "UserProfile [userId=" + userId + ", isVerified=" + isVerified
				+ ", hasProfile=" + hasProfile + ", npi=" + npi
				+ ", publicProfileNpi=" + publicProfileNpi
				+ ", wasPublicProfileMe=" + wasPublicProfileMe
				+ ", isOptedInDirectory=" + isOptedInDirectory + ", firstName="
				+ firstName + ", lastName=" + lastName + ", userName="
				+ userName + ", email=" + email + ", gender=" + gender
				+ ", occupation=" + occupation + ", occupationId="
				+ occupationId + ", isSpecialtyRequired=" 
				+ isSpecialtyRequired + ", primarySpecialty="
				+ primarySpecialty + ", primarySpecialtyId="
				+ primarySpecialtyId + ", primarySpecialtyBoardCertified="
				+ primarySpecialtyBoardCertified + ", secondarySpecialty="
				+ secondarySpecialty + ", secondarySpecialtyId="
				+ secondarySpecialtyId + ", secondarySpecialtyBoardCertified="
				+ secondarySpecialtyBoardCertified + ", displayMedicalSchool="
				+ displayMedicalSchool + ", displayGraduationYear="
				+ displayGraduationYear + ", medicalSchool=" + medicalSchool
				+ ", medicalSchoolId=" + medicalSchoolId
				+ ", graduationYear=" + graduationYear + ", practiceName="
				+ practiceName + ", practiceAddress=" + practiceAddress
				+ ", practiceCity=" + practiceCity + ", practiceState="
				+ practiceState + ", practiceStateId=" + practiceStateId
				+ ", practiceZip=" + practiceZip + ", practicePhone="
				+ practicePhone + ", practiceFax=" + practiceFax
				+ ", practiceType=" + practiceType + ", practiceTypeId="
				+ practiceTypeId + ", acceptingNewPatients="
				+ acceptingNewPatients + ", hospitalAffiliationList="
				+ hospitalAffiliationList + ", hospitalAffiliationIdList="
				+ hospitalAffiliationIdList + ", professionalAssocaitonList="
				+ professionalAssociationList + ", professionalAssocaitonIdList="
				+ professionalAssociationIdList + ", residencyList="
				+ residencyList + ", acceptedInsuranceList="
				+ acceptedInsuranceList + ", acceptedInsuranceIdList="
				+ acceptedInsuranceIdList + ", spokenLanguagesList="
				+ spokenLanguagesList + ", spokenLanguagesIdList="
				+ spokenLanguagesIdList + ", profilePicUrl=" + profilePicUrl
				+ ", profilePicMimeType=" + profilePicMimeType
				+ ", clinicalInterests=" + clinicalInterests + ", website="
				+ website + ", hasDBDirectoryRow=" + hasDBDirectoryRow
				+ ", wasPublicDataAccepted=" + wasPublicDataAccepted
				+ ", wasCreatedInAthenaText=" + wasCreatedInAthenaText + ", isUserOwned=" + isUserOwned + ", promptImportPractice=" + promptImportPractice + ", promptImportEducation=" + promptImportEducation + ", isIdentityVerified=" + isIdentityVerified + ", mobileNumber=" + mobileNumber + ", userProfessionDetails=" + userProfessionDetails +"]";
	}
}
