/*
 * Holds one user's public profile as a mutable data carrier: identity and status flags, name and
 * gender, occupation and specialties, education, practice contact details, and lists such as
 * hospital affiliations, insurances, languages, professional associations and residencies. An
 * instance starts from the implicit no-argument constructor and is filled through the setters in
 * any order, then read back through the getters. No method computes or checks anything; each
 * getter returns exactly what its setter last stored, or the field's initial value. toString
 * renders every field on one line for logging or debugging.
 */
package com.melsanex.soa.userprofile.api.data;

import java.util.List;

public class UserPublicProfile {
	
	/**
	 * Object-typed fields start as null, so a getter returning null means the value was never set
	 * or was explicitly set to null; readers must handle null for any of these.
	 */
	private String keyIdentifier = null;
	/**
	 * A primitive int cannot hold null, so -1 is what getDataSourceId returns until
	 * setDataSourceId is called.
	 */
	private int dataSourceId = -1;
	private Long userId = null;
	private Boolean isVerified = null;
	private Boolean hasProfile = null;
	private String publicProfileNpi = null;
	private String wasPublicProfileMe = null;
	private Boolean isOptedInDirectory = null;
	private Boolean isMyFavorite = null;
	private String firstName = null;
	private String lastName = null;
	private String gender = null;
	private String occupation = null;
	private Long occupationId = null;
	private String primarySpecialty = null;
	private Long primarySpecialtyId = null;
	private String primarySpecialtyBoardCertified = null;
	private String secondarySpecialty = null;
	private Long secondarySpecialtyId = null;
	private String secondarySpecialtyBoardCertified = null;
	private String medicalSchool = null;
	private String medicalSchoolId = null;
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
	private String acceptingNewPatients = null;
	/**
	 * Names and their ids are kept in separate lists, here and for insurances, languages and
	 * professional associations; nothing in this class ties a name list to its id list, so
	 * matching lengths or order depends entirely on how they are filled.
	 */
	private List<String> hospitalAffiliationList = null;
	private List<Long> hospitalAffiliationIdList = null;
	/**
	 * Each residency entry is a UserResidency object carrying its own id, name and graduation
	 * year, instead of a separate name list and id list.
	 */
	private List<UserResidency> residencyList = null;
	private List<String> acceptedInsuranceList = null;
	private List<Long> acceptedInsuranceIdList = null;
	private List<String> spokenLanguagesList = null;
	private List<Long> spokenLanguagesIdList = null;
	private String profilePicUrl = null;
	private String profilePicMimeType = null;
	private String clinicalInterests = null;
	private String website = null;
	private List<Long> professionalAssociationIdList = null;
	private List<String> professionalAssociationList = null;
	/**
	 * Unlike the other Boolean fields, these three start as false, so a new instance reports false
	 * for them rather than null.
	 */
	private Boolean isStmMessageable = false;
	private Boolean isIdentityVerified = false;;
	private Boolean isEmailLinked = false;;
	

	
	/**
	 * Every getter returns its field directly with no defaulting or copying, so the list getters
	 * hand out the stored list object itself.
	 */
	public String getKeyIdentifier() {
		return keyIdentifier;
	}
	
	public int getDataSourceId() {
		return dataSourceId;
	}

	public Long getUserId() {
		return userId;
	}

	/**
	 * The result is a boxed Boolean, so it can be null as well as true or false; unboxing it into
	 * a boolean without a null check throws NullPointerException.
	 */
	public Boolean isVerified() {
		return isVerified;
	}

	public Boolean getHasProfile() {
		return hasProfile;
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

	public Boolean isMyFavorite() {
		return isMyFavorite;
	}
	
	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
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
	 * Returns the stored reference, so adding to or removing from the result changes this
	 * profile's list; the result is null unless a list was set.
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

	public String getWebsite() {
		return website;
	}

	/**
	 * Returns false on a new instance because of the field initializer, but null if
	 * setIsStmMessageable was given null.
	 */
	public Boolean getIsStmMessageable() {
		return isStmMessageable;
	}

	public Boolean getIsIdentityVerified() {
		return isIdentityVerified;
	}

	public Boolean getIsEmailLinked() {
		return isEmailLinked;
	}

	/**
	 * Setters store their argument as given, with no trimming, format or range check, and accept
	 * null for every object-typed field.
	 */
	public void setKeyIdentifier(String keyIdentifier) {
		this.keyIdentifier = keyIdentifier;
	}

	public void setDataSourceId(int dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Writes the isVerified field; the matching reader is isVerified rather than getVerified.
	 */
	public void setVerified(Boolean isVerified) {
		this.isVerified = isVerified;
	}

	public void setHasProfile(Boolean hasProfile) {
		this.hasProfile = hasProfile;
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

	public void setMyFavorite(Boolean isMyFavorite) {
		this.isMyFavorite = isMyFavorite;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public void setPrimarySpecialty(String primarySpecialty) {
		this.primarySpecialty = primarySpecialty;
	}

	public void setPrimarySpecialtyId(Long primarySpecialtyId) {
		this.primarySpecialtyId = primarySpecialtyId;
	}

	public void setPrimarySpecialtyBoardCertified(
			String primarySpecialtyBoardCertified) {
		this.primarySpecialtyBoardCertified = primarySpecialtyBoardCertified;
	}

	public void setSecondarySpecialty(String secondarySpecialty) {
		this.secondarySpecialty = secondarySpecialty;
	}

	public void setSecondarySpecialtyId(Long secondarySpecialtyId) {
		this.secondarySpecialtyId = secondarySpecialtyId;
	}

	public void setSecondarySpecialtyBoardCertified(
			String secondarySpecialtyBoardCertified) {
		this.secondarySpecialtyBoardCertified = secondarySpecialtyBoardCertified;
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
	 * Keeps the caller's list object, not a copy, so later changes the caller makes to that list
	 * show up in this profile.
	 */
	public void setHospitalAffiliationList(List<String> hospitalAffiliationList) {
		this.hospitalAffiliationList = hospitalAffiliationList;
	}
	
	public void setHospitalAffiliationIdList(List<Long> hospitalAffiliationIdList) {
		this.hospitalAffiliationIdList = hospitalAffiliationIdList;
	}
	
	public void setProfessionalAssociationIdList(List<Long> professionalAssociationIdList) {
		this.professionalAssociationIdList = professionalAssociationIdList;
	}
	
	public void setProfessionalAssociationList(List<String> professionalAssociationList) {
		this.professionalAssociationList = professionalAssociationList;
	}
	
	/**
	 * Stores the list by reference and shares its UserResidency entries too, so changing a
	 * residency's fields afterwards alters what this profile holds.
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

	public void setWebsite(String website) {
		this.website = website;
	}

	/**
	 * Takes a boxed Boolean, so passing null replaces the false default with null.
	 */
	public void setIsStmMessageable(Boolean isStmMessageable) {
		this.isStmMessageable = isStmMessageable;
	}

	public void setIsIdentityVerified(Boolean isIdentityVerified) {
		this.isIdentityVerified = isIdentityVerified;
	}

	/**
	 * The parameter is a primitive boolean that is autoboxed into the field, so this setter can
	 * only store true or false; a caller passing a null Boolean gets a NullPointerException from
	 * unboxing before the call.
	 */
	public void setIsEmailLinked(boolean isEmailLinked) {
		this.isEmailLinked = isEmailLinked;
	}

	

	/**
	 * Builds one bracketed line of name=value pairs by string concatenation; null fields print as
	 * null, lists print through List.toString, and residency entries through
	 * UserResidency.toString. The pair order follows this expression, which places the
	 * professional association lists right after the hospital affiliation lists rather than in
	 * field declaration order.
	 */
	@Override
	public String toString() {
		return "UserPublicProfile [keyIdentifier=" + keyIdentifier
				+ ", dataSourceId=" + dataSourceId + ", userId=" + userId
				+ ", isVerified=" + isVerified + ", hasProfile=" + hasProfile
				+ ", publicProfileNpi=" + publicProfileNpi
				+ ", wasPublicProfileMe=" + wasPublicProfileMe
				+ ", isOptedInDirectory=" + isOptedInDirectory
				+ ", isMyFavorite=" + isMyFavorite + ", firstName=" + firstName
				+ ", lastName=" + lastName + ", gender=" + gender
				+ ", occupation=" + occupation + ", occupationId="
				+ occupationId + ", primarySpecialty=" + primarySpecialty
				+ ", primarySpecialtyId=" + primarySpecialtyId
				+ ", primarySpecialtyBoardCertified="
				+ primarySpecialtyBoardCertified + ", secondarySpecialty="
				+ secondarySpecialty + ", secondarySpecialtyId="
				+ secondarySpecialtyId + ", secondarySpecialtyBoardCertified="
				+ secondarySpecialtyBoardCertified + ", medicalSchool="
				+ medicalSchool + ", medicalSchoolId=" + medicalSchoolId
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
				+ hospitalAffiliationIdList + ", professionalAssociationList="
				+ professionalAssociationList + ", professionalAssociationIdList=" 
				+ professionalAssociationIdList + ", "
				+ " residencyList=" + residencyList + ", acceptedInsuranceList="
				+ acceptedInsuranceList + ", acceptedInsuranceIdList="
				+ acceptedInsuranceIdList + ", spokenLanguagesList="
				+ spokenLanguagesList + ", spokenLanguagesIdList="
				+ spokenLanguagesIdList + ", profilePicUrl=" + profilePicUrl
				+ ", profilePicMimeType=" + profilePicMimeType
				+ ", clinicalInterests=" + clinicalInterests + ", website="
				+ website + ", isStmMessageable=" + isStmMessageable
				+ ", isIdentityVerified=" + isIdentityVerified
				+ ", isEmailLinked=" + isEmailLinked + "]";
	}

	
}
