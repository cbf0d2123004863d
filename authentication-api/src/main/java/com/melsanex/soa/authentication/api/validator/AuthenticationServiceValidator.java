/*
 * Wraps another AuthenticationService and checks each call's arguments before passing the call on
 * unchanged. Every method builds a fresh list of ValidationError and runs all of its checks rather
 * than stopping at the first. If any check failed, it throws one ValidationException carrying the
 * whole list; only when the list is empty does it call the same method on the wrapped service and
 * return that result. The checks require a non-null RequestMetaInfo, non-blank strings and user
 * ids above zero. The only state kept between calls is the wrapped service.
 */
package com.melsanex.soa.authentication.api.validator;

import com.melsanex.soa.authentication.api.AuthenticationService;
import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.exceptions.ValidationError;
import com.melsanex.soa.core.exceptions.ValidationException;
import com.melsanex.soa.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationServiceValidator extends AbstractServiceValidator
        implements AuthenticationService {

    /**
     * Receives every call that passes validation; the same instance is also handed to the
     * superclass constructor.
     */
    private AuthenticationService targetService;

    public AuthenticationServiceValidator(AuthenticationService targetService) {
        super(targetService);
        this.targetService = targetService;
    }

    @Override
    public boolean verifySSOSession(RequestMetaInfo meta, String ssoSessionId,
            long userid) throws ServiceException {

        // A new list per call keeps errors from one request out of another. A call with null meta,
        // a blank session id and userid 0 ends in one exception holding three errors.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        // The inherited getValidationError turns a message key plus an argument array into a
        // ValidationError; the argument here names the offending field.
        if (StringUtils.isBlank(ssoSessionId)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "ssoSessionId" }));
        }

        // Zero and negatives are rejected, so userid 0 or -3 fails and 1 passes. The error names
        // the field epocUserId and carries 0 as the reference value.
        if (userid <= 0) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",
                            new Object[] { "epocUserId", 0 }));
        }

        // Throwing only after every check has run reports all bad arguments at once, and the
        // wrapped service is never reached with input that failed a check.
        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // The boolean comes straight from the wrapped service; this layer does not inspect or
        // alter it.
        return targetService.verifySSOSession(meta, ssoSessionId, userid);

    }

    @Override
    public long getEpocUserIdFromSSO(RequestMetaInfo meta, String ssoSessionId)
            throws ServiceException {

        // Only meta and the session id are checked because no user id is passed in; the id
        // returned is whatever the wrapped service resolves.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(ssoSessionId)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "ssoSessionId" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getEpocUserIdFromSSO(meta, ssoSessionId);
    }

    @Override
    public void removeSSOSession(RequestMetaInfo meta, String ssoSessionId,
            long userid) throws ServiceException {

        // Uses the same three checks as verifySSOSession, so a blank session id with userid -1
        // yields two errors in one exception.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(ssoSessionId)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "ssoSessionId" }));
        }

        if (userid <= 0) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",
                            new Object[] { "epocUserId", 0 }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // Reached only with an empty error list; any ServiceException from the wrapped service
        // passes through uncaught, and nothing is returned.
        targetService.removeSSOSession(meta, ssoSessionId, userid);
    }

    @Override
    public String getSSOSession(RequestMetaInfo meta, long userid)
            throws ServiceException {

        // No string is checked here, only meta and the user id.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }

        // A userid of 0 fails here before any session lookup happens in the wrapped service.
        if (userid <= 0) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_MUST_BE_GREATER_THAN_REFERENCE",
                            new Object[] { "epocUserId", 0 }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSSOSession(meta, userid);
    }

    @Override
    public long getUseridByEmailOrUsername(RequestMetaInfo meta,
            String emailOrUsername, String password) throws ServiceException {

        // Both the identifier and the password must be non-blank. Nothing here tells an email from
        // a username, so that choice is left to the wrapped service.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(emailOrUsername)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "emailOrUsername" }));
        }
        // A blank password adds its own error, so a call with both strings blank reports two
        // errors rather than one.
        if (StringUtils.isBlank(password)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "password" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // The user id is returned exactly as the wrapped service produces it.
        return targetService.getUseridByEmailOrUsername(meta, emailOrUsername,
                password);
    }

    @Override
    public long getUseridByEmailOrUsernameWithNonce(RequestMetaInfo meta,
            String emailOrUsername, String nonce) throws ServiceException {

        // Same structure as the password lookup, but the second check is on the nonce and the
        // error argument reads nonce.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(emailOrUsername)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "emailOrUsername" }));
        }
        if (StringUtils.isBlank(nonce)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "nonce" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // The nonce is forwarded unmodified; this layer does not interpret its contents.
        return targetService.getUseridByEmailOrUsernameWithNonce(meta,
                emailOrUsername, nonce);
    }

    @Override
    public String getSSOSessionByEmailOrUsername(RequestMetaInfo meta,
            String emailOrUsername, String password) throws ServiceException {

        // Identical checks to getUseridByEmailOrUsername; only the delegated method and the String
        // return type differ.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(emailOrUsername)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "emailOrUsername" }));
        }
        if (StringUtils.isBlank(password)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "password" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSSOSessionByEmailOrUsername(meta,
                emailOrUsername, password);
    }

    @Override
    public String getSSOSessionByEmailOrUsernameWithNonce(RequestMetaInfo meta,
            String emailOrUsername, String nonce) throws ServiceException {

        // Checks meta, identifier and nonce, the same set used by
        // getUseridByEmailOrUsernameWithNonce.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(emailOrUsername)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "emailOrUsername" }));
        }
        if (StringUtils.isBlank(nonce)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "nonce" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        return targetService.getSSOSessionByEmailOrUsernameWithNonce(meta,
                emailOrUsername, nonce);
    }

    @Override
    public String getNonceByEmailOrUsername(RequestMetaInfo meta,
            String emailOrUsername, String password) throws ServiceException {

        // Requires the same meta, identifier and password checks as the other password-based
        // lookups before any nonce is requested from the wrapped service.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(emailOrUsername)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "emailOrUsername" }));
        }
        if (StringUtils.isBlank(password)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "password" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // The returned string comes from the wrapped service without any check here on its value.
        return targetService.getNonceByEmailOrUsername(meta, emailOrUsername,
                password);
    }

    /**
     * @deprecated use {@link #epocAuthenticate(RequestMetaInfo, String, String)} instead
     */
    @Override
    @Deprecated
    public long epocAuthenticate(RequestMetaInfo meta, String username,
            String password, boolean pwdEncrypted) throws ServiceException {

        // The boolean pwdEncrypted has no check; it is forwarded as given. Username and password
        // get the same blank checks as the three-argument overload, with the field reported as
        // username rather than emailOrUsername.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(username)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "username" }));
        }
        if (StringUtils.isBlank(password)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "password" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // All four arguments, including pwdEncrypted, go to the deprecated overload of the wrapped
        // service, not to the three-argument one.
        return targetService.epocAuthenticate(meta, username, password,
                pwdEncrypted);
    }

    @Override
    public long epocAuthenticate(RequestMetaInfo meta, String username,
            String password) throws ServiceException {

        // Checks match the deprecated overload exactly, so moving callers to this method changes
        // no validation outcome.
        List<ValidationError> validationErrors = new ArrayList<ValidationError>();
        if (meta == null) {
            validationErrors.add(getValidationError(
                    "REQUEST_META_NULL", null));
        }
        if (StringUtils.isBlank(username)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "username" }));
        }
        // A null password and an empty one both fail this check, whichever StringUtils.isBlank
        // reports as blank.
        if (StringUtils.isBlank(password)) {
            validationErrors
                    .add(getValidationError(
                            "ATTRIBUTE_CAN_NOT_BE_NULL_OR_EMPTY",
                            new Object[] { "password" }));
        }

        if (validationErrors.size() > 0) {
            throw new ValidationException(validationErrors);
        }

        // The numeric id is whatever the wrapped service returns for these credentials; failures
        // there arrive as ServiceException.
        return targetService.epocAuthenticate(meta, username, password);
    }

}
