/*
 * Holds validation error codes as string constants whose values equal their own field names.
 */
package com.melsanex.soa.userprofile.api.validator;

public class UserProfileValidationErrorCodes {

    public static final String UP101_INVALID_FILENAME_FORMAT = "UP101_INVALID_FILENAME_FORMAT";
    
    public static final String UP102_UNSUPPORTED_IMG_FILE_CONTENT = "UP102_UNSUPPORTED_IMG_FILE_CONTENT";
}
