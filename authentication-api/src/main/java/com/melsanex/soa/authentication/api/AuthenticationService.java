/*
 * Declares the authentication contract that AuthenticationServiceValidator implements and wraps.
 * Every operation takes a RequestMetaInfo as its first argument and may throw ServiceException.
 * Each operation addresses a login either by an SSO session id, by a numeric user id, or by an
 * email-or-username paired with a password or a nonce.
 */
package com.melsanex.soa.authentication.api;

import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

/**
 * Implementations receive calls only after the validator's argument checks pass, when they are
 * wrapped by AuthenticationServiceValidator.
 */
public interface AuthenticationService extends BaseService {

    public boolean verifySSOSession(RequestMetaInfo meta, String ssoSessionId,
            long userid) throws ServiceException;

    /**
     * Resolves a numeric user id from a session id alone, so no user id is needed on input.
     */
    public long getEpocUserIdFromSSO(RequestMetaInfo meta, String ssoSessionId)
            throws ServiceException;

    public void removeSSOSession(RequestMetaInfo meta, String ssoSessionId,
            long userid) throws ServiceException;

    public String getSSOSession(RequestMetaInfo meta, long userid)
            throws ServiceException;

    public long getUseridByEmailOrUsername(RequestMetaInfo meta,
            String emailOrUsername, String password) throws ServiceException;

    /**
     * Counterpart of getUseridByEmailOrUsername that takes a nonce where that method takes a
     * password.
     */
    public long getUseridByEmailOrUsernameWithNonce(RequestMetaInfo meta,
            String emailOrUsername, String nonce) throws ServiceException;

    public String getSSOSessionByEmailOrUsername(RequestMetaInfo meta,
            String emailOrUsername, String password) throws ServiceException;

    public String getSSOSessionByEmailOrUsernameWithNonce(
            RequestMetaInfo meta, String emailOrUsername, String nonce)
            throws ServiceException;

    /**
     * Takes the same credentials as the password lookups but returns a String; the nonce-taking
     * variants accept a nonce string instead of a password.
     */
    public String getNonceByEmailOrUsername(RequestMetaInfo meta,
            String emailOrUsername, String password) throws ServiceException;

    /**
     * @deprecated use {@link #epocAuthenticate(RequestMetaInfo, String, String)} instead
     */
    @Deprecated
    public long epocAuthenticate(RequestMetaInfo meta, String username,
            String password, boolean pwdEncrypted) throws ServiceException;

    /**
     * Authenticate an epoc user by username and password and return epoc UID.
     */
    public long epocAuthenticate(RequestMetaInfo meta, String username,
            String password) throws ServiceException;

}
