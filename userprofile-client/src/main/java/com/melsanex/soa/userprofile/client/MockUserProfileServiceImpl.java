/*
 * Stands in for the user profile service in tests by answering every call from hard-coded sample
 * data, with no storage, network or shared state. The class has no fields, and each call builds
 * new objects, so calls can run in any order and one call never sees what an earlier call passed
 * in. Methods that return a profile fill in the same sample physician record and copy only the
 * caller's identifiers onto it. Update methods either hand back their input or return a fixed
 * value, and a few do nothing at all.
 */
package com.melsanex.soa.userprofile.client;

import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.userprofile.api.UserProfileService;
import com.melsanex.soa.userprofile.api.data.DiscountCode;
import com.melsanex.soa.userprofile.api.data.LightweightUserProfile;
import com.melsanex.soa.userprofile.api.data.ProviderMatch;
import com.melsanex.soa.userprofile.api.data.ProviderSearchCriteria;
import com.melsanex.soa.userprofile.api.data.UserFavoriteContact;
import com.melsanex.soa.userprofile.api.data.UserPasscode;
import com.melsanex.soa.userprofile.api.data.UserProfile;
import com.melsanex.soa.userprofile.api.data.UserPublicProfile;
import com.melsanex.soa.userprofile.api.data.UserResidency;
import com.melsanex.soa.userprofile.api.enums.UserProfileDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a service/mock for unit/integration testing.
 */
public class MockUserProfileServiceImpl implements UserProfileService  {

    /**
     * Builds the greeting by string concatenation, so a null name gives "Hello null!" inside the
     * strong tags rather than an exception.
     */
    public String hello(RequestMetaInfo requestMetaInfo, String name) throws ServiceException {
        return "<strong>Hello " + name + "!</strong>";
    }

    /**
     * Returns true for every input, so isOptedIn and vidUserId never change the result. The
     * profile built here is only local and is not returned, so callers see nothing but the
     * boolean.
     */
    public Boolean updateUserProfileOptInStatus(RequestMetaInfo requestMetaInfo, int dataSourceId, String keyIdentifier, long vidUserId, boolean isOptedIn) throws ServiceException {
        UserPublicProfile userPublicProfile = new UserPublicProfile();
        userPublicProfile.setKeyIdentifier(keyIdentifier);
        userPublicProfile.setDataSourceId(dataSourceId);
        if(dataSourceId == UserProfileDataSource.MELSANEX.getId()) {
            // Only MELSANEX keys are read as numeric user ids. For example, "12345" becomes
            // 12345L, while a key with non-digit characters makes Long.valueOf throw
            // NumberFormatException. Keys from other data sources leave the user id unset.
            userPublicProfile.setUserId(Long.valueOf(keyIdentifier));
        }
        userPublicProfile.setOptedInDirectory(true);
        return true;
    }

    /**
     * Returns a UserPublicProfile object containing information about the
     * registered user and any favorite/registered status the user viewing the profile
     * may have with the profile being viewed.
     */
    public UserPublicProfile getUserPublicProfile(RequestMetaInfo requestMetaInfo, int dataSourceId, String keyIdentifier, long userIdViewingProfile)
            throws ServiceException {
        // Copies keyIdentifier and dataSourceId onto the result and fills every other field from
        // the fixed sample. userIdViewingProfile is not read, so the favorite and verified flags
        // come out the same for any viewer.
        UserPublicProfile userPublicProfile = new UserPublicProfile();
        userPublicProfile.setKeyIdentifier(keyIdentifier);
        userPublicProfile.setDataSourceId(dataSourceId);
        // Same rule as in the opt-in update: the key becomes the user id only for the MELSANEX
        // source, and a non-numeric key there throws NumberFormatException.
        if(dataSourceId == UserProfileDataSource.MELSANEX.getId()) {
            userPublicProfile.setUserId(Long.valueOf(keyIdentifier));
        }
        userPublicProfile.setVerified(true);
        userPublicProfile.setHasProfile(true);
        userPublicProfile.setWasPublicProfileMe("Y");
        userPublicProfile.setOptedInDirectory(true);
        // Set to true whoever is viewing, so tests that need a non-favorite view cannot get one
        // from this method.
        userPublicProfile.setMyFavorite(true);
        
        userPublicProfile.setFirstName("SITE1");
        userPublicProfile.setLastName("DOCTOR1");
        // Gender and medical school are left explicitly null, so code that reads them must cope
        // with null values.
        userPublicProfile.setGender(null);
        userPublicProfile.setOccupation("MD");
        userPublicProfile.setOccupationId(1L);
        userPublicProfile.setPrimarySpecialty("Family Practice");
        userPublicProfile.setPrimarySpecialtyId(47L);
        userPublicProfile.setPrimarySpecialtyBoardCertified("Y");
        userPublicProfile.setSecondarySpecialty("Emergency Medicine");
        userPublicProfile.setSecondarySpecialtyId(45L);
        userPublicProfile.setSecondarySpecialtyBoardCertified("Y");
        userPublicProfile.setPracticeName("Sample Practice");
        userPublicProfile.setPracticeAddress("100 SAMPLE ST");
        userPublicProfile.setPracticeCity("SAMPLEVILLE");
        userPublicProfile.setPracticeState("CA");
        userPublicProfile.setPracticeZip("00000");
        userPublicProfile.setPracticePhone("5555550100");
        userPublicProfile.setPracticeFax("5555550199");
        userPublicProfile.setPracticeType("Solo (office based)");
        userPublicProfile.setPracticeTypeId(100L);
        userPublicProfile.setAcceptingNewPatients("Y");
        userPublicProfile.setMedicalSchool(null);
        userPublicProfile.setGraduationYear(1971);

        // Each call builds new ArrayLists, so a caller that changes these lists does not affect
        // the profiles returned by later calls.
        List<String> hospitalAffiliationList = new ArrayList<String>();
        hospitalAffiliationList.add("MILLS PENINSULA HEALTH SERVICE");
        hospitalAffiliationList.add("SAN MATEO COUNTY GENERAL HOSP");
        userPublicProfile.setHospitalAffiliationList(hospitalAffiliationList);

        List<UserResidency> residencyList = new ArrayList<UserResidency>();
        UserResidency residency = new UserResidency(1L, "Stanford University Program General Surgery", 2000);
        residencyList.add(residency);
        userPublicProfile.setResidencyList(residencyList);

        List<String> acceptedInsuranceList = new ArrayList<String>();
        acceptedInsuranceList.add("Aetna Doctors");
        acceptedInsuranceList.add("AmeriGroup Doctors");
        userPublicProfile.setAcceptedInsuranceList(acceptedInsuranceList);

        List<String> spokenLanguagesList = new ArrayList<String>();
        spokenLanguagesList.add("English");
        spokenLanguagesList.add("Spanish");
        userPublicProfile.setSpokenLanguagesList(spokenLanguagesList);

        return userPublicProfile;
    }

    /**
     * Returns null for any upload, so callers must handle a null result. The picture bytes, file
     * name and content type are not read.
     */
    public String saveProfilePicture(RequestMetaInfo requestMetaInfo, long userId, String fileName, String contentType, byte[] profilePictureAsByteArray) throws ServiceException {
        return null;
    }

    /**
     * Reports false for any user, whatever picture state a test expects.
     */
    public boolean deleteProfilePicture(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        return false;
    }

    /**
     * Fills the same sample data as the public profile, but keys it by the given userId and adds a
     * fixed NPI. Key identifier and data source are not set here, unlike in the public-profile
     * methods.
     */
    public UserProfile getUserProfile(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        UserProfile userProfile = new UserProfile();
        userProfile.setUserId(userId);
        userProfile.setVerified(true);
        userProfile.setHasProfile(true);
        // Fixed NPI shared with the lightweight profile, so tests can check the two against each
        // other.
        userProfile.setPublicProfileNpi("1234567890");
        userProfile.setWasPublicProfileMe("Y");
        userProfile.setOptedInDirectory(true);

        userProfile.setFirstName("SITE1");
        userProfile.setLastName("DOCTOR1");
        userProfile.setGender(null);
        userProfile.setOccupation("MD");
        userProfile.setOccupationId(1L);
        userProfile.setPrimarySpecialty("Family Practice");
        userProfile.setPrimarySpecialtyId(47L);
        userProfile.setPrimarySpecialtyBoardCertified("Y");
        userProfile.setSecondarySpecialty("Emergency Medicine");
        userProfile.setSecondarySpecialtyId(45L);
        userProfile.setSecondarySpecialtyBoardCertified("Y");
        userProfile.setPracticeName("Sample Practice");
        userProfile.setPracticeAddress("100 SAMPLE ST");
        userProfile.setPracticeCity("SAMPLEVILLE");
        userProfile.setPracticeState("CA");
        userProfile.setPracticeZip("00000");
        userProfile.setPracticePhone("5555550100");
        userProfile.setPracticeFax("5555550199");
        userProfile.setPracticeType("Solo (office based)");
        userProfile.setPracticeTypeId(100L);
        userProfile.setAcceptingNewPatients("Y");
        userProfile.setMedicalSchool(null);
        userProfile.setGraduationYear(1971);

        List<String> hospitalAffiliationList = new ArrayList<String>();
        hospitalAffiliationList.add("MILLS PENINSULA HEALTH SERVICE");
        hospitalAffiliationList.add("SAN MATEO COUNTY GENERAL HOSP");
        userProfile.setHospitalAffiliationList(hospitalAffiliationList);

        List<UserResidency> residencyList = new ArrayList<UserResidency>();
        UserResidency residency = new UserResidency(1L, "Stanford University Program General Surgery", 2000);
        residencyList.add(residency);
        userProfile.setResidencyList(residencyList);

        List<String> acceptedInsuranceList = new ArrayList<String>();
        acceptedInsuranceList.add("Aetna Doctors");
        acceptedInsuranceList.add("AmeriGroup Doctors");
        userProfile.setAcceptedInsuranceList(acceptedInsuranceList);

        List<String> spokenLanguagesList = new ArrayList<String>();
        spokenLanguagesList.add("English");
        spokenLanguagesList.add("Spanish");
        userProfile.setSpokenLanguagesList(spokenLanguagesList);

        return userProfile;
    }

    /**
     * Returns the same instance it received, unchanged, so a null argument comes back as null and
     * no id or default is filled in.
     */
    public UserProfile saveUserProfile(RequestMetaInfo requestMetaInfo, UserProfile userProfile)
            throws ServiceException {
        return userProfile;
    }

    /**
     * Hands back the claim request as the claimed profile, again with no changes.
     */
    public UserProfile claimUserProfile(RequestMetaInfo requestMetaInfo, UserProfile claimRequest)
            throws ServiceException {
        return claimRequest;
    }

    /**
     * Gets the lightweight user profile information (enough for display on the home screen, etc.)
     * for a given user id.
     */
    public LightweightUserProfile getLightweightUserProfile(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        // Holds the identity, status flags, name, occupation and specialty fields of the full
        // sample. It has no practice details, gender or lists, so those stay at whatever
        // LightweightUserProfile defaults to.
        LightweightUserProfile lightweightUserProfile = new LightweightUserProfile();
        lightweightUserProfile.setUserId(userId);
        lightweightUserProfile.setVerified(true);
        lightweightUserProfile.setHasProfile(true);
        // Same fixed NPI as getUserProfile, whatever userId is passed in.
        lightweightUserProfile.setPublicProfileNpi("1234567890");
        lightweightUserProfile.setWasPublicProfileMe("Y");
        lightweightUserProfile.setOptedInDirectory(true);

        lightweightUserProfile.setFirstName("SITE1");
        lightweightUserProfile.setLastName("DOCTOR1");
        lightweightUserProfile.setOccupation("MD");
        lightweightUserProfile.setOccupationId(1L);
        lightweightUserProfile.setPrimarySpecialty("Family Practice");
        lightweightUserProfile.setPrimarySpecialtyId(47L);
        lightweightUserProfile.setSecondarySpecialty("Emergency Medicine");
        lightweightUserProfile.setSecondarySpecialtyId(45L);
        return lightweightUserProfile;
    }

    /**
     * Returns a sample unclaimed public profile for the given npi.
     */
    public UserPublicProfile getUnclaimedPublicProfileByNpi(RequestMetaInfo requestMetaInfo, String npi)
            throws ServiceException {
        // Marks the record as coming from the SKA source, with verified and hasProfile false. The
        // npi becomes the key identifier, and no user id is set for any input.
        UserPublicProfile userPublicProfile = new UserPublicProfile();
        userPublicProfile.setKeyIdentifier(npi);
        userPublicProfile.setDataSourceId(UserProfileDataSource.SKA.getId());
        // These two flags are the only way this result differs from a claimed profile's status.
        // Opted-in and favorite flags are not set here.
        userPublicProfile.setVerified(false);
        userPublicProfile.setHasProfile(false);

        userPublicProfile.setFirstName("SITE1");
        userPublicProfile.setLastName("DOCTOR1");
        userPublicProfile.setGender(null);
        userPublicProfile.setOccupation("MD");
        userPublicProfile.setOccupationId(1L);
        userPublicProfile.setPrimarySpecialty("Family Practice");
        userPublicProfile.setPrimarySpecialtyId(47L);
        userPublicProfile.setPrimarySpecialtyBoardCertified("Y");
        userPublicProfile.setSecondarySpecialty("Emergency Medicine");
        userPublicProfile.setSecondarySpecialtyId(45L);
        userPublicProfile.setSecondarySpecialtyBoardCertified("Y");
        userPublicProfile.setPracticeName("Sample Practice");
        userPublicProfile.setPracticeAddress("100 SAMPLE ST");
        userPublicProfile.setPracticeCity("SAMPLEVILLE");
        userPublicProfile.setPracticeState("CA");
        userPublicProfile.setPracticeZip("00000");
        userPublicProfile.setPracticePhone("5555550100");
        userPublicProfile.setPracticeFax("5555550199");
        userPublicProfile.setPracticeType("Solo (office based)");
        userPublicProfile.setPracticeTypeId(100L);
        userPublicProfile.setAcceptingNewPatients("Y");
        userPublicProfile.setMedicalSchool(null);
        // The graduation year and practice details match the other sample profiles, so tests
        // comparing the two views see the same values.
        userPublicProfile.setGraduationYear(1971);

        List<String> hospitalAffiliationList = new ArrayList<String>();
        hospitalAffiliationList.add("MILLS PENINSULA HEALTH SERVICE");
        hospitalAffiliationList.add("SAN MATEO COUNTY GENERAL HOSP");
        userPublicProfile.setHospitalAffiliationList(hospitalAffiliationList);

        List<UserResidency> residencyList = new ArrayList<UserResidency>();
        UserResidency residency = new UserResidency(1L, "Stanford University Program General Surgery", 2000);
        residencyList.add(residency);
        userPublicProfile.setResidencyList(residencyList);

        List<String> acceptedInsuranceList = new ArrayList<String>();
        acceptedInsuranceList.add("Aetna Doctors");
        acceptedInsuranceList.add("AmeriGroup Doctors");
        userPublicProfile.setAcceptedInsuranceList(acceptedInsuranceList);

        List<String> spokenLanguagesList = new ArrayList<String>();
        spokenLanguagesList.add("English");
        spokenLanguagesList.add("Spanish");
        userPublicProfile.setSpokenLanguagesList(spokenLanguagesList);

        return userPublicProfile;
    }

    /**
     * Gets any public profile associated to a user's NPI
     * @return UserPublicProfile object.
     */
    public UserPublicProfile getAssociatedPublicProfileByNpi(RequestMetaInfo requestMetaInfo, String npi) throws ServiceException {
        // Builds exactly the same fields as getUnclaimedPublicProfileByNpi. A change to one sample
        // needs the same change in the other if tests expect the two to match.
        UserPublicProfile userPublicProfile = new UserPublicProfile();
        userPublicProfile.setKeyIdentifier(npi);
        // Reports the SKA source and unverified status even though the result is meant to be a
        // profile linked to a user.
        userPublicProfile.setDataSourceId(UserProfileDataSource.SKA.getId());
        userPublicProfile.setVerified(false);
        userPublicProfile.setHasProfile(false);

        userPublicProfile.setFirstName("SITE1");
        userPublicProfile.setLastName("DOCTOR1");
        userPublicProfile.setGender(null);
        userPublicProfile.setOccupation("MD");
        userPublicProfile.setOccupationId(1L);
        userPublicProfile.setPrimarySpecialty("Family Practice");
        userPublicProfile.setPrimarySpecialtyId(47L);
        userPublicProfile.setPrimarySpecialtyBoardCertified("Y");
        userPublicProfile.setSecondarySpecialty("Emergency Medicine");
        userPublicProfile.setSecondarySpecialtyId(45L);
        userPublicProfile.setSecondarySpecialtyBoardCertified("Y");
        userPublicProfile.setPracticeName("Sample Practice");
        userPublicProfile.setPracticeAddress("100 SAMPLE ST");
        userPublicProfile.setPracticeCity("SAMPLEVILLE");
        userPublicProfile.setPracticeState("CA");
        userPublicProfile.setPracticeZip("00000");
        userPublicProfile.setPracticePhone("5555550100");
        userPublicProfile.setPracticeFax("5555550199");
        userPublicProfile.setPracticeType("Solo (office based)");
        userPublicProfile.setPracticeTypeId(100L);
        userPublicProfile.setAcceptingNewPatients("Y");
        userPublicProfile.setMedicalSchool(null);
        userPublicProfile.setGraduationYear(1971);

        List<String> hospitalAffiliationList = new ArrayList<String>();
        hospitalAffiliationList.add("MILLS PENINSULA HEALTH SERVICE");
        hospitalAffiliationList.add("SAN MATEO COUNTY GENERAL HOSP");
        userPublicProfile.setHospitalAffiliationList(hospitalAffiliationList);

        List<UserResidency> residencyList = new ArrayList<UserResidency>();
        UserResidency residency = new UserResidency(1L, "Stanford University Program General Surgery", 2000);
        residencyList.add(residency);
        userPublicProfile.setResidencyList(residencyList);

        List<String> acceptedInsuranceList = new ArrayList<String>();
        acceptedInsuranceList.add("Aetna Doctors");
        acceptedInsuranceList.add("AmeriGroup Doctors");
        userPublicProfile.setAcceptedInsuranceList(acceptedInsuranceList);

        List<String> spokenLanguagesList = new ArrayList<String>();
        spokenLanguagesList.add("English");
        spokenLanguagesList.add("Spanish");
        userPublicProfile.setSpokenLanguagesList(spokenLanguagesList);

        return userPublicProfile;
    }

    /**
     * Gets a list of favorite contacts for a given user id
     */
    public List<UserFavoriteContact> getFavoriteContacts(RequestMetaInfo requestMetaInfo, long userId)
            throws ServiceException {
        // Returns one contact whose key is the caller's own user id under the MELSANEX source. For
        // example, userId 42 gives keyIdentifier "42" with the sample name and specialties.
        List<UserFavoriteContact> userFavoriteContactList = new ArrayList<UserFavoriteContact>();
        UserFavoriteContact favoriteContact = new UserFavoriteContact();
        favoriteContact.setDataSourceId(UserProfileDataSource.MELSANEX.getId());
        favoriteContact.setKeyIdentifier(String.valueOf(userId));
        favoriteContact.setFirstName("SITE1");
        favoriteContact.setLastName("DOCTOR1");
        favoriteContact.setPrimarySpecialty("Family Practice");
        favoriteContact.setPrimarySpecialtyId(47L);
        favoriteContact.setSecondarySpecialty("Emergency Medicine");
        favoriteContact.setSecondarySpecialtyId(45L);
        userFavoriteContactList.add(favoriteContact);
        return userFavoriteContactList;
    }

    /**
     * Returns a list holding only the contact just added, built from the given dataSourceId and
     * keyIdentifier. Nothing is kept, so a later getFavoriteContacts call will not include it.
     */
    public List<UserFavoriteContact> addFavoriteContact(RequestMetaInfo requestMetaInfo, long userId, long dataSourceId, String keyIdentifier)
            throws ServiceException {
        List<UserFavoriteContact> userFavoriteContactList = new ArrayList<UserFavoriteContact>();
        UserFavoriteContact favoriteContact = new UserFavoriteContact();
        favoriteContact.setDataSourceId(dataSourceId);
        favoriteContact.setKeyIdentifier(keyIdentifier);
        favoriteContact.setFirstName("SITE1");
        favoriteContact.setLastName("DOCTOR1");
        favoriteContact.setPrimarySpecialty("Family Practice");
        favoriteContact.setPrimarySpecialtyId(47L);
        favoriteContact.setSecondarySpecialty("Emergency Medicine");
        favoriteContact.setSecondarySpecialtyId(45L);
        userFavoriteContactList.add(favoriteContact);
        return userFavoriteContactList;
    }

    public List<UserFavoriteContact> removeFavoriteContacts(RequestMetaInfo requestMetaInfo, long userId, List<UserFavoriteContact> favoritesToRemove)
            throws ServiceException {
        // Reads only the first entry of favoritesToRemove. An empty list makes get(0) throw, and a
        // null list throws NullPointerException.
        List<UserFavoriteContact> userFavoriteContactList = new ArrayList<UserFavoriteContact>();
        UserFavoriteContact favoriteContact = new UserFavoriteContact();
        // The result repeats the identity of the first removed contact, not the contacts that
        // remain, and any entries after the first are ignored.
        favoriteContact.setDataSourceId(favoritesToRemove.get(0).getDataSourceId());
        favoriteContact.setKeyIdentifier(favoritesToRemove.get(0).getKeyIdentifier());
        favoriteContact.setFirstName("SITE1");
        favoriteContact.setLastName("DOCTOR1");
        favoriteContact.setPrimarySpecialty("Family Practice");
        favoriteContact.setPrimarySpecialtyId(47L);
        favoriteContact.setSecondarySpecialty("Emergency Medicine");
        favoriteContact.setSecondarySpecialtyId(45L);
        userFavoriteContactList.add(favoriteContact);
        return userFavoriteContactList;
    }

    /**
     * Does nothing and throws nothing, so tests can call it freely.
     */
    public void updateGeocodes(RequestMetaInfo requestMetaInfo) throws ServiceException {
    }

    /**
     * Also does nothing, so no directory data is touched.
     */
    public void updateDirectoryForExternalUpdates(RequestMetaInfo requestMetaInfo) throws ServiceException {
    }

    /**
     * Returns an otherwise empty profile carrying only the given user id.
     */
    public UserProfile unclaimPublicProfileForUserid(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        UserProfile unclaimedProfile = new UserProfile();
        // Only the user id is set. Every other field keeps the UserProfile defaults, so names,
        // lists and flags are unset.
        unclaimedProfile.setUserId(userId);
        return unclaimedProfile;
    }

    /**
     * Matches the sample primary specialty id used in every profile here, for any userId.
     */
    public Long getLegacyPrimarySpecialtyIdForUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        return 47L;
    }

    /**
     * Matches the sample secondary specialty id, so the legacy lookups agree with getUserProfile.
     */
    public Long getLegacySecondarySpecialtyIdForUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        return 45L;
    }

    /**
     * Returns the sample profile for destinationUserId; nothing is copied.
     */
    public UserProfile cloneRegisteredProfile(RequestMetaInfo requestMetaInfo, long sourceUserId, long destinationUserId, boolean overwritePopulatedFields) throws ServiceException {
        // The result therefore carries destinationUserId as its user id. sourceUserId and
        // overwritePopulatedFields have no effect.
        return getUserProfile(requestMetaInfo, destinationUserId);
    }

    /**
     * Return a list of providers who are matches for the provided search attributes.
     */
    public List<ProviderMatch> searchProviderDirectory(RequestMetaInfo requestMetaInfo,
                                                 ProviderSearchCriteria providerSearchCriteria) throws ServiceException{
        // Returns an empty, modifiable list instead of null, so callers can loop over it without a
        // null check whatever the criteria.
        List<ProviderMatch> providers = new ArrayList<ProviderMatch>();
        return providers;

    }

    /**
     * Returns false for every user and passcode. The passcode is not stored, so getPasscode still
     * returns null fields afterwards.
     */
    @Override
    public boolean setPasscode(RequestMetaInfo metaInfo, long userId, String passCode) throws ServiceException {
        return false;
    }

    @Override
    public DiscountCode getActiveDiscount(RequestMetaInfo metaInfo,
        long userId) throws ServiceException {
      // Returns a new DiscountCode with only its default field values, and never null.
      return new DiscountCode();
    }

    /**
     * Also returns false, so a test cannot see a successful disable through this mock.
     */
    @Override
    public boolean disablePasscode(RequestMetaInfo metaInfo, long userId) throws ServiceException {
        return false;
    }

    /**
     * return all details of passcode
     */
    @Override
    public UserPasscode getPasscode(RequestMetaInfo metaInfo, long userId)
            throws ServiceException {
        // Only userId is given a value. The passcode, creation date, active flag and day count are
        // all set to null, so callers must handle every one of them being null.
        UserPasscode user=new UserPasscode();
        user.setPasscode(null);
        user.setCreateDt(null);
        user.setIsActive(null);
        user.setUserId(userId);
        user.setnoOfDays(null);
        return user;
    }

    @Override
    public boolean setNotificationOptin(RequestMetaInfo metaInfo,
        long userId, boolean notificationOptin) throws ServiceException {
      // Echoes the requested value without storing it. A later getNotificationOptin call is not
      // affected.
      return notificationOptin;
    }

    /**
     * Returns true for every user, even after setNotificationOptin was called with false.
     */
    @Override
    public boolean getNotificationOptin(RequestMetaInfo metaInfo,
        long userId) throws ServiceException {
      return true;
    }
    
    

}
