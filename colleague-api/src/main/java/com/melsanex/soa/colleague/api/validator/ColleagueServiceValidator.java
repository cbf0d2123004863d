/*
 * Wraps another ColleagueService and checks each call's arguments before handing the same
 * arguments, unchanged, to that wrapped service and returning its result as is. Most methods first
 * reject a null RequestMetaInfo and then a non-positive userId, and then run checks that belong to
 * that operation alone, such as non-empty lists, non-blank device ids or names, positive ids and a
 * phone length limit. The checks run in a fixed order and the first one that fails throws, so that
 * check's error code is the one the caller sees and the wrapped service is never reached. The only
 * state is the reference to the wrapped service, which is set once in the constructor.
 */
package com.melsanex.soa.colleague.api.validator;

import com.melsanex.soa.colleague.api.ColleagueService;
import com.melsanex.soa.colleague.api.constants.ColleagueServiceConstants;
import com.melsanex.soa.colleague.api.data.Colleague;
import com.melsanex.soa.colleague.api.data.ColleagueCreateResult;
import com.melsanex.soa.colleague.api.data.ConnectUserInfo;
import com.melsanex.soa.colleague.api.data.Connection;
import com.melsanex.soa.colleague.api.data.ContactInfo;
import com.melsanex.soa.colleague.api.data.GroupAndMembers;
import com.melsanex.soa.colleague.api.data.LightweightColleague;
import com.melsanex.soa.colleague.api.data.LightweightEnterprise;
import com.melsanex.soa.colleague.api.data.RequestUserInfo;
import com.melsanex.soa.colleague.api.data.SuggestedColleague;
import com.melsanex.soa.colleague.api.data.UserAttributes;
import com.melsanex.soa.colleague.api.data.UserStmAttributes;
import com.melsanex.soa.colleague.api.exceptions.ColleagueServiceException;
import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.utils.StringUtils;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Colleague Service Validator.  Follows generic validator pattern.
 */

public class ColleagueServiceValidator extends AbstractServiceValidator implements ColleagueService 
{
	/**
	 * The wrapped service that every passing call is forwarded to; it is only assigned in the
	 * constructor, so all calls on one validator reach the same delegate.
	 */
	private ColleagueService targetService;
	/**
	 * Upper bound, in characters as counted by String.length(), for the phone passed to
	 * setStmPhone; a 25-character phone passes and a 26-character one is rejected.
	 */
	private static final int STM_PHONE_MAX_LENGTH = 25;
	
	/**
	 * The same service is given to the base validator and kept here, so the forwarding methods
	 * below can call it directly through the interface type.
	 */
	public ColleagueServiceValidator(final ColleagueService targetService)
	{
		super(targetService);
		this.targetService = targetService;
	}
	
	/**
	 * Any and all common input validation checks go here.
	 * @param requestMetaInfo
	 * @throws ServiceException
	 */
	protected void doCommonValidation(final RequestMetaInfo requestMetaInfo) throws ServiceException
	{
		// Runs first in nearly every method, so a call with a null RequestMetaInfo fails here even
		// when its other arguments are also bad, and the caller gets INVALID_INPUT rather than an
		// id error.
		if (null == requestMetaInfo)
		{
			// Thrown as the core ServiceException, not ColleagueServiceException, which sets this
			// check apart from all the id and list checks that follow.
			throw new ServiceException("INVALID_INPUT", "RequestMetaInfo cannot be null");
		}
	}
	
	/**
	 * Generic edit check for userIds.
	 * @param userId
	 * @throws ServiceException
	 */
	protected void doUserIdValidation(final long userId)  throws ServiceException
	{
		// Zero and negative ids are both rejected; for example userId 0 gives the message "userId
		// [0] must be > 0", and userId 1 passes.
		if ( userId <= 0 )
		{
			throw new ColleagueServiceException(
					"C300_INVALID_USERID",
					"userId [" + userId + "] must be > 0");
		}
	}
	
	/**
	 * Generic edit check for groupIds.
	 * @param groupId
	 * @throws ServiceException
	 */
	protected void doGroupIdValidation(final long groupId)  throws ServiceException
	{
		// Same rule as for userIds but with its own error code, so callers can tell a bad group id
		// from a bad user id; groupId -3 yields "groupId [-3] must be > 0".
		if ( groupId <= 0 )
		{
			throw new ColleagueServiceException(
					"C640_GROUP_ID_NOT_SPECIFIED",
					"groupId [" + groupId + "] must be > 0");
		}
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getDBTime(com.melsanex.soa.core.data.RequestMetaInfo)
	 */
	public Timestamp getDBTime(RequestMetaInfo requestMetaInfo)
		throws ServiceException {
		// Only the meta info is checked, since this call takes no user or other arguments.
		doCommonValidation(requestMetaInfo);

		return targetService.getDBTime(requestMetaInfo);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getUserStmAttributes(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public UserStmAttributes getUserStmAttributes(
			RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
		// Meta info before userId: a null meta info with userId 0 reports INVALID_INPUT, not C300.
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		return targetService.getUserStmAttributes(requestMetaInfo, userId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#isStmUser(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public boolean isStmUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException
	{
		// The boolean answer comes straight from the wrapped service; this layer adds only the two
		// checks.
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		return targetService.isStmUser(requestMetaInfo, userId);
	}

	/**
	 * Same two checks as isStmUser; no other argument needs checking here.
	 */
	public boolean isStmInitialized(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		return targetService.isStmInitialized(requestMetaInfo, userId);
	}
	
	
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setStmPhone(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String)
	 */
	public boolean setStmPhone(RequestMetaInfo requestMetaInfo, long userId,
			String phone) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A null phone is let through to the target, so only a non-null phone longer than 25
		// characters is rejected; the empty string has length 0 and also passes.
		if (null != phone && phone.length() > STM_PHONE_MAX_LENGTH)
		{
			// The rejected phone value is echoed in the exception message together with the limit.
			throw new ColleagueServiceException(
					"C310_STM_PHONE_EXCEEDS_MAX_LENGTH",
					"phone [" + phone + "] exceeds maximum length of " + STM_PHONE_MAX_LENGTH);
		}
		
		// Reached only after meta info, userId and phone length have all passed.
		return targetService.setStmPhone(requestMetaInfo, userId, phone);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getStmPhone(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public String getStmPhone(RequestMetaInfo requestMetaInfo, long userId)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		return targetService.getStmPhone(requestMetaInfo, userId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#verifyStmPhonePin(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String)
	 */
	public boolean verifyStmPhonePin(RequestMetaInfo requestMetaInfo,
			long userId, String pin) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Unlike setStmPhone, a missing pin is refused here, so the target never receives a null
		// or blank pin.
		if (StringUtils.isBlank(pin))
		{
			throw new ColleagueServiceException(
					"C502_NO_PIN_SPECIFIED",
					"PIN code must be specified");
		}

		// The verification result, true or false, is decided entirely by the wrapped service.
		return targetService.verifyStmPhonePin(requestMetaInfo, userId, pin);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#resendStmPhoneVerificationSms(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void resendStmPhoneVerificationSms(
			RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Nothing but the user is needed to resend, so no further checks apply.
		targetService.resendStmPhoneVerificationSms(requestMetaInfo, userId);
		
	}
	
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setPhoneVerified(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, boolean)
	 */
	public void setPhoneVerified(RequestMetaInfo requestMetaInfo, long userId,
			String phone, boolean phoneVerified) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A blank phone is refused before the verified flag is considered; the flag itself, true
		// or false, needs no check.
		if (StringUtils.isBlank(phone))
		{
			throw new ColleagueServiceException(
					"C311_NO_PHONE_SPECIFIED",
					"phone must be specified");
		}
		
		// phoneVerified is forwarded whichever way it is set.
		targetService.setPhoneVerified(requestMetaInfo, userId, phone, phoneVerified);
		
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setInformationConfirmed(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void setInformationConfirmed(RequestMetaInfo requestMetaInfo,
			long userId) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Only the standard meta info and userId checks guard this state change.
		targetService.setInformationConfirmed(requestMetaInfo, userId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setInitialized(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void setInitialized(RequestMetaInfo requestMetaInfo, long userId)
			throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Same guard as setInformationConfirmed; no other argument is taken.
		targetService.setInitialized(requestMetaInfo, userId);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setInitializedDebounce(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void setInitializedDebounce(RequestMetaInfo requestMetaInfo,
			long userId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Takes the same arguments and guard as setInitialized and forwards to its own target
		// method.
		targetService.setInitializedDebounce(requestMetaInfo, userId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setBusyUntil(com.melsanex.soa.core.data.RequestMetaInfo, long, java.sql.Timestamp)
	 */
	public void setBusyUntil(RequestMetaInfo requestMetaInfo, long userId,
			Timestamp busyUntil) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// busyUntil is not checked here, so a null timestamp reaches the target as is.
		targetService.setBusyUntil(requestMetaInfo, userId, busyUntil);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getBusyUntil(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public Timestamp getBusyUntil(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Returns whatever timestamp the target gives, null included; no post-check is done.
		return targetService.getBusyUntil(requestMetaInfo, userId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getBusyUntilForUserIds(com.melsanex.soa.core.data.RequestMetaInfo, java.util.List)
	 */
	public Map<Long, Timestamp> getBusyUntilForUserIds(
			RequestMetaInfo requestMetaInfo, List<Long> userIds) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		
		// This batch form skips the userId check: the individual ids in the list are not
		// inspected, only that the list is non-null and has at least one entry.
		if (null == userIds || userIds.size() == 0)
		{
			// Shares the C330 code with the colleague-creation methods below, so this code alone
			// does not tell which operation failed.
			throw new ColleagueServiceException(
					"C330_NO_TARGET_USERIDS_SPECIFIED",
					"One or more userIds must be specified");
		}
		
		return targetService.getBusyUntilForUserIds(requestMetaInfo, userIds);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#createColleaguesAndInvitationsForContactList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, java.util.List)
	 */
	public List<ColleagueCreateResult> createColleaguesAndInvitationsForContactList(
			RequestMetaInfo requestMetaInfo,
			long userId,
			String deviceId,
			List<ContactInfo> contactInfoList) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// The deviceId check runs before the contact list check, so a call with both missing
		// reports C301.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}
		
		// A null list and an empty list are treated the same; single entries inside the list are
		// not checked.
		if (null == contactInfoList || contactInfoList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C320_NO_CONTACTS_SPECIFIED",
					"One or more contacts must be specified");
		}

		// Forwarded only with a non-empty contact list and a device id that isBlank did not
		// reject.
		return targetService.createColleaguesAndInvitationsForContactList(requestMetaInfo, userId, deviceId, contactInfoList);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#connectFromPDLinkedEmailContactList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, java.util.List)
	 */
	public List<ColleagueCreateResult> connectFromPDLinkedEmailContactList(
			RequestMetaInfo requestMetaInfo, long userId,
			String deviceId, List<ContactInfo> contactInfoList)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Same device id and contact list rules, in the same order, as
		// createColleaguesAndInvitationsForContactList.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}
		
		if (null == contactInfoList || contactInfoList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C320_NO_CONTACTS_SPECIFIED",
					"One or more contacts must be specified");
		}

		// The list object is passed on unchanged; entries are not copied or filtered here.
		return targetService.connectFromPDLinkedEmailContactList(requestMetaInfo, userId, deviceId, contactInfoList);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#connectFromContactList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, java.util.List)
	 */
	public List<ColleagueCreateResult> connectFromContactList(
			RequestMetaInfo requestMetaInfo, long userId,
			String deviceId, List<ContactInfo> contactInfoList)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Third method with the identical device-then-contacts check sequence; a change to one
		// copy must be repeated in the others to keep them consistent.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}
		
		if (null == contactInfoList || contactInfoList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C320_NO_CONTACTS_SPECIFIED",
					"One or more contacts must be specified");
		}

		// Forwarded with the caller's own list reference.
		return targetService.connectFromContactList(requestMetaInfo, userId, deviceId, contactInfoList);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#connectFromUserInfoList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public List<ColleagueCreateResult> connectFromUserInfoList(
			RequestMetaInfo requestMetaInfo, long userId, List<ConnectUserInfo> userInfoList)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Uses its own error code, C390, distinct from the contact list code C320 used by the
		// contact-based connect methods.
		if (null == userInfoList || userInfoList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C390_NO_CONNECT_USER_LIST_SPECIFIED",
					"One or more connector users must be specified");
		}

		return targetService.connectFromUserInfoList(requestMetaInfo, userId, userInfoList);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#createColleaguesAndInvitationsForUserIdList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public List<ColleagueCreateResult> createColleaguesAndInvitationsForUserIdList(
			RequestMetaInfo requestMetaInfo,
			long userId,
			List<Long> targetUserIdList) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// The target ids are not range-checked one by one; [0, -1] is a non-empty list and passes.
		if (null == targetUserIdList || targetUserIdList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C330_NO_TARGET_USERIDS_SPECIFIED",
					"One or more target userIds must be specified");
		}

		return targetService.createColleaguesAndInvitationsForUserIdList(requestMetaInfo, userId, targetUserIdList);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#CaTS_createColleaguesForUserIdList_async(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public void CaTS_createColleaguesForUserIdList_async(RequestMetaInfo requestMetaInfo,
			long userId, List<Long> targetUserIdList)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Same check as the synchronous variant below, so both reject a null or empty target list
		// with C330 before any work starts.
		if (null == targetUserIdList || targetUserIdList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C330_NO_TARGET_USERIDS_SPECIFIED",
					"One or more target userIds must be specified");
		}

		// Returns nothing, so the caller learns of rejection only through the exception thrown by
		// the checks above or by the target.
		targetService.CaTS_createColleaguesForUserIdList_async(requestMetaInfo, userId, targetUserIdList);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#CaTS_createColleaguesForUserIdList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public List<ColleagueCreateResult> CaTS_createColleaguesForUserIdList(
			RequestMetaInfo requestMetaInfo, long userId, List<Long> targetUserIdList)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Identical guard to the async variant, but the list of results from the target is
		// returned.
		if (null == targetUserIdList || targetUserIdList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C330_NO_TARGET_USERIDS_SPECIFIED",
					"One or more target userIds must be specified");
		}

		return targetService.CaTS_createColleaguesForUserIdList(requestMetaInfo, userId, targetUserIdList);	
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#CaTS_deleteColleaguesForUserIdList(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public void CaTS_deleteColleaguesForUserIdList(
			RequestMetaInfo requestMetaInfo, long userId,
			List<Long> colleagueUserIdList) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Reuses C330 and its message about target userIds even though the list here holds
		// colleague user ids.
		if (null == colleagueUserIdList || colleagueUserIdList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C330_NO_TARGET_USERIDS_SPECIFIED",
					"One or more target userIds must be specified");
		}

		targetService.CaTS_deleteColleaguesForUserIdList(requestMetaInfo, userId, colleagueUserIdList);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#resolveInvitation(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.Long)
	 */
	public List<ColleagueCreateResult> resolveInvitation(
			RequestMetaInfo requestMetaInfo, long userId, Long invitationCriteriaId)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A null criteria id skips the range check entirely and is forwarded as null.
		if (null != invitationCriteriaId)
		{
			// A positive id passes; a zero or negative id passes only when it equals
			// INVITATION_CRITERIA_ID_NOT_APPLICABLE, and any other non-positive value, for example
			// 0 when that constant is not 0, is rejected.
			if ( invitationCriteriaId <= 0 && invitationCriteriaId != ColleagueServiceConstants.INVITATION_CRITERIA_ID_NOT_APPLICABLE)
			{
				throw new ColleagueServiceException(
						"C341_INVALID_INVITATION_CRITERIAID",
						"invitationCriteriaId [" + invitationCriteriaId + "] must be " +
								"ColleagueServiceConstants.INVITATION_CRITERIA_ID_NOT_APPLICABLE " +
								"(" + ColleagueServiceConstants.INVITATION_CRITERIA_ID_NOT_APPLICABLE + "), or > 0");
			}
		}

		// Reached with a null, positive or not-applicable criteria id.
		return targetService.resolveInvitation(requestMetaInfo, userId, invitationCriteriaId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#nudge(com.melsanex.soa.core.data.RequestMetaInfo, long, long)
	 */
	public void nudge(RequestMetaInfo requestMetaInfo,
			long userId, long colleagueId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// colleagueId is forwarded without any range check, unlike setBlockedStatus where it must
		// be > 0.
		targetService.nudge(requestMetaInfo, userId, colleagueId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#hideInvitation(com.melsanex.soa.core.data.RequestMetaInfo, long, long)
	 */
	public void hideInvitation(RequestMetaInfo requestMetaInfo, long userId,
			long invitationId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Zero and negative invitation ids are rejected with C340; the message includes the value.
		if ( invitationId <= 0 )
		{
			throw new ColleagueServiceException(
					"C340_INVALID_INVITATIONID",
					"invitationId [" + invitationId + "] must be > 0");
		}
		
		targetService.hideInvitation(requestMetaInfo, userId, invitationId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#deleteTestColleaguePair(com.melsanex.soa.core.data.RequestMetaInfo, long, long)
	 */
	public void deleteTestColleaguePair(RequestMetaInfo requestMetaInfo,
			long userId, long colleagueUserId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Rejects 0 and negatives with C350 before the target is asked to delete the pair.
		if ( colleagueUserId <= 0 )
		{
			throw new ColleagueServiceException(
					"C350_INVALID_COLLEAGUE_USERID",
					"colleagueUserId [" + colleagueUserId + "] must be > 0");
		}

		// Note: Do we need to inject special profile in requestMetaInfo for
		// test service calls downstream?
		targetService.deleteTestColleaguePair(requestMetaInfo, userId, colleagueUserId);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#deleteTestInvitation(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void deleteTestInvitation(RequestMetaInfo requestMetaInfo,
			long colleagueId) throws ServiceException
	{
		// Non-positive ids are silently ignored
		if ( colleagueId > 0 )
		{
			// Neither meta info nor any other argument is checked here; a non-positive colleagueId
			// just returns without reaching the target.
			targetService.deleteTestInvitation(requestMetaInfo, colleagueId);
		}
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getDeltaColleagues(com.melsanex.soa.core.data.RequestMetaInfo, long, String, java.sql.Timestamp)
	 */
	public List<Colleague> getDeltaColleagues(RequestMetaInfo requestMetaInfo,
			long userId, String deviceId, Timestamp deltaBasisDate) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// The device id is checked before the date, so if both are missing C301 is reported.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}
		
		// Note: What constitutes valid timestamp?
		if (null == deltaBasisDate)
		{
			// Only a null date is rejected; any non-null timestamp, past or future, reaches the
			// target.
			throw new ColleagueServiceException(
					"C370_INVALID_START_DATE",
					"deltaBasisDate may not be null");
		}
		
		// Forwarded once user, device and date have all passed.
		return targetService.getDeltaColleagues(requestMetaInfo, userId, deviceId, deltaBasisDate);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getColleague(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, long)
	 */
	public Colleague getColleague(RequestMetaInfo requestMetaInfo,
			long userId, String deviceId, long colleagueUserId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// colleagueUserId is not range-checked here, so 0 or a negative value reaches the target.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}
		
		return targetService.getColleague(requestMetaInfo, userId, deviceId, colleagueUserId);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getLightweightEnterprisesForUser(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */	
	public List<LightweightEnterprise> getLightweightEnterprisesForUser(RequestMetaInfo requestMetaInfo,
			long userId) throws ServiceException
	{
		
		// Only the standard checks; the enterprise list comes back from the target as is.
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		return targetService.getLightweightEnterprisesForUser(requestMetaInfo, userId);
	}
	


	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setNotifiedColleagueIds(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public void setNotifiedColleagueIds(RequestMetaInfo requestMetaInfo,
			long userId, List<Long> colleagueIds) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A null or empty colleagueIds list is rejected with C361; the individual ids are not
		// inspected.
		if (null == colleagueIds || colleagueIds.size() == 0)
		{
			throw new ColleagueServiceException(
					"C361_NO_COLLEAGUEIDS_SPECIFIED",
					"One or more colleagueIds must be specified");
		}

		targetService.setNotifiedColleagueIds(requestMetaInfo, userId, colleagueIds);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setBlockedStatus(com.melsanex.soa.core.data.RequestMetaInfo, long, long, boolean)
	 */
	public void setBlockedStatus(RequestMetaInfo requestMetaInfo,
			long userId, long colleagueId, boolean blocked) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// This method requires a positive colleagueId, while setBlockedStatusNew forwards it
		// unchecked.
		if ( colleagueId <= 0 )
		{
			throw new ColleagueServiceException(
					"C360_INVALID_COLLEAGUEID",
					"colleagueId [" + colleagueId + "] must be > 0");
		}

		targetService.setBlockedStatus(requestMetaInfo, userId, colleagueId, blocked);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getLightweightColleaguesForUserIds(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public List<LightweightColleague> getLightweightColleaguesForUserIds(
			RequestMetaInfo requestMetaInfo,
			long userId, List<Long> searchUserIds)
			throws ServiceException {
		
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// An empty or null search list is answered locally instead of raising an error, so the
		// target is not called at all in that case.
		if (null == searchUserIds || searchUserIds.size() == 0)
		{
			// Collections.emptyList returns an immutable shared list, so a caller that tries to
			// add to this result gets an UnsupportedOperationException.
			return Collections.emptyList();
		}

		return targetService.getLightweightColleaguesForUserIds(requestMetaInfo, userId, searchUserIds);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#syncAddressBookForSuggestedColleagues(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String)
	 */
	public void syncAddressBookForSuggestedColleagues(
			RequestMetaInfo requestMetaInfo, long userId, String contactInfo)
			throws ServiceException 
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Only null and the zero-length string are rejected; any non-empty string, even one of
		// spaces, is forwarded as contactInfo.
		if (null == contactInfo || contactInfo.length() == 0)
		{
			throw new ColleagueServiceException(
					"C320_NO_CONTACTS_SPECIFIED",
					"One or more contacts must be specified");
		}

		targetService.syncAddressBookForSuggestedColleagues(requestMetaInfo, userId, contactInfo);	
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getDeltaSuggestedColleagues(com.melsanex.soa.core.data.RequestMetaInfo, long, java.sql.Timestamp)
	 */
	public List<SuggestedColleague> getDeltaSuggestedColleagues(
			RequestMetaInfo requestMetaInfo, long userId, Timestamp deltaBasisDate)
			throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Note: What constitutes valid timestamp?
		if (null == deltaBasisDate)
		{
			throw new ColleagueServiceException(
					"C370_INVALID_START_DATE",
					"deltaBasisDate may not be null");
		}
		
		return targetService.getDeltaSuggestedColleagues(requestMetaInfo, userId, deltaBasisDate);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#dismissSuggestedColleagues(com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public void dismissSuggestedColleagues(
			RequestMetaInfo requestMetaInfo, long userId,
			List<Long> suggestedColleagueIds) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A null or empty id list is rejected with C700; single ids are not checked.
		if (null == suggestedColleagueIds || suggestedColleagueIds.size() == 0)
		{
			throw new ColleagueServiceException(
					"C700_NO_SUGGESTED_COLLEAGUE_IDS_SPECIFIED",
					"One or more suggested colleague ids must be specified");
		}

		targetService.dismissSuggestedColleagues(requestMetaInfo, userId, suggestedColleagueIds);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#syncAddressBook(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, java.util.List)
	 */
	public void syncAddressBook(RequestMetaInfo requestMetaInfo,
			long userId, String deviceId, List<ContactInfo> contactInfoList) 
			throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Same device-then-contacts order as the connect methods, so a call missing both gets
		// C301.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}
		
		// An empty contact list is refused, so this method cannot be used to sync an empty address
		// book.
		if (null == contactInfoList || contactInfoList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C320_NO_CONTACTS_SPECIFIED",
					"One or more contacts must be specified");
		}

		targetService.syncAddressBook(requestMetaInfo, userId, deviceId, contactInfoList);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#unsyncAddressBook(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String)
	 */
	public void unsyncAddressBook(RequestMetaInfo requestMetaInfo,
			long userId, String deviceId) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Only the device id beyond the standard checks; no contact list is taken.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}

		targetService.unsyncAddressBook(requestMetaInfo, userId, deviceId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#matchAddressBook(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.String, boolean)
	 */
	public void matchAddressBook(RequestMetaInfo requestMetaInfo,
			long userId, String deviceId, boolean interactive)
			throws ServiceException 
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// The interactive flag needs no check and is forwarded either way.
		if (StringUtils.isBlank(deviceId))
		{
			throw new ColleagueServiceException(
					"C301_NO_DEVICEID_SPECIFIED",
					"deviceId may not be null");
		}

		targetService.matchAddressBook(requestMetaInfo, userId, deviceId, interactive);
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#matchAllAddressBooks(com.melsanex.soa.core.data.RequestMetaInfo)
	 */
	public void matchAllAddressBooks(RequestMetaInfo requestMetaInfo)
			throws ServiceException
	{
		// No userId is taken, so the meta info check is the only guard.
		doCommonValidation(requestMetaInfo);
		
		// Forwarded as soon as the meta info is present.
		targetService.matchAllAddressBooks(requestMetaInfo);		
	}


	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#createGroup(com.melsanex.soa.core.data.RequestMetaInfo, long, String, List<Long>)
	 */
	public long createGroup(RequestMetaInfo requestMetaInfo, long userId,
			String groupName, List<Long> userIds) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		//Note: Should create group be called with no members ?
		if ( StringUtils.isBlank(groupName) )
		{
			// The name is checked but the member list is not, so a null or empty userIds reaches
			// the target.
			throw new ColleagueServiceException(
					"C610_NO_GROUP_NAME_SPECIFIED",
					"Group name cannot be blank");
		}

		// The long returned by the target is passed back unchanged.
		return targetService.createGroup(requestMetaInfo, userId, groupName, userIds);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getUserAttributes
	 * (
	 * com.melsanex.soa.core.data.RequestMetaInfo, long, List<String>)
	 */
	public List<UserAttributes> getUserAttributes(
			RequestMetaInfo requestMetaInfo, long userId, List<String> userNames)
			throws ServiceException 
	{
		
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A null or empty name list is rejected with C770; single names are not checked for
		// blankness.
		if (null == userNames || userNames.size() == 0)
		{
			throw new ColleagueServiceException(
					"C770_NO_USER_NAME_SPECIFIED",
					"One or more epoc userNames must be specified for fetching user attributes");
		}
		return targetService.getUserAttributes(requestMetaInfo, userId, userNames);	

	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#deleteGroups(com.melsanex.soa.core.data.RequestMetaInfo, long, List<Long>)
	 */
	public void deleteGroups(RequestMetaInfo requestMetaInfo, long userId,
			List<Long> groupIds) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// C630 covers both null and empty; the ids inside are not range-checked here.
		if (null == groupIds || groupIds.size() == 0)
		{
			throw new ColleagueServiceException(
					"C630_GROUP_IDS_NOT_SPECIFIED",
					"One or more groupIds must be specified for deletion");
		}
		targetService.deleteGroups(requestMetaInfo, userId, groupIds);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#editGroup(com.melsanex.soa.core.data.RequestMetaInfo, long, long, String)
	 */
	public void editGroup(RequestMetaInfo requestMetaInfo, long userId,
			long groupId, String groupName) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		// Here the group id is checked right after the meta info, and userId goes to the target
		// without the userId check.
		doGroupIdValidation(groupId);
		
		// Same C610 code and message as createGroup, so a blank rename is reported like a blank
		// new name.
		if ( StringUtils.isBlank(groupName) )
		{
			throw new ColleagueServiceException(
					"C610_NO_GROUP_NAME_SPECIFIED",
					"Group name cannot be blank");
		}
		targetService.editGroup(requestMetaInfo, userId, groupId, groupName);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#addMembersToGroup(com.melsanex.soa.core.data.RequestMetaInfo, long, long, List<Long>)
	 */
	public void addMembersToGroup(RequestMetaInfo requestMetaInfo, long userId,
			long groupId, List<Long> userIds) throws ServiceException
	{
		// Check order is meta info, userId, groupId, then the member list, so the first of these
		// to fail decides the error code.
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		doGroupIdValidation(groupId);
		
		//Note: Should add members be called with no members ?
		if ( null == userIds || userIds.size() == 0 )
		{
			// Same C620 code as removeMembersFromGroup; only the message text differs, "for
			// adding" versus "for removal".
			throw new ColleagueServiceException(
					"C620_MEMBER_USERIDS_NOT_SPECIFIED",
					"One or more member userIds must be specified for adding");
		}
		
		targetService.addMembersToGroup(requestMetaInfo, userId, groupId, userIds);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#removeMembersFromGroup(com.melsanex.soa.core.data.RequestMetaInfo, long, long, List<Long>)
	 */
	public void removeMembersFromGroup(RequestMetaInfo requestMetaInfo, long userId,
			long groupId, List<Long> userIds) throws ServiceException
	{
		// Same check order as addMembersToGroup: meta info, userId, groupId, then the list.
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		doGroupIdValidation(groupId);
		
		//Note: Should remove members be called with no members ?
		if ( null == userIds || userIds.size() == 0 )
		{
			// Uses C620 like addMembersToGroup, so the code alone does not say which operation was
			// rejected.
			throw new ColleagueServiceException(
					"C620_MEMBER_USERIDS_NOT_SPECIFIED",
					"One or more member userIds must be specified for removal");
		}
		
		targetService.removeMembersFromGroup(requestMetaInfo, userId, groupId, userIds);	
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getDeltaUserGroupsAndMembers(com.melsanex.soa.core.data.RequestMetaInfo, long, Timestamp)
	 */
	public List<GroupAndMembers> getDeltaUserGroupsAndMembers(
			RequestMetaInfo requestMetaInfo,long userId, Timestamp deltaBasisDate) throws ServiceException 
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		// deltaBasisDate is not checked here; null is passed on
		return targetService.getDeltaUserGroupsAndMembers(requestMetaInfo, userId, deltaBasisDate);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#reportPinOption
	 * (   com.melsanex.soa.core.data.RequestMetaInfo, long, int, String, String, int)
	 */
	public void reportPinOption(RequestMetaInfo requestMetaInfo,
			long userId, int platformId, String deviceModel, String deviceType, int pinOption) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		// platformId, deviceModel, deviceType and pinOption are all forwarded without any check.
		targetService.reportPinOption(requestMetaInfo, userId, platformId, deviceModel, deviceType, pinOption);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setBlockedStatusNew
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, long, boolean, java.sql.Timestamp)
	 */
	public long setBlockedStatusNew(RequestMetaInfo requestMetaInfo,
			long userId, long colleagueId, boolean blocked, Timestamp ts) throws ServiceException
	{
		// Unlike setBlockedStatus, colleagueId and the timestamp are not checked here.
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// The long result from the target is returned without change.
		return targetService.setBlockedStatusNew(requestMetaInfo, userId, colleagueId, blocked, ts);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#getDeltaConnectionRequests
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, java.sql.Timestamp)
	 */
	public List<Connection> getDeltaConnectionRequests(
			RequestMetaInfo requestMetaInfo, long userId, Timestamp deltaBasisDate)
			throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Only null is rejected, with the same C370 code as the other delta methods that take a
		// date.
		if  (null == deltaBasisDate )
		{
			throw new ColleagueServiceException(
					"C370_INVALID_START_DATE",
					"deltaBasisDate may not be null");
		}
		return targetService.getDeltaConnectionRequests(requestMetaInfo, userId, deltaBasisDate);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#updateConnectionRequests
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public void updateConnectionRequests(RequestMetaInfo requestMetaInfo,
			long userId, List<RequestUserInfo> userInfoList) throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// A null or empty list is rejected with C392; entries are not inspected.
		if (null == userInfoList || userInfoList.size() == 0)
		{
			throw new ColleagueServiceException(
					"C392_NO_REQUEST_USERS_SPECIFIED",
					"One or more request user info must be specified");
		}

		targetService.updateConnectionRequests(requestMetaInfo, userId, userInfoList);	
	}
	
	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#resolveConnectionInvitation(com.melsanex.soa.core.data.RequestMetaInfo, long, java.lang.Long)
	 */
	public void resolveConnectionInvitation(
			RequestMetaInfo requestMetaInfo, long userId, Long invitationCriteriaId)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		if (null != invitationCriteriaId)
		{
			// Same criteria id rule as resolveInvitation: null passes, positive passes, and a
			// non-positive value passes only when it equals the not-applicable constant.
			if ( invitationCriteriaId <= 0 && invitationCriteriaId != ColleagueServiceConstants.INVITATION_CRITERIA_ID_NOT_APPLICABLE)
			{
				throw new ColleagueServiceException(
						"C341_INVALID_INVITATION_CRITERIAID",
						"invitationCriteriaId [" + invitationCriteriaId + "] must be " +
								"ColleagueServiceConstants.INVITATION_CRITERIA_ID_NOT_APPLICABLE " +
								"(" + ColleagueServiceConstants.INVITATION_CRITERIA_ID_NOT_APPLICABLE + "), or > 0");
			}
		}

		// Unlike resolveInvitation, nothing is returned to the caller.
		targetService.resolveConnectionInvitation(requestMetaInfo, userId, invitationCriteriaId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#setWelcomeViewed
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void setWelcomeViewed(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Only the standard checks guard this flag update.
		targetService.setWelcomeViewed(requestMetaInfo, userId);
	}

	/**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#updateNotificationForNewCommunityEnterpriseColleagues
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, boolean)
	 */
	public void updateNotificationForNewCommunityEnterpriseColleagues(
			RequestMetaInfo requestMetaInfo, long userId, boolean enabled)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// The enabled flag is forwarded whichever way it is set.
		targetService.updateNotificationForNewCommunityEnterpriseColleagues(requestMetaInfo, userId, enabled);
	}

  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#addUserToCommunityEnterprise
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, long)
	 */
	public void addUserToCommunityEnterprise(
			RequestMetaInfo requestMetaInfo, long userId, long enterpriseId)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// enterpriseId is forwarded without a range check; only the user is validated.
		targetService.addUserToCommunityEnterprise(requestMetaInfo, userId, enterpriseId);
	}
	
  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#removeUserFromCommunityEnterprise
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, long)
	 */
	public void removeUserFromCommunityEnterprise(
			RequestMetaInfo requestMetaInfo, long userId, long enterpriseId)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		targetService.removeUserFromCommunityEnterprise(requestMetaInfo, userId, enterpriseId);
	}
	
  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#performGroupCleanupForCommunityEnterpriseUserRemoval
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List)
	 */
	public void performGroupCleanupForCommunityEnterpriseUserRemoval(
			RequestMetaInfo requestMetaInfo, long userId, List<Long> originalEnterpriseUserMemberIds)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		
		// Only null is rejected, with the INTERNAL_ERROR code; an empty list is allowed and
		// forwarded.
		if ( null == originalEnterpriseUserMemberIds )
		{
			throw new ColleagueServiceException("INTERNAL_ERROR",
					"originalEnterpriseUserMemberIds cannot be null");
		}
		
		// Forwarded with the list as given, empty or not.
		targetService.performGroupCleanupForCommunityEnterpriseUserRemoval(requestMetaInfo, userId, originalEnterpriseUserMemberIds);
	}

  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#removeAllUsersFromCommunityEnterprise
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	public void removeAllUsersFromCommunityEnterprise(
			RequestMetaInfo requestMetaInfo, long enterpriseId)
			throws ServiceException {
		// No userId is taken, and enterpriseId is forwarded unchecked, so the meta info check is
		// the only guard.
		doCommonValidation(requestMetaInfo);
		
		targetService.removeAllUsersFromCommunityEnterprise(requestMetaInfo, enterpriseId);
	}
	
  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#performGroupCleanupForAllCommunityEnterpriseUsersRemoval
	 * (com.melsanex.soa.core.data.RequestMetaInfo, java.util.List)
	 */
	public void performGroupCleanupForAllCommunityEnterpriseUsersRemoval(
			RequestMetaInfo requestMetaInfo, List<Long> enterpriseUserMemberIds)
			throws ServiceException {
		doCommonValidation(requestMetaInfo);
		
		// As in the single-user cleanup, only null is rejected and an empty list is passed on.
		if ( null == enterpriseUserMemberIds )
		{
			throw new ColleagueServiceException("INTERNAL_ERROR",
					"enterpriseUserMemberIds cannot be null");
		}
		
		// Reached with any non-null list of member ids.
		targetService.performGroupCleanupForAllCommunityEnterpriseUsersRemoval(requestMetaInfo, enterpriseUserMemberIds);
	}

  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#triggerNewColleagueRequestPushNotification
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List, java.sql.Timestamp)
	 */
    public void triggerNewColleagueRequestPushNotification(
            RequestMetaInfo requestMetaInfo, long userId,
            List<Long> recipients, Timestamp ts)
            throws ServiceException {

        // Passed through without validation
        targetService.triggerNewColleagueRequestPushNotification(requestMetaInfo, 
                userId, recipients, ts);

    }
    
  /**
	 * @see com.melsanex.soa.colleague.api.ColleagueService#triggerAcceptColleagueRequestPushNotification
	 * (com.melsanex.soa.core.data.RequestMetaInfo, long, java.util.List, java.sql.Timestamp)
	 */
    public void triggerAcceptColleagueRequestPushNotification(
            RequestMetaInfo requestMetaInfo, long userId,
            List<Long> recipients, Timestamp ts)
            throws ServiceException {
        
        // Passed through without validation
        targetService.triggerAcceptColleagueRequestPushNotification(requestMetaInfo, userId, recipients, ts);
    }
    
    
    
    /**
     * Takes the same three arguments as getDeltaColleagues but without the date, and its checks
     * differ from the other device-based methods.
     */
    public List<Colleague> quickFetchColleagues(RequestMetaInfo requestMetaInfo,
									    	    long userId,
									    	    String deviceId) 
	throws ServiceException
	{
		doCommonValidation(requestMetaInfo);
		doUserIdValidation(userId);
		// deviceId is not checked for blankness here, so null or blank values reach the target,
		// unlike getColleague and getDeltaColleagues.
		return targetService.quickFetchColleagues(requestMetaInfo, userId, deviceId);
	}
}
