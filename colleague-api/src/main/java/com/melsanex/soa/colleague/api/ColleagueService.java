/*
 * Declares the remote contract of the colleague service: STM phone and initialization state,
 * busy-until times, creating and deleting colleague links from contacts or user ids, invitations
 * and connection requests, address book sync and matching, user groups, blocking, and community
 * enterprise membership. Every method takes a RequestMetaInfo as its first argument and declares
 * ServiceException. Every method annotated @EpocOneWayMessage returns void, so a caller gets no
 * data back from those. Several reads are named getDelta and take a Timestamp alongside the user
 * id. Methods marked @Deprecated sit beside methods with matching parameters.
 */
package com.melsanex.soa.colleague.api;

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
import com.melsanex.soa.core.annotation.EpocOneWayMessage;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface ColleagueService extends BaseService {
	/**
	 * Returns a java.sql.Timestamp, the same type passed as the timestamp argument to
	 * getDeltaColleagues, getDeltaSuggestedColleagues, getDeltaUserGroupsAndMembers and
	 * getDeltaConnectionRequests.
	 */
	public Timestamp getDBTime(RequestMetaInfo requestMetaInfo) throws ServiceException;
	public UserStmAttributes getUserStmAttributes(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	/**
	 * Takes a list of attribute names and returns a list of UserAttributes, so one call can fetch
	 * several attributes for a single user, whereas getUserStmAttributes takes no names.
	 */
	public List<UserAttributes> getUserAttributes(RequestMetaInfo requestMetaInfo, long userId, List<String> userAttributeNames) throws ServiceException;
	public boolean isStmUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	public boolean isStmInitialized(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	/**
	 * Returns a boolean; verifyStmPhonePin and resendStmPhoneVerificationSms take only the userId
	 * and, for the first, a pin, so the caller never passes the phone number to them.
	 */
	public boolean setStmPhone(RequestMetaInfo requestMetaInfo, long userId, String phoneNumber) throws ServiceException;
	public String getStmPhone(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	public boolean verifyStmPhonePin(RequestMetaInfo requestMetaInfo, long userId, String phonePin) throws ServiceException;
	public void resendStmPhoneVerificationSms(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	/**
	 * Unlike setStmPhone, takes the phone number and the verified flag directly and returns
	 * nothing.
	 */
	public void setPhoneVerified(RequestMetaInfo requestMetaInfo, long userId, String phoneNumber, boolean verified) throws ServiceException;
	public void setInformationConfirmed(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	public void setInitialized(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	/**
	 * Takes the same arguments as setInitialized.
	 */
	public void setInitializedDebounce(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	/**
	 * setBusyUntil and getBusyUntil work on one user; getBusyUntilForUserIds returns a map keyed
	 * by user id, so one call covers a list of users.
	 */
	public void setBusyUntil(RequestMetaInfo requestMetaInfo, long userId, Timestamp busyUntil) throws ServiceException;
	public Timestamp getBusyUntil(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	public Map<Long,Timestamp> getBusyUntilForUserIds(RequestMetaInfo requestMetaInfo, List<Long> userIds) throws ServiceException;
	/**
	 * connectFromPDLinkedEmailContactList and connectFromContactList take the same parameters, an
	 * address book id plus its contacts, and both return a list of ColleagueCreateResult whose
	 * Result values separate created, matched and failed outcomes.
	 */
	public List<ColleagueCreateResult> connectFromPDLinkedEmailContactList(RequestMetaInfo requestMetaInfo, long userId, String addressBookId, List<ContactInfo> contacts) throws ServiceException;
	public List<ColleagueCreateResult> connectFromContactList(RequestMetaInfo requestMetaInfo, long userId, String addressBookId, List<ContactInfo> contacts) throws ServiceException;
	/**
	 * Takes ConnectUserInfo entries, each pairing a target user id with a custom message, instead
	 * of contacts from an address book.
	 */
	public List<ColleagueCreateResult> connectFromUserInfoList(RequestMetaInfo requestMetaInfo, long userId, List<ConnectUserInfo> connectUserInfos) throws ServiceException;
	/**
	 * Takes the same parameters and returns the same type as connectFromContactList.
	 */
	@Deprecated
	public List<ColleagueCreateResult> createColleaguesAndInvitationsForContactList(RequestMetaInfo requestMetaInfo, long userId, String addressBookId, List<ContactInfo> contacts) throws ServiceException;
	/**
	 * Takes the same parameters and returns the same type as CaTS_createColleaguesForUserIdList.
	 */
	@Deprecated
	public List<ColleagueCreateResult> createColleaguesAndInvitationsForUserIdList(RequestMetaInfo requestMetaInfo, long userId, List<Long> targetUserIds) throws ServiceException;
	/**
	 * Returns void, so a caller that needs the ColleagueCreateResult list uses
	 * CaTS_createColleaguesForUserIdList, which takes the same arguments.
	 */
	@EpocOneWayMessage
	public void CaTS_createColleaguesForUserIdList_async(RequestMetaInfo requestMetaInfo, long userId, List<Long> targetUserIds) throws ServiceException;
	public List<ColleagueCreateResult> CaTS_createColleaguesForUserIdList(RequestMetaInfo requestMetaInfo, long userId, List<Long> targetUserIds) throws ServiceException;
	/**
	 * Takes the same arguments as CaTS_createColleaguesForUserIdList but returns nothing.
	 */
	public void CaTS_deleteColleaguesForUserIdList(RequestMetaInfo requestMetaInfo, long userId, List<Long> targetUserIds) throws ServiceException;
	/**
	 * Takes a boxed Long invitationId, so null can be passed, while hideInvitation and
	 * deleteTestInvitation take a primitive long; resolveConnectionInvitation takes the same
	 * arguments and returns void instead of a result list.
	 */
	@Deprecated
	public List<ColleagueCreateResult> resolveInvitation(RequestMetaInfo requestMetaInfo, long userId, Long invitationId) throws ServiceException;
	public void nudge(RequestMetaInfo requestMetaInfo, long userId, long colleagueUserId) throws ServiceException;
	public void hideInvitation(RequestMetaInfo requestMetaInfo, long userId, long invitationId) throws ServiceException;
	public void deleteTestColleaguePair(RequestMetaInfo requestMetaInfo, long userId, long colleagueUserId) throws ServiceException;
	/**
	 * Takes no userId, only the invitation id.
	 */
	public void deleteTestInvitation(RequestMetaInfo requestMetaInfo, long invitationId) throws ServiceException;
	/**
	 * attributes is a single String rather than a list, unlike getUserAttributes; getColleague
	 * takes the same attributes argument for one colleague.
	 */
	public List<Colleague> getDeltaColleagues(RequestMetaInfo requestMetaInfo, long userId, String attributes, Timestamp timestamp) throws ServiceException;
	/**
	 * colleagueIdList is a String, while getLightweightColleaguesForUserIds takes a List<Long>, so
	 * callers pass the ids as text here.
	 */
	public List<Colleague> quickFetchColleagues(RequestMetaInfo requestMetaInfo, long userId, String colleagueIdList) throws ServiceException;
	public Colleague getColleague(RequestMetaInfo requestMetaInfo, long userId, String attributes, long colleagueUserId) throws ServiceException;
	public List<LightweightEnterprise> getLightweightEnterprisesForUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	public void setNotifiedColleagueIds(RequestMetaInfo requestMetaInfo, long userId, List<Long> colleagueIds) throws ServiceException;
	/**
	 * setBlockedStatusNew takes the same arguments plus a stateChangeTimestamp and returns a long
	 * instead of void.
	 */
	@Deprecated
	public void setBlockedStatus(RequestMetaInfo requestMetaInfo, long userId, long colleagueUserId, boolean blocked) throws ServiceException;
	public List<LightweightColleague> getLightweightColleaguesForUserIds(RequestMetaInfo requestMetaInfo, long userId, List<Long> colleagueUserIds) throws ServiceException;
	/**
	 * Takes only the address book id, not its contacts, unlike syncAddressBook, and returns void.
	 */
	@EpocOneWayMessage
	public void syncAddressBookForSuggestedColleagues(RequestMetaInfo requestMetaInfo, long userId, String addressBookId) throws ServiceException;
	public List<SuggestedColleague> getDeltaSuggestedColleagues(RequestMetaInfo requestMetaInfo, long userId, Timestamp timestamp) throws ServiceException;
	public void dismissSuggestedColleagues(RequestMetaInfo requestMetaInfo, long userId, List<Long> suggestedColleagueIds) throws ServiceException;
	/**
	 * syncAddressBook carries the contacts themselves; unsyncAddressBook needs only the address
	 * book id.
	 */
	@EpocOneWayMessage
	public void syncAddressBook(RequestMetaInfo requestMetaInfo, long userId, String addressBookId, List<ContactInfo> contacts) throws ServiceException;
	@EpocOneWayMessage
	public void unsyncAddressBook(RequestMetaInfo requestMetaInfo, long userId, String addressBookId) throws ServiceException;
	public void matchAddressBook(RequestMetaInfo requestMetaInfo, long userId, String addressBookId, boolean matchVerifiedMDs) throws ServiceException;
	@EpocOneWayMessage
	public void matchAllAddressBooks(RequestMetaInfo requestMetaInfo) throws ServiceException;
	/**
	 * Returns a long; editGroup, addMembersToGroup and removeMembersFromGroup each identify a
	 * group by a long groupId, and deleteGroups takes a list of them.
	 */
	public long createGroup(RequestMetaInfo requestMetaInfo, long userId, String groupName, List<Long> colleagues) throws ServiceException;
	public void deleteGroups(RequestMetaInfo requestMetaInfo, long userId, List<Long> groupIds) throws ServiceException;
	public void editGroup(RequestMetaInfo requestMetaInfo, long userId, long groupId, String groupName) throws ServiceException;
	public void addMembersToGroup(RequestMetaInfo requestMetaInfo, long userId, long groupId, List<Long> colleagueUserIds) throws ServiceException;
	public void removeMembersFromGroup(RequestMetaInfo requestMetaInfo, long userId, long groupId, List<Long> colleagueUserIds) throws ServiceException;
	public List<GroupAndMembers> getDeltaUserGroupsAndMembers(RequestMetaInfo requestMetaInfo, long userId, Timestamp timestamp) throws ServiceException;
	/**
	 * deleted is an int rather than a boolean, and organizationId an int rather than a long.
	 */
	public void reportPinOption(RequestMetaInfo requestMetaInfo, long userId, int organizationId, String type, String pinOptionType, int deleted) throws ServiceException;
	/**
	 * Returns a long and, unlike setBlockedStatus, takes the time of the state change from the
	 * caller.
	 */
	public long setBlockedStatusNew(RequestMetaInfo requestMetaInfo, long userId, long colleagueUserId, boolean blocked, Timestamp stateChangeTimestamp) throws ServiceException;
	/**
	 * Returns Connection entries whose int requestStatus can be turned into a
	 * Connection.RequestStatus with RequestStatus.valueOf(int); updateConnectionRequests takes
	 * RequestUserInfo entries, each a user id with an int status.
	 */
	public List<Connection> getDeltaConnectionRequests(RequestMetaInfo requestMetaInfo, long userId, Timestamp timestamp) throws ServiceException;
	public void updateConnectionRequests(RequestMetaInfo requestMetaInfo, long userId, List<RequestUserInfo> requestUserInfos) throws ServiceException;
	public void resolveConnectionInvitation(RequestMetaInfo requestMetaInfo, long userId, Long invitationId) throws ServiceException;
	public void setWelcomeViewed(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	public void updateNotificationForNewCommunityEnterpriseColleagues(RequestMetaInfo requestMetaInfo, long userId, boolean receiveNotification) throws ServiceException;
	/**
	 * addUserToCommunityEnterprise and removeUserFromCommunityEnterprise name one enterprise;
	 * removeAllUsersFromCommunityEnterprise takes only a userId.
	 */
	public void addUserToCommunityEnterprise(RequestMetaInfo requestMetaInfo, long userId, long enterpriseId) throws ServiceException;
	public void removeUserFromCommunityEnterprise(RequestMetaInfo requestMetaInfo, long userId, long enterpriseId) throws ServiceException;
	public void removeAllUsersFromCommunityEnterprise(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException;
	/**
	 * The single-user cleanup takes one user's enterprise group ids; the all-users form takes a
	 * list of user ids and no group ids.
	 */
	@EpocOneWayMessage
	public void performGroupCleanupForCommunityEnterpriseUserRemoval(RequestMetaInfo requestMetaInfo, long userId, List<Long> enterpriseGroupIds) throws ServiceException;
	@EpocOneWayMessage
	public void performGroupCleanupForAllCommunityEnterpriseUsersRemoval(RequestMetaInfo requestMetaInfo, List<Long> userIds) throws ServiceException;
	/**
	 * Both push triggers take a sender userId, a list of receiptUserIds and the time of the
	 * request or acceptance, and return void.
	 */
	@EpocOneWayMessage
	public void triggerNewColleagueRequestPushNotification(RequestMetaInfo requestMetaInfo, long userId, List<Long> receiptUserIds, Timestamp requestedAt) throws ServiceException;
	@EpocOneWayMessage
	public void triggerAcceptColleagueRequestPushNotification(RequestMetaInfo requestMetaInfo, long userId, List<Long> receiptUserIds, Timestamp acceptedAt) throws ServiceException;
}
