/*
 * Wraps another UserProfileService and checks each call's arguments before forwarding them
 * unchanged to that wrapped service. Each validating method builds a fresh list of ValidationError
 * entries and adds one entry per failed rule. If any entry exists, it throws a single
 * ValidationException carrying all of them, so the wrapped service runs only when every check
 * passes. Profile picture uploads also inspect the raw bytes with ImageIO and require JPEG
 * content. Apart from the wrapped service reference and two constants, no state is kept, so calls
 * do not depend on each other's order.
 */
package com.melsanex.soa.userprofile.api.validator;

import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.StringUtils;
import com.melsanex.soa.userprofile.api.UserProfileService;
import com.melsanex.soa.userprofile.api.data.DiscountCode;
import com.melsanex.soa.userprofile.api.data.LightweightUserProfile;
import com.melsanex.soa.userprofile.api.data.ProviderMatch;
import com.melsanex.soa.userprofile.api.data.ProviderSearchCriteria;
import com.melsanex.soa.userprofile.api.data.UserFavoriteContact;
import com.melsanex.soa.userprofile.api.data.UserPasscode;
import com.melsanex.soa.userprofile.api.data.UserProfile;
import com.melsanex.soa.userprofile.api.data.UserPublicProfile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Decorator over UserProfileService: every interface method here either validates and then
 * delegates, or delegates directly. The checks look only at the arguments and never query stored
 * data, so rules such as "user exists" are left to the target.
 */
public final class UserProfileServiceValidator
    extends AbstractServiceValidator
    implements UserProfileService
{
    /**
     * Receives every call whose checks pass; assigned once in the constructor and not reassigned
     * anywhere in this class.
     */
    private UserProfileService targetService;
    /**
     * Allowed file names for saveProfilePicture: one or more ASCII letters, digits, underscores or
     * dots, and nothing else. Example: "photo_1.jpg" matches, while "my photo.jpg" (space) and
     * "../a.jpg" (slash) do not. The empty string also fails, because + needs at least one
     * character.
     */
    private static final String PROFILE_IMG_LEGAL_CHAR = "^[A-Za-z0-9_.]+$";  //NON-NLS
    /**
     * Compared, ignoring case, with the format name reported by the first ImageIO reader that
     * accepts the bytes.
     */
    private static final String PROFILE_IMG_CONTENT_TYPE = "JPEG";  //NON-NLS

    /**
     * The same instance goes to the superclass and into targetService; this constructor does not
     * check it for null itself.
     */
    public UserProfileServiceValidator(UserProfileService targetService)
    {
        super(targetService);
        this.targetService = targetService;
    }

    /**
     * Rejects a null meta, a dataSourceId of zero or less, and a blank keyIdentifier.
     * userIdViewingProfile goes through unchecked, so zero or negative values reach the target.
     * Example: (meta, 0, " ", 5) yields two errors in one exception, provided isBlank counts " "
     * as blank.
     */
    @Override
    public UserPublicProfile getUserPublicProfile(
        RequestMetaInfo meta,
        int dataSourceId,
        String keyIdentifier,
        long userIdViewingProfile)
        throws ServiceException
    {
        // Errors are collected rather than thrown one at a time, so the caller sees every problem
        // at once; the list order follows the order of the checks below.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (dataSourceId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                    new Object[]{"dataSourceId", 0}));  //NON-NLS
        }

        if (StringUtils.isBlank(keyIdentifier))
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"keyIdentifier"}));  //NON-NLS
        }
        // userIdViewingProfile - no validation needed

        if (validationErrors.size() > 0)
        {
            // Thrown only after all checks have run, and the target is never called on this path.
            throw new ValidationException(validationErrors);
        }

        // Arguments are forwarded exactly as received; with no catch here, any ServiceException
        // from the target propagates to the caller as is.
        return targetService.getUserPublicProfile(meta, dataSourceId, keyIdentifier, userIdViewingProfile);
    }

    /**
     * Same rules as getUserPublicProfile, plus catsId must be positive; optIn is a primitive
     * boolean and has no invalid value.
     */
    @Override
    public Boolean updateUserProfileOptInStatus(
        RequestMetaInfo meta,
        int dataSourceId,
        String keyIdentifier,
        long catsId,
        boolean optIn)
        throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (dataSourceId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                    new Object[]{"dataSouceId", 0}));  //NON-NLS
        }

        if (StringUtils.isBlank(keyIdentifier))
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"keyIdentifier"}));  //NON-NLS
        }

        // catsId follows the same "greater than 0" rule and message key as the other numeric ids.
        if (catsId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                        new Object[]{"catsId", 0}));  //NON-NLS
        }
        // optIn - no validation needed

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        // The target's boxed Boolean is returned as is.
        return targetService.updateUserProfileOptInStatus(meta, dataSourceId, keyIdentifier, catsId, optIn);
    }

    /**
     * Checks meta, userId, the presence and character set of fileName, and the presence and JPEG
     * format of fileContents. contentType is forwarded without any check, so the format decision
     * rests only on the bytes. One bad argument can trigger more than one check.
     */
    @Override
    public String saveProfilePicture(RequestMetaInfo meta, long userId, String fileName, String contentType,
            byte[] fileContents) throws ServiceException {

        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (userId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                    new Object[]{"userId" , 0}));  //NON-NLS
        }

        // A non-null name that isBlank rejects, such as "", also fails the regex below, so the
        // same field can produce two errors.
        if (StringUtils.isBlank(fileName))
        {
            validationErrors.add(
                    getValidationError("PROVIDE_VALID_NON_EMPTY_ATTRIBUTE", new Object[]{"fileName"}));  //NON-NLS
        }

        // The null guard is needed because calling matches on null would throw
        // NullPointerException before the errors are gathered; a null name yields only the error
        // above.
        if (fileName != null && !fileName.matches(PROFILE_IMG_LEGAL_CHAR))
        {
            validationErrors.add(
                    getValidationError("UP101_INVALID_FILENAME_FORMAT", new Object[]{fileName}));  //NON-NLS
        }

        // An empty array counts as missing, just like null.
        if (fileContents == null || fileContents.length <= 0)
        {
            validationErrors.add(
                   getValidationError("PROVIDE_VALID_ATTRIBUTE", new Object[]{"fileContents"}));  //NON-NLS
        }

        // Runs even when the contents already failed the check above. A null array makes
        // determineImageFormatIsJpeg return false, because the ByteArrayInputStream constructor
        // throws inside its try, so null contents report both this error and the previous one. The
        // message argument is the file name, not the bytes.
        if (!determineImageFormatIsJpeg(fileContents))
        {
            validationErrors.add(
                    getValidationError("UP102_UNSUPPORTED_IMG_FILE_CONTENT", new Object[]{fileName}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        // The original array is forwarded; the image check above only reads it.
        return targetService.saveProfilePicture(meta, userId, fileName, contentType, fileContents);
    }

    /**
     * Only meta and a positive userId are required; no file details are involved in deletion.
     */
    @Override
    public boolean deleteProfilePicture(RequestMetaInfo meta, long userId) throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (userId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                    new Object[]{"userId" , 0}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.deleteProfilePicture(meta, userId);
    }

    /**
     * Same two rules as deleteProfilePicture: non-null meta and userId above 0.
     */
    @Override
    public UserProfile getUserProfile(RequestMetaInfo meta, long userId) throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }
        
        if (userId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                    new Object[]{"userId" , 0}));  //NON-NLS
        }
        
        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }
        
        return targetService.getUserProfile(meta, userId);
    }

    /**
     * Accepts a profile only if every managed or derived attribute is unset; any such attribute
     * that is present rejects the whole call rather than being ignored. The userId checked is the
     * one inside the profile, since this method takes no separate id.
     */
    @Override
    public UserProfile saveUserProfile(RequestMetaInfo meta, UserProfile profile)
        throws ServiceException {
        
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        // The field checks live in the else branch, so a null profile produces only this error,
        // plus the meta error if that also failed.
        if (profile == null)
        {
            validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL",  //NON-NLS
                new Object[] { "profile" }));  //NON-NLS
        }
        else
        {
            if (profile.getUserId() <= 0)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                        new Object[]{"userId" , 0}));  //NON-NLS
            }
            
            // A null first name passes through the first condition whatever isBlank would say of
            // it; only a non-null value that isBlank rejects adds an error. Example: null passes,
            // "Ann" passes.
            if (profile.getFirstName() != null && StringUtils.isBlank(profile.getFirstName()) )
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_MAY_NOT_BE_CHANGED_TO_BLANK",  //NON-NLS
                        new Object[] { "firstName" }));  //NON-NLS
            }
            
            // Same rule for lastName as for firstName above.
            if (profile.getLastName() != null && StringUtils.isBlank(profile.getLastName()) )
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_MAY_NOT_BE_CHANGED_TO_BLANK",  //NON-NLS
                        new Object[] { "lastName" }));  //NON-NLS
            }
            
            // From here on, any non-null value is rejected outright, using one of two message
            // keys. ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD takes {attribute, "saveUserProfile"},
            // while USE_METHOD_TO_CHANGE_ATTRIBUTE takes {method or setter to use, attribute}. The
            // argument order differs between the two, which matters when adding a new field.
            if (profile.getOccupation() != null)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD",  //NON-NLS
                        new Object[] { "occupation", "saveUserProfile" }));  //NON-NLS
            }
            
            if (profile.getOccupationId() != null)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD",  //NON-NLS
                        new Object[] { "occupationId", "saveUserProfile" }));  //NON-NLS
            }
            
            // The message points callers to setPrimarySpecialtyId; this method checks only the
            // specialty object itself.
            if (profile.getPrimarySpecialty() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setPrimarySpecialtyId", "primarySpecialty" }));  //NON-NLS
            }
            
            if (profile.getSecondarySpecialty() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setSecondarySpecialtyId", "secondarySpecialty" }));  //NON-NLS
            }
            
            // isVerified returns an object here, so an unset flag is null. Any value, including
            // false, is rejected.
            if (profile.isVerified() != null)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD",  //NON-NLS
                        new Object[] { "verified" , "saveUserProfile" }));  //NON-NLS
            }
            
            if (profile.getMedicalSchool() != null)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD",  //NON-NLS
                        new Object[] { "medicalSchool", "saveUserProfile" }));  //NON-NLS
            }

            // The id and the object form of the medical school are each rejected separately, so
            // setting both adds two errors.
            if (profile.getMedicalSchoolId() != null)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD",  //NON-NLS
                        new Object[] { "medicalSchoolId", "saveUserProfile" }));  //NON-NLS
            }
            
            if (profile.getGraduationYear() != null)
            {
                validationErrors.add(
                    getValidationError("ATTRIBUTE_CAN_NOT_BE_CHANGED_WITH_METHOD",  //NON-NLS
                        new Object[] { "graduationYear", "saveUserProfile" }));  //NON-NLS
            }

            if (profile.getPracticeState() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setPracticeStateId", "practiceState" }));  //NON-NLS
            }

            // A non-null empty list is rejected too; only null passes.
            if (profile.getHospitalAffiliationList() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setHospitalAffiliationIdList", "hospitalAffiliationList" }));  //NON-NLS
            }
            
            if (profile.getAcceptedInsuranceList() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setAcceptedInsuranceIdList", "acceptedInsuranceList" }));  //NON-NLS
            }
            
            if (profile.getSpokenLanguagesList() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setSpokenLanguagesIdList", "spokenLanguagesList" }));  //NON-NLS
            }

            if (profile.getPracticeType() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "setPracticeTypeId", "practiceType" }));  //NON-NLS
            }

            // Picture URL and MIME type may only be set through saveProfilePicture, which the
            // message names as the method to use.
            if (profile.getProfilePicUrl() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "UserProfileService.saveProfilePicture", "profilePicUrl" }));  //NON-NLS
            }

            if (profile.getProfilePicMimeType() != null)
            {
                validationErrors.add(
                    getValidationError("USE_METHOD_TO_CHANGE_ATTRIBUTE",  //NON-NLS
                        new Object[] { "UserProfileService.saveProfilePicture", "profilePicMimeType" }));  //NON-NLS
            }

       }
        
        // Example: a profile with userId 7, a blank lastName and a non-null occupation produces
        // two errors here and nothing is saved.
        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        // The profile object is forwarded as received.
        return targetService.saveUserProfile(meta, profile);

    }

    /**
     * Only meta and profile presence are checked. None of saveUserProfile's field rules apply, so
     * attributes that saveUserProfile rejects reach the target through this method.
     */
    @Override
    public UserProfile claimUserProfile(RequestMetaInfo meta, UserProfile profile)
        throws ServiceException {
        
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (profile == null)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL",  //NON-NLS
                    new Object[]{"profile"}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.claimUserProfile(meta, profile);

    }
    
    /**
     * Same rules as getUserProfile: non-null meta and userId above 0.
     */
    @Override
    public LightweightUserProfile getLightweightUserProfile(RequestMetaInfo meta, long userId)
        throws ServiceException {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }
        
        if (userId <= 0)
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                new Object[]{"userId", 0}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.getLightweightUserProfile(meta, userId);

    }

    /**
     * The npi only has to be non-blank; its length and characters are not checked here.
     */
    @Override
    public UserPublicProfile getUnclaimedPublicProfileByNpi(RequestMetaInfo meta, String npi)
        throws ServiceException {
        
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if(StringUtils.isBlank(npi))
        {
            validationErrors.add(
                getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL",  //NON-NLS
                    new Object[] { "npi" }));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.getUnclaimedPublicProfileByNpi(meta, npi);

    }

    /**
     * Same rules as getUnclaimedPublicProfileByNpi.
     */
    @Override
    public UserPublicProfile getAssociatedPublicProfileByNpi(RequestMetaInfo meta, String npi)
        throws ServiceException {
        
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if(StringUtils.isBlank(npi))
        {
            validationErrors.add(
                    getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"npi"}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.getAssociatedPublicProfileByNpi(meta, npi);

    }

    /**
     * Requires non-null meta and userId above 0; the list result comes straight from the target.
     */
    @Override
    public List<UserFavoriteContact> getFavoriteContacts(RequestMetaInfo meta, long userId)
        throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (userId <= 0)
        {
            validationErrors.add(getValidationError(
                    "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                    new Object[]{"userId", 0}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.getFavoriteContacts(meta, userId);
    }

    /**
     * dataSourceId is a long here but an int in getUserPublicProfile; in both, it must exceed 0.
     * keyIdentifier must be non-blank.
     */
    @Override
    public List<UserFavoriteContact> addFavoriteContact(RequestMetaInfo meta,
                                                        long userId,
                                                        long dataSourceId,
                                                        String keyIdentifier)
            throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (userId <= 0 )
        {
            validationErrors.add(
                    getValidationError(
                            "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                            new Object[]{"userId", 0}));  //NON-NLS
        }

        if (dataSourceId <= 0 )
        {

            validationErrors.add(
                    getValidationError(
                            "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                            new Object[]{"dataSourceId", 0}));  //NON-NLS
        }

        if (StringUtils.isBlank(keyIdentifier))
        {
            validationErrors.add(
                    getValidationError(
                            "ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"keyIdentifier"}));  //NON-NLS
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.addFavoriteContact(meta, userId, dataSourceId, keyIdentifier);
    }

    /**
     * Validates the list and every entry in it. An empty list has no entries to fail, so it passes
     * and is forwarded.
     */
    @Override
    public List<UserFavoriteContact> removeFavoriteContacts(RequestMetaInfo meta,
                                                            long userId,
                                                            List<UserFavoriteContact>
                                                                    favoritesToRemove)
            throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }

        if (userId <= 0 )
        {
            validationErrors.add(
                    getValidationError(
                            "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                            new Object[]{"userId", 0}));  //NON-NLS
        }

        // check if removees are valid
        if (favoritesToRemove == null)
        {
            validationErrors.add(
                    getValidationError(
                            "ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"favoritesToRemove"}));  //NON-NLS
        }
        else for (UserFavoriteContact f : favoritesToRemove)
        {
            // Per-entry errors carry only the field name, not the entry's position. Example: three
            // entries, one with dataSourceId 0 and another with a blank key, give two errors that
            // do not say which entries failed. Two entries with the same fault give two identical
            // errors.
            if (f.getDataSourceId() <= 0 )
            {

                validationErrors.add(
                        getValidationError(
                                "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                                new Object[]{"dataSourceId", 0}));  //NON-NLS
            }

            if (StringUtils.isBlank(f.getKeyIdentifier()))
            {
                validationErrors.add(
                        getValidationError(
                                "ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"keyIdentifier"}));  //NON-NLS
            }
        }

        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        return targetService.removeFavoriteContacts(meta, userId, favoritesToRemove);
    }

    /**
     * The only input is meta, so a null meta is the only thing rejected.
     */
    @Override
    public void updateGeocodes(RequestMetaInfo meta) throws ServiceException
    {
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();

        if (meta == null)
        {
            validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
        }


        if (validationErrors.size() > 0)
        {
            throw new ValidationException(validationErrors);
        }

        // void: nothing is returned, and the target's work is the whole effect.
        targetService.updateGeocodes(meta);

    }

    /**
     * Same single meta rule as updateGeocodes.
     */
    @Override
   public void updateDirectoryForExternalUpdates(RequestMetaInfo meta) throws ServiceException {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      targetService.updateDirectoryForExternalUpdates(meta);

   }

   /**
    * Requires non-null meta and userId above 0; the profile the target returns is passed back as
    * is.
    */
   @Override
   public UserProfile unclaimPublicProfileForUserid(RequestMetaInfo meta, long userId) throws ServiceException {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (userId <= 0 )
      {
         validationErrors.add(
                 getValidationError(
                         "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                         new Object[]{"userId", 0}));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.unclaimPublicProfileForUserid(meta, userId);

   }

   /**
    * Non-null meta and positive userId; the boxed Long from the target is returned unchanged.
    */
   @Override
   public Long getLegacyPrimarySpecialtyIdForUser(RequestMetaInfo meta, long userId) throws ServiceException {
   List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }


      if (userId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"userId", 0}));  //NON-NLS
      }


      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.getLegacyPrimarySpecialtyIdForUser(meta, userId);
   }

   /**
    * Same rules as getLegacyPrimarySpecialtyIdForUser.
    */
   @Override
   public Long getLegacySecondarySpecialtyIdForUser(RequestMetaInfo meta, long userId) throws ServiceException {
   List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }


      if (userId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"userId", 0}));  //NON-NLS
      }


      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.getLegacySecondarySpecialtyIdForUser(meta, userId);
   }

   /**
    * Both ids must be positive, each reported separately. Equal source and destination ids are not
    * rejected here, and overwritePopulatedFields is forwarded without checks.
    */
   @Override
   public UserProfile cloneRegisteredProfile(
         RequestMetaInfo meta, long sourceUserId, long destinationUserId, boolean overwritePopulatedFields)
         throws ServiceException {
   List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (sourceUserId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"sourceUserId", 0}));  //NON-NLS
      }

      if (destinationUserId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"destinationUserId", 0}));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.cloneRegisteredProfile(meta, sourceUserId, destinationUserId, overwritePopulatedFields);
   }

   /**
    * The meta parameter has a different name here but the same null rule. Criteria must be
    * present, with non-blank firstName, lastName and zip; no other criteria fields are examined.
    */
   @Override
   public List<ProviderMatch> searchProviderDirectory(RequestMetaInfo requestMetaInfo,
                                                      ProviderSearchCriteria criteria) throws ServiceException
   {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();
      if (requestMetaInfo == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      

      if (criteria == null)
      {
         validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"criteria"}));  //NON-NLS
      }
      else
      {
         // These use ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY rather than the
         // ATTRIBUTE_SHOULD_NOT_BE_NULL key used elsewhere. Example: criteria with only a zip give
         // two errors, one for firstName and one for lastName.
         if (StringUtils.isBlank(criteria.getFirstName()))
         {
            validationErrors.add(getValidationError("ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                    new Object[]{"firstName"}));  //NON-NLS
         }

         if (StringUtils.isBlank(criteria.getLastName()))
         {
            validationErrors.add(getValidationError("ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                    new Object[]{"lastName"}));  //NON-NLS
         }

         if (StringUtils.isBlank(criteria.getZip()))
         {
            validationErrors.add(getValidationError("ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                    new Object[]{"zip"}));  //NON-NLS
         }
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.searchProviderDirectory(requestMetaInfo, criteria);
   }

   /**
    * passCode must be non-blank; its length and characters are not checked here.
    */
   @Override
   public boolean setPasscode(RequestMetaInfo meta, long userId, String passCode) throws ServiceException {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();
      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (userId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"userId", 0}));  //NON-NLS
      }

      if (StringUtils.isBlank(passCode))
      {
         validationErrors.add(getValidationError("ATTRIBUTE_SHOULD_NOT_BE_NULL", new Object[]{"passCode"}));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.setPasscode(meta, userId, passCode);

   }

   /**
    * Non-null meta and positive userId are the only rules.
    */
   @Override
   public DiscountCode getActiveDiscount(RequestMetaInfo meta, long userId) throws ServiceException {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (userId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"userId", 0}));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.getActiveDiscount(meta, userId);

   }

   /**
    * Same rules as getActiveDiscount.
    */
   @Override
   public UserPasscode getPasscode(RequestMetaInfo meta, long userId) throws ServiceException {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();

      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (userId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"userId", 0}));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.getPasscode(meta, userId);

   }

   /**
    * Same rules as getPasscode; the target's boolean result is returned directly.
    */
   @Override
   public boolean disablePasscode(RequestMetaInfo meta, long userId) throws ServiceException {
      List<ValidationError> validationErrors = new ArrayList<ValidationError>();
      if (meta == null)
      {
         validationErrors.add(getValidationError("REQUEST_META_NULL", null));  //NON-NLS
      }

      if (userId <= 0)
      {
         validationErrors.add(getValidationError(
                 "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",  //NON-NLS
                 new Object[]{"userId", 0}));  //NON-NLS
      }

      if (validationErrors.size() > 0)
      {
         throw new ValidationException(validationErrors);
      }

      return targetService.disablePasscode(meta, userId);
   }

    /**
     * Returns true only when ImageIO finds at least one reader for the bytes and the first
     * reader's format name equals "JPEG", ignoring case; later readers are not consulted. Only the
     * readers' input probing runs, and no pixels are decoded. Any exception gives false, including
     * a null array. It is public and is not part of the service interface.
     */
    public boolean determineImageFormatIsJpeg(byte[] fileContents)
    {
       // Declared outside the try so that finally can close it on every path.
       ImageInputStream imgStream = null;
       try
       {
          ByteArrayInputStream bStream = new ByteArrayInputStream(fileContents);
          // If this returns null, getImageReaders throws IllegalArgumentException, which the catch
          // below turns into false.
          imgStream = ImageIO.createImageInputStream(bStream);
          Iterator<ImageReader> iter = ImageIO.getImageReaders(imgStream);

          // No registered reader recognised the data.
          if (!iter.hasNext())
          {
             return false;
          }

          ImageReader imgReader = iter.next();
          // Putting the constant first makes a null format name give false instead of throwing.
          // Example: PNG bytes are claimed by a reader whose format name is "png", so the result
          // is false.
          if (!PROFILE_IMG_CONTENT_TYPE.equalsIgnoreCase(imgReader.getFormatName()))
          {
             return false;
          }
       }
       catch (Exception e)
       {
          // Every failure is mapped to "not JPEG", so saveProfilePicture records a validation
          // error instead of propagating the exception.
          return false;
       }
       finally
       {
          // Close errors are ignored so they cannot change a result already decided. The
          // ByteArrayInputStream has no underlying resource, so it is left unclosed.
          try
          {
             if (imgStream != null)
             {
                imgStream.close();
             }
          }
          catch (IOException e)
          {
             // closing is best effort
          }
       }
       // Reached only when the first reader reports the JPEG format.
       return true;
    }

    /**
     * Delegates with no checks at all, so a null meta or non-positive userId goes straight to the
     * target.
     */
    @Override
    public boolean setNotificationOptin(
        RequestMetaInfo meta, long userId, boolean notificationOptin)
        throws ServiceException
    {
        return targetService.setNotificationOptin(meta, userId, notificationOptin);
    }

    /**
     * Also delegates with no checks, like setNotificationOptin.
     */
    @Override
    public boolean getNotificationOptin(RequestMetaInfo meta, long userId)
        throws ServiceException
    {
        return targetService.getNotificationOptin(meta, userId);
    }

}
