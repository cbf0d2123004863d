/*
 * Declares the user profile operations; each method takes a RequestMetaInfo first and declares
 * ServiceException. Callers in these tests reach it through UserProfileServiceValidator, which
 * wraps an implementation. That validator throws ValidationException, itself a ServiceException,
 * on input that breaks its rules.
 */
package com.melsanex.soa.userprofile.api;

import java.util.List;

import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.userprofile.api.data.DiscountCode;
import com.melsanex.soa.userprofile.api.data.LightweightUserProfile;
import com.melsanex.soa.userprofile.api.data.ProviderMatch;
import com.melsanex.soa.userprofile.api.data.ProviderSearchCriteria;
import com.melsanex.soa.userprofile.api.data.UserFavoriteContact;
import com.melsanex.soa.userprofile.api.data.UserPasscode;
import com.melsanex.soa.userprofile.api.data.UserProfile;
import com.melsanex.soa.userprofile.api.data.UserPublicProfile;

/**
 * User profile service interface
 */
public interface UserProfileService extends BaseService {

	/**
	 * A profile is named here by a data source id and key identifier pair, the same pair a
	 * UserFavoriteContact holds.
	 */
	public UserPublicProfile getUserPublicProfile(RequestMetaInfo meta, int dataSourceId, String keyIdentifier, long userIdViewingProfile) throws ServiceException;

	public Boolean updateUserProfileOptInStatus(RequestMetaInfo meta, int dataSourceId, String keyIdentifier, long catsId, boolean optIn) throws ServiceException;

	/**
	 * UserProfileServiceValidator requires non-null meta, a userId above 0, a file name of only
	 * letters, digits, underscores and dots, and JPEG bytes. It reports every failure at once, in
	 * that order.
	 */
	public String saveProfilePicture(RequestMetaInfo meta, long userId, String fileName, String contentType, byte[] fileContents) throws ServiceException;

	public boolean deleteProfilePicture(RequestMetaInfo meta, long userId) throws ServiceException;

	public UserProfile getUserProfile(RequestMetaInfo meta, long userId) throws ServiceException;

	public UserProfile saveUserProfile(RequestMetaInfo meta, UserProfile profile) throws ServiceException;

	public UserProfile claimUserProfile(RequestMetaInfo meta, UserProfile profile) throws ServiceException;

	public LightweightUserProfile getLightweightUserProfile(RequestMetaInfo meta, long userId) throws ServiceException;

	/**
	 * UserProfileServiceValidator rejects a blank npi such as a single space.
	 */
	public UserPublicProfile getUnclaimedPublicProfileByNpi(RequestMetaInfo meta, String npi) throws ServiceException;

	public UserPublicProfile getAssociatedPublicProfileByNpi(RequestMetaInfo meta, String npi) throws ServiceException;

	public List<UserFavoriteContact> getFavoriteContacts(RequestMetaInfo meta, long userId) throws ServiceException;

	public List<UserFavoriteContact> addFavoriteContact(RequestMetaInfo meta, long userId, long dataSourceId, String keyIdentifier) throws ServiceException;

	/**
	 * The contacts to remove are given as UserFavoriteContact objects, which carry the data source
	 * id and key identifier.
	 */
	public List<UserFavoriteContact> removeFavoriteContacts(RequestMetaInfo meta, long userId, List<UserFavoriteContact> favoritesToRemove) throws ServiceException;

	public void updateGeocodes(RequestMetaInfo meta) throws ServiceException;

	public void updateDirectoryForExternalUpdates(RequestMetaInfo meta) throws ServiceException;

	public UserProfile unclaimPublicProfileForUserid(RequestMetaInfo meta, long userId) throws ServiceException;

	public Long getLegacyPrimarySpecialtyIdForUser(RequestMetaInfo meta, long userId) throws ServiceException;

	public Long getLegacySecondarySpecialtyIdForUser(RequestMetaInfo meta, long userId) throws ServiceException;

	public UserProfile cloneRegisteredProfile(RequestMetaInfo meta, long sourceUserId, long destinationUserId, boolean overwritePopulatedFields) throws ServiceException;

	/**
	 * UserProfileServiceValidator gives three errors for criteria with no first name, last name or
	 * zip, and passes criteria with all three set.
	 */
	public List<ProviderMatch> searchProviderDirectory(RequestMetaInfo requestMetaInfo, ProviderSearchCriteria criteria) throws ServiceException;

	public boolean setPasscode(RequestMetaInfo meta, long userId, String passCode) throws ServiceException;

	public DiscountCode getActiveDiscount(RequestMetaInfo meta, long userId) throws ServiceException;

	/**
	 * Returns a UserPasscode, which holds the code with a creation time, active flag and day
	 * count, unlike the plain string setPasscode takes.
	 */
	public UserPasscode getPasscode(RequestMetaInfo meta, long userId) throws ServiceException;

	public boolean disablePasscode(RequestMetaInfo meta, long userId) throws ServiceException;

	public boolean setNotificationOptin(RequestMetaInfo meta, long userId, boolean notificationOptin) throws ServiceException;

	public boolean getNotificationOptin(RequestMetaInfo meta, long userId) throws ServiceException;
}
