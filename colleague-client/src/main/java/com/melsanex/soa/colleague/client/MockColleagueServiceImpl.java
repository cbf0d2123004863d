package com.melsanex.soa.colleague.client;

import com.melsanex.soa.colleague.api.ColleagueService;
import com.melsanex.soa.colleague.api.constants.ColleagueServiceConstants;
import com.melsanex.soa.colleague.api.data.Colleague;
import com.melsanex.soa.colleague.api.data.ColleagueCreateResult;
import com.melsanex.soa.colleague.api.data.ConnectUserInfo;
import com.melsanex.soa.colleague.api.data.Connection;
import com.melsanex.soa.colleague.api.data.ContactInfo;
import com.melsanex.soa.colleague.api.data.GroupAndMembers;
import com.melsanex.soa.colleague.api.data.InvitationCriteria;
import com.melsanex.soa.colleague.api.data.LightweightColleague;
import com.melsanex.soa.colleague.api.data.LightweightEnterprise;
import com.melsanex.soa.colleague.api.data.RequestUserInfo;
import com.melsanex.soa.colleague.api.data.SuggestedColleague;
import com.melsanex.soa.colleague.api.data.UserAttributes;
import com.melsanex.soa.colleague.api.data.UserStmAttributes;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mock implementation of <code>ColleagueService</code>.
 */
public class MockColleagueServiceImpl implements ColleagueService {

    /**
     * Say Hello, to make sure things are wired up and working.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userName        Name of the user to greet
     * @return Greeting to the specified user
     * @throws ServiceException Error making the service call
     */
    public String hello(final RequestMetaInfo requestMetaInfo, final String userName) throws ServiceException {
        // userName goes into the markup as given. A null name yields "Hello null!".
        return "<strong>Hello " + userName + "!</strong>";
    }

    /**
     * Get back system time.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @return Current date/time
     * @throws ServiceException Error making the service call
     */
    public Timestamp getDBTime(final RequestMetaInfo requestMetaInfo) throws ServiceException {
        // Reads the local JVM clock; no database is consulted.
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Get stm attributes for a user.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to get stm info for
     * @return Stm attributes for the specified id
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public UserStmAttributes getUserStmAttributes(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        UserStmAttributes result = new UserStmAttributes();
        result.setUserId(userId);
        // Every user is reported as an stm user, verified and with a verified phone. This is
        // consistent with isStmUser and isStmInitialized returning true.
        result.setStmUser(true);
        result.setMdDo(true);
        result.setVerified(true);
        // This is the same number that getStmPhone returns, so both calls agree. Change them
        // together.
        result.setPhone("6505551212");
        result.setPhoneVerified(true);
        return result;
    }

    /**
     * Return lightweight enterprise info.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to get enterprise info for
     * @return always null
     * @throws com.melsanex.soa.core.exceptions.ServiceException <code>Error</code> making the service call
     */
    public List<LightweightEnterprise> getLightweightEnterprisesForUser(
            RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        // This returns null, not an empty list, so callers that iterate the result must check for
        // null first.
        return null;
    }

    /**
     * Is this user ready for secure messaging.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to check
     * @return always true
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public boolean isStmUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        return true;
    }

    /**
     * Is stm initialized.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to check
     * @return always true
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public boolean isStmInitialized(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        return true;
    }

    /**
     * Set the user's proposed stm phone number.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to set phone for
     * @param phone           Phone number to set
     * @return Whether or not phone verification (via SMS) is expected
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public boolean setStmPhone(RequestMetaInfo requestMetaInfo, long userId, String phone) throws ServiceException {
        // Returning false tells callers that no SMS verification step follows. That fits
        // getUserStmAttributes reporting the phone as already verified.
        return false;
    }

    /**
     * Get the current stm phone number.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to get stm phone number for
     * @return Phone number
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public String getStmPhone(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        // This must match the phone set in getUserStmAttributes so the two lookups report the same
        // number.
        return "6505551212";
    }

    /**
     * Set phone verified.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to set phone verified for
     * @param phone           Phone to verify
     * @param phoneVerified   Verified state
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setPhoneVerified(RequestMetaInfo requestMetaInfo, long userId, String phone, boolean phoneVerified)
            throws ServiceException {
    }

    /**
     * Set information confirmed.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id whose info is confirmed
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setInformationConfirmed(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
    }

    /**
     * Set initialized.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to mark as initialized
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setInitialized(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
    }

    /**
     * Set initialized (debounced).
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to mark as initialized
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setInitializedDebounce(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
    }

    /**
     * Set the user's 'busy until' date.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to set flag for
     * @param busyUntil       Date until which the user is busy
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setBusyUntil(RequestMetaInfo requestMetaInfo, long userId, Timestamp busyUntil) throws ServiceException {
    }

    /**
     * Get the user's 'busy until' date.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to get busy until flag for
     * @return Date until which the user is busy
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public Timestamp getBusyUntil(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        // This returns the call time, so the user's busy period always ends now.
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Get the busy until dates for a list of user ids.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userIds         User ids to get busy until flags for
     * @return Collection of dates until which the user is busy
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public Map<Long, Timestamp> getBusyUntilForUserIds(RequestMetaInfo requestMetaInfo, List<Long> userIds)
            throws ServiceException {
        // The map is sized to the input list, but duplicate ids collapse into one entry, so it can
        // hold fewer entries than userIds. A null list throws NullPointerException here.
        Map<Long, Timestamp> results = new HashMap<Long, Timestamp>(userIds.size());
        for (Long userId : userIds) {
            // The clock is read once per entry, so values for different ids may differ by a few
            // milliseconds. Each one marks the user busy only until the moment of the call.
            results.put(userId, new Timestamp(System.currentTimeMillis()));
        }
        return results;
    }

    /**
     * Connect a user with a list of contacts.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the device from which the request was sent
     * @param contactInfoList list of contacts
     * @return Create result for each contact
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<ColleagueCreateResult> createColleaguesAndInvitationsForContactList(
            RequestMetaInfo requestMetaInfo, long userId, String deviceId, List<ContactInfo> contactInfoList)
            throws ServiceException {
        List<ColleagueCreateResult> result = new ArrayList<ColleagueCreateResult>();
        // Result ids are 1-based positions in contactInfoList, not ids taken from the contacts:
        // three contacts give ids 1, 2 and 3 in list order. An empty list gives an empty result,
        // and a null list throws NullPointerException from size().
        for (Long i = 1L; i <= contactInfoList.size(); i++) {
            result.add(new ColleagueCreateResult(i, ColleagueCreateResult.Result.COLLEAGUE_CREATED));
        }
        return result;
    }

    /**
     * Connect a user with a list of user ids.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param targetUserIdList list of user ids to connect with
     * @return Create result for each user
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<ColleagueCreateResult> createColleaguesAndInvitationsForUserIdList(
            RequestMetaInfo requestMetaInfo, long userId, List<Long> targetUserIdList) throws ServiceException {
        List<ColleagueCreateResult> result = new ArrayList<ColleagueCreateResult>();
        // Unlike the contact-list variants, each result carries the target user id itself, in
        // input order. A repeated id produces a repeated result.
        for (Long targetUserId : targetUserIdList) {
            result.add(new ColleagueCreateResult(targetUserId,
                    ColleagueCreateResult.Result.COLLEAGUE_CREATED));
        }
        return result;
    }

    /**
     * Connect from PD Linked Email contact list
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the device from which the request was sent
     * @param contactInfoList list of contacts (emails)
     * @return Create result for each contact
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<ColleagueCreateResult> connectFromPDLinkedEmailContactList(
            final RequestMetaInfo requestMetaInfo, final long userId, final String deviceId,
            final List<ContactInfo> contactInfoList) throws ServiceException {
        List<ColleagueCreateResult> result = new ArrayList<ColleagueCreateResult>();
        // This uses the same 1-based numbering as createColleaguesAndInvitationsForContactList,
        // but each result reports CONNECTION_CREATED instead of COLLEAGUE_CREATED. Two contacts
        // give ids 1 and 2.
        for (Long i = 1L; i <= contactInfoList.size(); i++) {
            result.add(new ColleagueCreateResult(i, ColleagueCreateResult.Result.CONNECTION_CREATED));
        }
        return result;
    }

    /**
     * Connect from a list of contacts.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the device from which the request was sent
     * @param contactInfoList list of contacts
     * @return Create result for each contact
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<ColleagueCreateResult> connectFromContactList(
            RequestMetaInfo requestMetaInfo, long userId, String deviceId, List<ContactInfo> contactInfoList)
            throws ServiceException {
        List<ColleagueCreateResult> result = new ArrayList<ColleagueCreateResult>();
        // The numbering matches connectFromPDLinkedEmailContactList, so both connect paths return
        // identical results for lists of the same length.
        for (Long i = 1L; i <= contactInfoList.size(); i++) {
            result.add(new ColleagueCreateResult(i, ColleagueCreateResult.Result.CONNECTION_CREATED));
        }
        return result;
    }

    /**
     * Connect from a list of users.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param userInfoList    list of users to connect with
     * @return Create result for each user
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<ColleagueCreateResult> connectFromUserInfoList(
            RequestMetaInfo requestMetaInfo, long userId, List<ConnectUserInfo> userInfoList) throws ServiceException {
        List<ColleagueCreateResult> result = new ArrayList<ColleagueCreateResult>();
        // Ids count positions in userInfoList from 1, whatever ids the ConnectUserInfo entries
        // hold. The result always has exactly one entry per input entry.
        for (Long i = 1L; i <= userInfoList.size(); i++) {
            result.add(new ColleagueCreateResult(i, ColleagueCreateResult.Result.CONNECTION_CREATED));
        }
        return result;
    }

    /**
     * Create colleagues for a list of user ids asynchronously. Does nothing here.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param targetUserIdList list of user ids to connect with
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void CaTS_createColleaguesForUserIdList_async(RequestMetaInfo requestMetaInfo, long userId,
                                                         List<Long> targetUserIdList) throws ServiceException {
    }

    /**
     * Create colleagues for a list of user ids.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param targetUserIdList list of user ids to connect with
     * @return Create result for each user
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<ColleagueCreateResult> CaTS_createColleaguesForUserIdList(final RequestMetaInfo requestMetaInfo,
                                                                          final long userId,
                                                                          final List<Long> targetUserIdList)
            throws ServiceException {
        List<ColleagueCreateResult> result = new ArrayList<ColleagueCreateResult>();
        // This mirrors createColleaguesAndInvitationsForUserIdList: one COLLEAGUE_CREATED result
        // per target id, in input order.
        for (Long targetUserId : targetUserIdList) {
            result.add(new ColleagueCreateResult(targetUserId, ColleagueCreateResult.Result.COLLEAGUE_CREATED));
        }
        return result;
    }

    /**
     * Delete colleagues for a list of user ids. Does nothing here.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param colleagueUserIdList list of colleagues to delete
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void CaTS_deleteColleaguesForUserIdList(RequestMetaInfo requestMetaInfo, long userId,
                                                   List<Long> colleagueUserIdList) throws ServiceException {
    }

    /**
     * Resolve an invitation
     *
     * @param requestMetaInfo      Meta infomation about the request
     * @param userId               id of the user
     * @param invitationCriteriaId the id of the invitation criteria to resolve
     * @return the result of resolving the invitation
     * @throws ServiceException Error making the service call
     */
    public List<ColleagueCreateResult> resolveInvitation(RequestMetaInfo requestMetaInfo, long userId,
                                                         Long invitationCriteriaId) throws ServiceException {
        List<ColleagueCreateResult> results = new ArrayList<ColleagueCreateResult>();
        // One fixed result with id 1 is returned, whatever invitationCriteriaId is passed,
        // including null.
        results.add(new ColleagueCreateResult(1L, ColleagueCreateResult.Result.COLLEAGUE_CREATED));
        return results;
    }

    /**
     * Remind a user who has yet to accept or ignore a connection.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param colleagueId     id of the colleague
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void nudge(RequestMetaInfo requestMetaInfo, long userId, long colleagueId) throws ServiceException {
    }

    /**
     * Ignore a colleague invitation.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param invitationId    id of the invitation
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void hideInvitation(RequestMetaInfo requestMetaInfo, long userId, long invitationId) throws ServiceException {
    }

    /**
     * Remove both sides of a colleague relationship.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param colleagueUserId user id of the colleague
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void deleteTestColleaguePair(RequestMetaInfo requestMetaInfo, long userId, long colleagueUserId)
            throws ServiceException {
    }

    /**
     * Remove all trace of a test invitation.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param colleagueId     id of the colleague
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void deleteTestInvitation(RequestMetaInfo requestMetaInfo, long colleagueId) throws ServiceException {
    }

    /**
     * Get users colleagues changed since the given date.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the user's device
     * @param deltaBasisDate  date after which to return colleague changes
     * @return List of changed colleagues
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<Colleague> getDeltaColleagues(RequestMetaInfo requestMetaInfo, long userId,
                                              String deviceId, Timestamp deltaBasisDate) throws ServiceException {
        // One fixed colleague is returned regardless of deltaBasisDate, so every delta query
        // reports a change.
        List<Colleague> colleagues = new ArrayList<Colleague>();
        Colleague result = new Colleague();
        result.setColleagueId(userId);
        // The colleague user id is userId plus 10 in long arithmetic, so user 5 gives 15. Near
        // Long.MAX_VALUE the sum wraps to a negative value.
        result.setColleagueUserId(userId + 10);
        result.setFirstName("Jimmy");
        result.setLastName("Page");
        result.setEnterpriseUser(false);
        result.setPrimarySpecialty("Addiction Medicine");
        result.setSecondarySpecialty("Sleep Medicine");
        result.setCity("New York");
        result.setState("NY");
        result.setPending(false);
        result.setHidden(false);
        result.setBlocked(false);
        result.setBlockedByColleague(false);
        // This echoes the caller's basis date, so the colleague looks established exactly at that
        // date. A null basis date is stored as null.
        result.setEstablishedDt(deltaBasisDate);
        List<String> externalRefIds = new ArrayList<String>();
        externalRefIds.add("101");
        result.setExternalRefIds(externalRefIds);
        List<InvitationCriteria> criteria = new ArrayList<InvitationCriteria>();
        criteria.add(new InvitationCriteria(1L, "4155551212", InvitationCriteria.Type.PHONE));
        // Criteria ids 1 and 2 are fixed, one per contact type. getColleague builds the same pair.
        criteria.add(new InvitationCriteria(2L, "help@mockservice.example", InvitationCriteria.Type.EMAIL));
        result.setInvitationCriteria(criteria);
        colleagues.add(result);
        return colleagues;
    }

    /**
     * Get a specific colleague.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the user's device
     * @param colleagueUserId id of the colleague to retrieve
     * @return requested Colleague
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public Colleague getColleague(final RequestMetaInfo requestMetaInfo, final long userId,
                                  final String deviceId, final long colleagueUserId) throws ServiceException {
        Colleague result = new Colleague();
        result.setColleagueId(userId);
        // The colleague user id comes from userId, not from colleagueUserId: user 7 asking for
        // colleague 99 gets colleague user id 17. No established date is set here, unlike
        // getDeltaColleagues.
        result.setColleagueUserId(userId + 10L);
        result.setFirstName("Jimmy");
        result.setLastName("Page");
        result.setEnterpriseUser(false);
        result.setPrimarySpecialty("Addiction Medicine");
        result.setSecondarySpecialty("Sleep Medicine");
        result.setCity("New York");
        result.setState("NY");
        result.setPending(false);
        result.setHidden(false);
        result.setBlocked(false);
        result.setBlockedByColleague(false);
        List<String> externalRefIds = new ArrayList<String>();
        externalRefIds.add("101");
        result.setExternalRefIds(externalRefIds);
        List<InvitationCriteria> criteria = new ArrayList<InvitationCriteria>();
        // These are the same two criteria as in getDeltaColleagues, so keep both builders in step.
        criteria.add(new InvitationCriteria(1L, "4155551212", InvitationCriteria.Type.PHONE));
        criteria.add(new InvitationCriteria(2L, "help@mockservice.example", InvitationCriteria.Type.EMAIL));
        result.setInvitationCriteria(criteria);
        return result;
    }

    /**
     * Set the colleagues we've sent notifications to
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param colleagueIds    colleague ids list which were notified
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setNotifiedColleagueIds(RequestMetaInfo requestMetaInfo, long userId, List<Long> colleagueIds)
            throws ServiceException {
    }

    /**
     * Set a colleague's blocked status.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param colleagueId     id of the colleague to block
     * @param blocked         true - blocked, false - unblocked
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void setBlockedStatus(RequestMetaInfo requestMetaInfo, long userId, long colleagueId, boolean blocked)
            throws ServiceException {
    }

    /**
     * Get lightweight colleagues for a given set of user ids.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param searchUserIds   user ids to get
     * @return lightweight colleague instances
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<LightweightColleague> getLightweightColleaguesForUserIds(RequestMetaInfo requestMetaInfo, long userId,
                                                                         List<Long> searchUserIds)
            throws ServiceException {
        List<LightweightColleague> results = new ArrayList<LightweightColleague>(searchUserIds.size());
        // Each Long is unboxed to long, so a null element in searchUserIds throws
        // NullPointerException. Duplicates are kept, with one result per input element.
        for (long colleagueUserId : searchUserIds) {
            LightweightColleague colleague = new LightweightColleague();
            colleague.setColleagueId(colleagueUserId);
            colleague.setColleagueUserId(colleagueUserId);
            colleague.setBlocked(false);
            colleague.setBlockedByColleague(false);
            results.add(colleague);
        }
        return results;
    }

    /**
     * Get suggested colleagues changed since the given date.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deltaBasisDate  date after which to return colleague changes
     * @return List of changed suggested colleagues
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<SuggestedColleague> getDeltaSuggestedColleagues(RequestMetaInfo requestMetaInfo, long userId,
                                                                Timestamp deltaBasisDate) throws ServiceException {
        List<SuggestedColleague> suggestedColleague = new ArrayList<SuggestedColleague>();
        SuggestedColleague result = new SuggestedColleague();
        result.setSuggestedColleagueId(userId);
        // This uses the same userId + 10 derivation as the colleague lookups, so user 5 gives user
        // id 15.
        result.setUserId(userId + 10);
        result.setFirstName("Jimmy");
        result.setLastName("Page");
        result.setDataSourceId(ColleagueServiceConstants.DATA_SOURCE_ID_EPOC_USER);
        // The key identifier is the decimal text of userId, so 42 becomes "42".
        result.setKeyIdentifier(userId + "");
        result.setDeleted(false);
        result.setIdVerified(false);
        result.setATextUser(false);
        suggestedColleague.add(result);
        return suggestedColleague;
    }

    /**
     * Dismiss suggested colleague(s)
     *
     * @param requestMetaInfo       Meta infomation about the request
     * @param userId                id of the user
     * @param suggestedColleagueIds suggested colleague id list to dismiss
     * @throws ServiceException     Error making the service call
     */
    public void dismissSuggestedColleagues(RequestMetaInfo requestMetaInfo, long userId,
                                           List<Long> suggestedColleagueIds) throws ServiceException {
    }

    /**
     * Sync suggested colleagues addresses from address book
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param userId            id of the user
     * @param contactInfo       contact info to sync
     * @throws ServiceException Error making the service call
     */
    public void syncAddressBookForSuggestedColleagues(RequestMetaInfo requestMetaInfo, long userId,
            String contactInfo) throws ServiceException {
    }

    /**
     * Update address book sync information.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the user's device
     * @param contactInfoList list of contacts to sync
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void syncAddressBook(RequestMetaInfo requestMetaInfo, long userId,
                                String deviceId, List<ContactInfo> contactInfoList) throws ServiceException {
    }

    /**
     * Remove address book sync information.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the user's device
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void unsyncAddressBook(RequestMetaInfo requestMetaInfo, long userId,
                                  String deviceId) throws ServiceException {
    }

    /**
     * Match the address book against colleagues.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deviceId        id of the user's device
     * @param interactive     true -- sync search is part of an interactive user session
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void matchAddressBook(final RequestMetaInfo requestMetaInfo, final long userId,
                                 final String deviceId, final boolean interactive) throws ServiceException {
    }

    /**
     * Match all address books against colleagues.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void matchAllAddressBooks(final RequestMetaInfo requestMetaInfo) throws ServiceException {
    }

    /**
     * Verify STM phone pin
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to check
     * @param pin             Pin for verification
     * @return always false
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public boolean verifyStmPhonePin(RequestMetaInfo requestMetaInfo, long userId, String pin)
            throws ServiceException {
        // Every pin is rejected, whatever its value, including null.
        return false;
    }

    /**
     * Resend STM phone verification SMS
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id to check
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void resendStmPhoneVerificationSms(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {

    }

    /**
     * Create group.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId user who created group
     * @param groupName name of the created group
     * @param userIds list of user id to be added as group members
     * @return always 0
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public long createGroup(RequestMetaInfo requestMetaInfo, long userId, String groupName,
                                   List<Long> userIds) throws ServiceException {

        // This returns 0 rather than a generated group id, so every group created here shares the
        // same id.
        return 0;
    }

    /**
     * Get user attributes for a list of user names.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId id of the user
     * @param userNames user names to look up
     * @return always null
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<UserAttributes> getUserAttributes(RequestMetaInfo requestMetaInfo, long userId,
                                   List<String> userNames) throws ServiceException {

        // This returns null rather than an empty list, so callers must check for null before
        // iterating.
        return null;
    }

    /**
     * Delete groups.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId user who created group
     * @param groupIds list of group id to delete
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void deleteGroups(RequestMetaInfo requestMetaInfo, long userId,
                                   List<Long> groupIds) throws ServiceException {
    }

    /**
     * Edit group.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId user who created group
     * @param groupId group id to edit
     * @param groupName new name of the group
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void editGroup(RequestMetaInfo requestMetaInfo, long userId,
                                 long groupId, String groupName) throws ServiceException {
    }

    /**
     * Add members to group.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId user who created group
     * @param groupId group id to add members to
     * @param userIds list of user id to be added as group members
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void addMembersToGroup(RequestMetaInfo requestMetaInfo, long userId,
                                         long groupId, List<Long> userIds) throws ServiceException {
    }

    /**
     * Remove members from group.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId user who created group
     * @param groupId group id to remove members from
     * @param userIds list of user id to be removed from group members
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void removeMembersFromGroup(RequestMetaInfo requestMetaInfo, long userId,
                                              long groupId, List<Long> userIds) throws ServiceException {
    }

    /**
     * Get user's changed groups and their members from a specific date.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId user who created group
     * @param deltaBasisDate basis date from which changed groups are queried from
     * @return always null
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<GroupAndMembers> getDeltaUserGroupsAndMembers(RequestMetaInfo requestMetaInfo,
                                                                     long userId, Timestamp deltaBasisDate) throws ServiceException {
         // This returns null rather than an empty list, whatever the basis date, so callers must
         // check for null before iterating.
         return null;
    }

    /**
     * Report the user's preferred pin option for a device.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          User id
     * @param platformId      platform id
     * @param deviceModel     device model
     * @param deviceType      device type
     * @param pinOption       preferred pin option
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public void reportPinOption(final RequestMetaInfo requestMetaInfo, final long userId,
                                final int platformId, final String deviceModel,
                                final String deviceType, final int pinOption) throws ServiceException {
    }

    /**
     * Set colleague blocked status with timestamp used for ordering.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param colleagueId     id of the colleague to block
     * @param blocked         true - blocked, false - unblocked
     * @param ts              timestamp of the blocking or unblocking operation, used for ordering
     * @return always 0
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *                        Error making the service call
     */
    public long setBlockedStatusNew(RequestMetaInfo requestMetaInfo, long userId,
                                                        long colleagueId, boolean blocked, Timestamp ts)
            throws ServiceException {
                // 0 is returned whatever the blocked flag or ts.
                return 0;
    }

    /**
     * Get users connection requests changed since the given date.
     *
     * @param requestMetaInfo Meta infomation about the request
     * @param userId          id of the user
     * @param deltaBasisDate  date after which to return connection changes
     * @return List of changed connection requests
     * @throws com.melsanex.soa.core.exceptions.ServiceException
     *          Error making the service call
     */
    public List<Connection> getDeltaConnectionRequests(RequestMetaInfo requestMetaInfo, long userId,
                                                                     Timestamp deltaBasisDate) throws ServiceException {
        List<Connection> connections = new ArrayList<Connection>();
        Connection result = new Connection();
        result.setColleagueId(userId);
        // With userId 5 this gives invitation id 15, requestor 5 and receipt user 6. The requestor
        // is always the calling user.
        result.setColleagueInvitationId(userId + 10L);
        result.setRequestorUserId(userId);
        result.setReceiptUserId(userId + 1L);
        result.setFirstName("Jimmy");
        result.setLastName("Page");
        // The status is stored in the enum's value() form rather than as the enum itself.
        result.setRequestStatus(Connection.RequestStatus.REQUESTED.value());
        result.setCustomMessage("Hello");
        // The last modification date echoes deltaBasisDate, so the request sits exactly at the
        // caller's basis date. A null date is passed through.
        result.setLastModDt(deltaBasisDate);
        connections.add(result);
        return connections;
    }

    /**
     * Update connection requests.
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param userId            id of the user
     * @param userInfoList      User info list to update
     * @throws ServiceException Error making the service call
     */
    public void updateConnectionRequests(RequestMetaInfo requestMetaInfo, long userId,
                                                    List<RequestUserInfo> userInfoList) throws ServiceException {
                    }

    /**
     * Resolve connection invitation
     *
     * @param requestMetaInfo       Meta infomation about the request
     * @param userId                id of the user
     * @param invitationCriteriaId  invitation criteria id
     * @throws ServiceException     Error making the service call
     */
    public void resolveConnectionInvitation(RequestMetaInfo requestMetaInfo, long userId,
                                            Long invitationCriteriaId) throws ServiceException {
    }

    /**
     * Set Welcome Screen viewed flag to true.
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param userId            id of the user
     * @throws ServiceException Error making the service call
     */
    public void setWelcomeViewed(RequestMetaInfo requestMetaInfo, long userId)
            throws ServiceException {
    }

    /**
     * Enable/Disable notifications for new community enterprise users colleagues
     *
     * @param requestMetaInfo       Meta infomation about the request
     * @param userId                id of the user
     * @param enabled               notification flag
     * @throws ServiceException     Error making the service call
     */
    public void updateNotificationForNewCommunityEnterpriseColleagues(RequestMetaInfo requestMetaInfo,
                                                                      final long userId,
                                                                      final boolean enabled)
            throws ServiceException {
    }

    /**
     * Add user to a community enterprise.
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param userId            id of the user
     * @param enterpriseId      community enterprise id of the user
     * @throws ServiceException Error making the service call
     */
    public void addUserToCommunityEnterprise(final RequestMetaInfo requestMetaInfo,
                                             final long userId,
                                             final long enterpriseId)
            throws ServiceException {
    }

    /**
     * Remove user from a community enterprise.
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param userId            id of the user
     * @param enterpriseId      community enterprise id of the user
     * @throws ServiceException Error making the service call
     */
    public void removeUserFromCommunityEnterprise(final RequestMetaInfo requestMetaInfo,
                                                  final long userId,
                                                  final long enterpriseId)
            throws ServiceException {
    }

    /**
     * Cleanup groups for a community enterprise user removal
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param userId            id of the user
     * @param originalEnterpriseUserMemberIds enterprise user member id list
     * @throws ServiceException Error making the service call
     */
    public void performGroupCleanupForCommunityEnterpriseUserRemoval(final RequestMetaInfo requestMetaInfo,
                                                                     final long userId,
                                                                     final List<Long> originalEnterpriseUserMemberIds)
            throws ServiceException {
    }

    /**
     * Remove all users from a community enterprise.
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param enterpriseId      community enterprise id
     * @throws ServiceException Error making the service call
     */
    public void removeAllUsersFromCommunityEnterprise(final RequestMetaInfo requestMetaInfo,
                                                      final long enterpriseId)
            throws ServiceException {
    }

    /**
     * Cleanup groups for community enterprise users removal
     *
     * @param requestMetaInfo   Meta infomation about the request
     * @param enterpriseUserMemberIds enterprise user member id list
     * @throws ServiceException Error making the service call
     */
    public void performGroupCleanupForAllCommunityEnterpriseUsersRemoval(final RequestMetaInfo requestMetaInfo,
                                                                         final List<Long> enterpriseUserMemberIds)
            throws ServiceException {
    }

    /**
     * Method to trigger notifications to users about a new connection request.
     *
     * @param requestMetaInfo
     *            general request info
     * @param userId
     *            requestor user id
     * @param recipients
     *            recipient user ids
     * @param ts
     *            date of creation
     * @throws ServiceException
     *             Error making the service call
     *
     */
    public void triggerNewColleagueRequestPushNotification(final RequestMetaInfo requestMetaInfo,
                                                           final long userId,
                                                           final List<Long> recipients,
                                                           final Timestamp ts)
            throws ServiceException {
    }

    /**
     * Method to trigger notifications to users that a connection request was
     * accepted.
     *
     * @param internalRequestMetaInfo
     *            general request info
     * @param userId
     *            approver user id
     * @param recipients
     *            requestor user ids
     * @param ts
     *            date of acceptance
     * @throws ServiceException
     *             Error making the service call
     *
     */
    public void triggerAcceptColleagueRequestPushNotification(final RequestMetaInfo internalRequestMetaInfo,
                                                              final long userId,
                                                              final List<Long> recipients,
                                                              final Timestamp ts)
            throws ServiceException {
    }

    /**
     * Quickly fetch the user's colleagues.
     *
     * @param requestMetaInfo
     *            general request info
     * @param userId
     *            the id of the user
     * @param deviceId
     * 			  device id
     * @return
     * 			  always null
     * @throws ServiceException
     *             Error making the service call
     * 
     */
    public List<Colleague> quickFetchColleagues(final RequestMetaInfo requestMetaInfo,
												 final long userId,
												 final String deviceId)
            throws ServiceException {
    	// This returns null rather than an empty list, so callers must check for null before
    	// iterating.
    	return null;
    }

}
