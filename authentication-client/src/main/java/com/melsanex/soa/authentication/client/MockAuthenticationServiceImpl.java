/*
 * Implements AuthenticationService with fixed answers: every method ignores its meta and
 * credential arguments and returns a constant, except hello, which echoes the name inside markup.
 * No state is kept, so calls may come in any order and give the same results each time.
 */
package com.melsanex.soa.authentication.client;

import com.melsanex.soa.authentication.api.AuthenticationService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

/**
 * Client mock for the melsanex authentication components.
 */
public class MockAuthenticationServiceImpl implements AuthenticationService {
    /**
     * Echo back "Hello _" message.
     */
    public String hello(RequestMetaInfo meta, String userName)  throws ServiceException {
        // The name is concatenated as given, so a null userName yields "Hello null!" inside the
        // tags.
        return "<strong>Hello " + userName + "!</strong>";
    }

    /**
     * Dummy response that always succeeds.
     */
    public boolean verifySSOSession(RequestMetaInfo meta, String SSOSessionId, long epocUserId) throws ServiceException {
        // Neither the session id nor the user id is checked, so any pair verifies.
        return true;
    }

    public long getEpocUserIdFromSSO(RequestMetaInfo meta, String SSOSessionId) throws ServiceException {
        // Gives user id 0 for any session id, null included.
        return 0;
    }

    /**
     * Has no effect, since no sessions are held.
     */
    public void removeSSOSession(RequestMetaInfo meta, String SSOSessionId, long epocUserId) throws ServiceException {
    }

    /**
     * Every user id maps to a null session.
     */
    public String getSSOSession(RequestMetaInfo meta, long userid) throws ServiceException {
        return null;
    }

    public long getUseridByEmailOrUsername(RequestMetaInfo meta, String emailOrUsername, String password) throws ServiceException {
        // Credentials are never compared; every lookup yields 0.
        return 0;
    }

    @Override
    public long getUseridByEmailOrUsernameWithNonce(RequestMetaInfo meta, String emailOrUsername, String nonce)
            throws ServiceException {
        return 0;
    }

    public String getSSOSessionByEmailOrUsername(RequestMetaInfo meta, String emailOrUsername, String password) throws ServiceException {
        // Returns null whatever the credentials are.
        return null;
    }

    @Override
    public String getSSOSessionByEmailOrUsernameWithNonce(RequestMetaInfo meta, String emailOrUsername, String nonce)
            throws ServiceException {
        return null;
    }

    public String getNonceByEmailOrUsername(RequestMetaInfo meta, String emailOrUsername, String password) throws ServiceException {
        // No nonce is issued; callers get null.
        return null;
    }

    /**
     * Dummy response that always succeeds.
     *
     * @deprecated
     */
    @Deprecated
    @Override
    public long epocAuthenticate(RequestMetaInfo meta, String username, String password, boolean pwdEncrypted) throws ServiceException {
        // The pwdEncrypted flag changes nothing; the result is always 0.
        return 0;
    }

    /**
     * Dummy response that always succeeds.
     */
    public long epocAuthenticate(RequestMetaInfo meta, String username, String password) throws ServiceException {
        return 0;
    }
}
