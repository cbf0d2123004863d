package com.melsanex.soa.securemessaging.api;

import com.melsanex.soa.core.annotation.EpocOneWayMessage;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.securemessaging.api.data.CatsDeltaMessageList;
import com.melsanex.soa.securemessaging.api.data.ClientParameter;
import com.melsanex.soa.securemessaging.api.data.CreateThreadResult;
import com.melsanex.soa.securemessaging.api.data.FacesheetInput;
import com.melsanex.soa.securemessaging.api.data.FacesheetPermission;
import com.melsanex.soa.securemessaging.api.data.IMessageNotificationData;
import com.melsanex.soa.securemessaging.api.data.LightweightThreadParticipant;
import com.melsanex.soa.securemessaging.api.data.Message;
import com.melsanex.soa.securemessaging.api.data.MessageAttachment;
import com.melsanex.soa.securemessaging.api.data.QuickText;
import com.melsanex.soa.securemessaging.api.data.ThreadData;
import com.melsanex.soa.securemessaging.api.data.ThreadIdentifier;
import com.melsanex.soa.securemessaging.api.data.ThreadManipulationResult;
import com.melsanex.soa.securemessaging.api.data.UserThread;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Every operation takes a RequestMetaInfo first and declares ServiceException. Many come in pairs,
 * the second adding a trailing ClientParameter, whose noLongPoll flag controls posting to the long
 * polling server.
 */
public interface SecureMessagingService extends BaseService {

	// *** LargeVolume Method
	public PaginatedData<ThreadData> getThreadDataList(
			RequestMetaInfo requestMetaInfo, long userId, PageContext pageContext) throws ServiceException;

	// *** Delta Methods
	public Timestamp getDBTime(RequestMetaInfo requestMetaInfo)
			throws ServiceException;

	/**
	 * deltaBasisDate has the same Timestamp type that getDBTime returns, so a value from getDBTime
	 * can be passed straight in.
	 */
	public List<ThreadData> getDeltaThreadDataList(
			RequestMetaInfo requestMetaInfo, long userId, Timestamp deltaBasisDate)
			throws ServiceException;

	public List<Message> getDeltaMessageListForThread(RequestMetaInfo requestInfo,
			long userId, long threadId, Timestamp deltaBasisDate)
			throws ServiceException;

	/**
	 * Only the read list takes a trimSize. The unread counterpart below has no such bound.
	 */
	public List<UserThread> getUserReadThreadList(
			RequestMetaInfo requestMetaInfo, long userId, int trimSize)
			throws ServiceException;
	
	public List<UserThread> getUserUnReadThreadList(
			RequestMetaInfo requestMetaInfo, long userId)
			throws ServiceException;

	public Map<Long, List<LightweightThreadParticipant>> getThreadIdToParticipantMapForThreadIds(
			RequestMetaInfo requestInfo, List<Long> threadIds)
			throws ServiceException;

	/**
	 * Takes thread snapshot ids, not thread ids. Do not pass the list given to
	 * getThreadIdToParticipantMapForThreadIds.
	 */
	public Map<Long, List<LightweightThreadParticipant>> getThreadIdToParticipantMapSnapshotsForThreadSnapshotIds(
			RequestMetaInfo requestInfo, List<Long> threadSnapshotIds)
			throws ServiceException;

	public Map<Long, List<Message>> getThreadIdToMessageListMapForThreadIds(
			RequestMetaInfo requestInfo, List<Long> threadIds)
			throws ServiceException;

	public List<UserThread> getUserThreadListForColleaue(
			RequestMetaInfo requestInfo, long myUserId, long colleagueId)
			throws ServiceException;
	
	/**
	 * Unlike getDeltaMessageListForThread, this takes no threadId. It returns a
	 * CatsDeltaMessageList, which carries the next delta basis date alongside the messages.
	 */
	public CatsDeltaMessageList CaTS_getDeltaMessageListForThread(RequestMetaInfo requestInfo,
			long userId, Timestamp deltaBasisDate) throws ServiceException;

	// *** Create a Thread Methods
	/**
	 * 	Create a new thread with specified subject.
	 * 	
	 *	@param	requestInfo information on requestor and their request
	 *	@param 	userId of thread creator
	 *  @param 	userIds for participants
	 *  @param	subject of message 
	 *  @param 	body message body
	 *	@return long threadId
	 */
	public long createThread(RequestMetaInfo requestInfo, long userId,
			List<Long> userIds, String subject, String body)
			throws ServiceException;	

	/**
	 * The createThread overloads differ only in the type of the fifth argument: String,
	 * MessageAttachment or FacesheetInput. A bare null in that position fails to compile as
	 * ambiguous, so cast it to the intended type.
	 */
	public long createThread(RequestMetaInfo requestInfo, long userId,
			List<Long> userIds, String subject, String body, ClientParameter clientParam)
			throws ServiceException;

	/**
	 * Takes no participant list. userId is a boxed Long here, so a null compiles, where the other
	 * createThread overloads need a primitive.
	 */
	public long CaTS_createThread(RequestMetaInfo requestInfo, Long userId,
			String subject, String body) throws ServiceException;


	/**
	 * Create a new thread to accomodate attachment/forward request
	 * 
	 * @param requestMetaInfo
	 * @param senderId
	 * @param userIds
	 * @param string
	 * @param attachment
	 * @return
	 * @throws ServiceException
	 */
	public CreateThreadResult createThread(
			RequestMetaInfo requestMetaInfo, long senderId, List<Long> userIds,
			String string, MessageAttachment attachment)
			throws ServiceException;

	/**
	 * Returns a CreateThreadResult, which holds both the thread id and a message id. The
	 * FacesheetInput overloads return only a long.
	 */
	public CreateThreadResult createThread(
			RequestMetaInfo requestMetaInfo, long senderId, List<Long> userIds,
			String string, MessageAttachment attachment, ClientParameter clientParam)
			throws ServiceException;

	/**
	 * Create a new thread to accomodate facesheet forward request
	 * 
	 * @param requestMetaInfo
	 * @param senderId
	 * @param userIds
	 * @param string
	 * @param facesheetInput
	 * @return
	 * @throws ServiceException
	 */	
	public long createThread(
			RequestMetaInfo requestMetaInfo, long senderId, List<Long> userIds,
			String string, FacesheetInput facesheetInput)
			throws ServiceException;	

	/**
	 * The FacesheetInput form that also takes a ClientParameter. Like its shorter sibling, it
	 * returns a single long, not a CreateThreadResult.
	 */
	public long createThread(
			RequestMetaInfo requestMetaInfo, long senderId, List<Long> userIds,
			String string, FacesheetInput facesheetInput, ClientParameter clientParam)
			throws ServiceException;
	
	// *** Thread Manipulation Methods
	/**
	 * Modify subject of an existing thread.
	 * 
	 * @param requestInfo
	 * @param senderId
	 * @param threadId
	 * @param subject
	 * @throws ServiceException
	 */
	public void changeThreadSubject(RequestMetaInfo requestInfo, long senderId,
			long threadId, String subject)
			throws ServiceException;

	/**
	 * 
	 * @param requestInfo
	 * @param senderId
	 * @param threadId
	 * @param body
	 * @throws ServiceException
	 */
	public long addMessageToThread(RequestMetaInfo requestInfo,
			long senderId, long threadId, String body)
			throws ServiceException;

	/**
	 * addMessageToThread has String, MessageAttachment and FacesheetInput forms of the same arity.
	 * A bare null body or attachment is ambiguous at compile time, so cast it.
	 */
	public long addMessageToThread(RequestMetaInfo requestInfo,
			long senderId, long threadId, String body, ClientParameter clientParam)
			throws ServiceException;
	
	/**
	 * Takes no threadId, unlike every addMessageToThread overload.
	 */
	public long CaTS_addMessageToThread(RequestMetaInfo requestInfo,
			long senderId, String body)
			throws ServiceException;
	
	/**
	 * A lastMessageRead value is required here and in unsubscribeThread. CaTS_unsubscribeThread
	 * takes none.
	 */
	public void deleteThread(RequestMetaInfo requestMetaInfo, long userId,
			long threadId, long lastMessageRead) throws ServiceException;

	/**
	 * Batch form of deleteThread. It reports through a list of ThreadManipulationResult instead of
	 * returning void.
	 */
	public List<ThreadManipulationResult> deleteThreads(
			RequestMetaInfo requestMetaInfo, long userId, List<ThreadIdentifier> threadIdentifiers) throws ServiceException;
	
	/**
	 * Unsubscribe the user from a thread.
	 * 
	 * @param requestMetaInfo
	 * @param userId
	 * @param threadId
	 * @param lastMessageRead
	 * @throws ServiceException
	 */
	public void unsubscribeThread(RequestMetaInfo requestMetaInfo, long userId,
			long threadId, long lastMessageRead) throws ServiceException;

	/**
	 * Has no lastMessageRead parameter, unlike unsubscribeThread.
	 */
	public void CaTS_unsubscribeThread(RequestMetaInfo requestMetaInfo, long userId,
			long threadId) throws ServiceException;

	public List<ThreadManipulationResult> unsubscribeThreads(
			RequestMetaInfo requestMetaInfo, long userId, List<ThreadIdentifier> threadIdentifiers) throws ServiceException;
	
	public void deleteAndUnsubscribeThread(RequestMetaInfo requestInfo,
			long deleterUserId, long threadId, long lastMessageRead)
			throws ServiceException;

	public List<ThreadManipulationResult> deleteAndUnsubscribeThreads(
			RequestMetaInfo requestMetaInfo, long userId, List<ThreadIdentifier> threadIdentifiers) throws ServiceException;

	
	/**
	 * Adds participants to an existing thread.
	 * 
	 * @param requestInfo
	 * @param currentUserId
	 * @param threadId
	 * @param newParticipantUserIds
	 * @throws ServiceException
	 */
	void addParticipantsToThread(RequestMetaInfo requestInfo,
			long currentUserId, long threadId, List<Long> newParticipantUserIds)
			throws ServiceException;

	public void setNotificationOnForThread(RequestMetaInfo requestMetaInfo,
			long userId, long threadId, boolean notificationOn)
			throws ServiceException;

	
	/**
	 * Updates the last message read in this thread from this user.
	 * 
	 * @param requestInfo
	 * @param userId
	 * @param threadId
	 * @param lastMessageRead
	 * @throws ServiceException
	 */
	public long updateLastMessageRead(RequestMetaInfo requestInfo,
			long userId, long threadId, long lastMessageRead)
			throws ServiceException;

	public long updateLastMessageRead(RequestMetaInfo requestInfo,
			long userId, long threadId, long lastMessageRead, ClientParameter clientParam)
			throws ServiceException;

	
	// *** Message Manipulation Methods
	/**
	 * Get message attachement by id
	 * 
	 */
	public MessageAttachment getMessageAttachment(
			RequestMetaInfo requestMetaInfo, long userId, long messageId,
			long messageAttachmentId) throws ServiceException;

	public Message getMessage(RequestMetaInfo requestMetaInfo, long userId,
			long messageId) throws ServiceException;

	/**
	 * Add a new message with an attachment to an existing thread.
	 * 
	 * @param requestMetaInfo
	 * @param senderId
	 * @param threadId
	 * @param attachment
	 * @throws ServiceException
	 */
	public long addMessageToThread(RequestMetaInfo requestMetaInfo,
			long senderId, long threadId, MessageAttachment attachment)
			throws ServiceException;

	public long addMessageToThread(RequestMetaInfo requestMetaInfo,
			long senderId, long threadId, MessageAttachment attachment, ClientParameter clientParam)
			throws ServiceException;

	/**
	 * Add a new message to an existing thread, based on the FacesheetInput.
	 * 
	 * @param requestMetaInfo
	 * @param senderId
	 * @param threadId
	 * @param facesheetInput
	 * @throws ServiceException
	 */

	public long addMessageToThread(RequestMetaInfo requestMetaInfo,
			long senderId, long threadId, FacesheetInput facesheetInput)
			throws ServiceException;

	public long addMessageToThread(RequestMetaInfo requestMetaInfo,
			long senderId, long threadId, FacesheetInput facesheetInput, ClientParameter clientParam)
			throws ServiceException;

	// ********* FaceSheet and Facesheet Security Methods ************
	public List<FacesheetPermission> getFacesheetPermissionForUsers(
			RequestMetaInfo requestMetaInfo, long clientAppUserId,
			List<Long> userIds) throws ServiceException;

	/**
	 * Unlike getMessageAttachment, the facesheet getters take no userId. They locate the
	 * attachment by message id and attachment id alone.
	 */
	public String getFacesheetLink(RequestMetaInfo requestMetaInfo,
			long messageId, long messageAttachmentId) throws ServiceException;

	public byte[] getFacesheetPhoto(RequestMetaInfo requestMetaInfo,
			long messageId, long messageAttachmentId) throws ServiceException;

	public String getFacesheetDetail(RequestMetaInfo requestMetaInfo,
			long messageId, long messageAttachmentId, int detailTypeCode)
			throws ServiceException;

	// ********* QuickText methods ********************

	public boolean createQuickTextSeedListForUser(RequestMetaInfo requestInfo,
			long userId) throws ServiceException;

	/**
	 * deltaBasisDate is the same Timestamp type getDBTime returns, as with the thread delta
	 * methods.
	 */
	public List<QuickText> getDeltaQuickText(RequestMetaInfo requestInfo,
			long userId, Timestamp deltaBasisDate) throws ServiceException;

	public long addQuickText(RequestMetaInfo requestInfo, long userId,
			String qtText) throws ServiceException;

	/**
	 * Named as a marking. removeQuickTextForUser is the call that reports an affected row count.
	 */
	public void markQuickTextAsDeleted(RequestMetaInfo requestInfo,
			long userId, long qtId) throws ServiceException;

	// ************** Blocked Contacts **************************

	/**
	 * The method follows epoc one blocked status update
	 */
	public void setBlockedStatusComplete(RequestMetaInfo requestMetaInfo,
			long blockerId, long blockedId, boolean blocked)
			throws ServiceException;

	// ************* User Initializing Methods *****************************
	public void initializeUserWithFirstTimeMessages(
			RequestMetaInfo requestMetaInfo, Long newStatusSourceUserId)
			throws ServiceException;

	public void initializeUserDebounceWithFirstTimeMessages(
			RequestMetaInfo requestInfo, Long userId) throws ServiceException;

	// ************* Push Notification Methods
	// *****************************************

	@EpocOneWayMessage
	public void triggerNewMessagePushNotification(
			RequestMetaInfo requestMetaInfo, long sourceParticipantId,
			IMessageNotificationData notificationData) throws ServiceException;

	/**
	 * New message push notification to the given target participants
	 * @param requestMetaInfo
	 * @param sourceUserId
	 * @param targetParticipantIds
	 * @param notificationData
	 * @throws ServiceException
	 */
	@EpocOneWayMessage
	public void triggerNewMessagePushNotification(
			RequestMetaInfo requestMetaInfo, long sourceUserId,
			List<Long> targetParticipantIds, IMessageNotificationData notificationData) throws ServiceException;


	/**
	 * Send out alert with the specified title and message as alert push notification
	 * @param requestMetaInfo
	 * @param sourceUserId
	 * @param targetUserIds
	 * @param title
	 * @param message
	 * @throws ServiceException
	 */
	@EpocOneWayMessage
	public void triggerAlertingPushNotification(
			RequestMetaInfo requestMetaInfo, long sourceUserId,
			List<Long> targetUserIds, String title, String message)
			throws ServiceException;


	/**
	 * Like every method marked EpocOneWayMessage here, this returns void, so the caller gets no
	 * result to check.
	 */
	@EpocOneWayMessage
	public void triggerAddedToThreadPushNotification(
			RequestMetaInfo requestMetaInfo,
			long sourceParticipantId,
			List<Long> targetParticipantIds,
			IMessageNotificationData messageNotificationData)
			throws ServiceException;

	/**
	 * Keyed by threadId rather than a list of target users, unlike the other push triggers.
	 */
	@EpocOneWayMessage
	public void triggerBadgeUpdatePushNotification(
			RequestMetaInfo requestMetaInfo, long threadId,
			long sourceParticipantId, String message) throws ServiceException;
	
	/**
	 * Deprecated. The overload that adds a ClientParameter is its non-deprecated counterpart.
	 */
	@EpocOneWayMessage
	@Deprecated
	public void sendEventToLongPollingServerByThreadId(
			RequestMetaInfo requestMetaInfo, String eventName,
			Timestamp eventDate, long threadId, Long targetUserId)
			throws ServiceException;
	
	@EpocOneWayMessage
	public void sendEventToLongPollingServerByThreadId(
			RequestMetaInfo requestMetaInfo, String eventName,
			Timestamp eventDate, long threadId, Long targetUserId, ClientParameter clientParam)
			throws ServiceException;

	/**
	 * Deprecated. The overload that adds a ClientParameter is its non-deprecated counterpart.
	 */
	@EpocOneWayMessage
	@Deprecated
	public void sendEventToLongPollingServerByUsers(
			RequestMetaInfo requestMetaInfo, String eventName,
			Timestamp eventDate, List<Long> targetUserIds)
			throws ServiceException;
	
	@EpocOneWayMessage
	public void sendEventToLongPollingServerByUsers(
			RequestMetaInfo requestMetaInfo, String eventName,
			Timestamp eventDate, List<Long> targetUserIds, ClientParameter clientParam)
			throws ServiceException;

	
	// *************** Unit Test Methods **********************************
	/**
	 * The unit test method tells the service to store the messages to a map
	 * instead of perform the actual action when make REST calls
	 * to the corresponding services.
	 */
	public void switchToUnitTestMode(RequestMetaInfo requestMetaInfo)
			throws ServiceException;

	/**
	 * Read after switchToUnitTestMode. Per that method's comment, the map holds what was stored in
	 * place of the REST calls.
	 */
	public Map<String, Object> getUnitTestMap(RequestMetaInfo requestMetaInfo)
			throws ServiceException;

	/**
	 * Cleans up quicktext by user id
	 * @param requestMetaInfo
	 * @param userId
	 * @return numAffectedRows
	 * @throws ServiceException
	 */
	public int removeQuickTextForUser(RequestMetaInfo requestMetaInfo,
			long userId) throws ServiceException;

	/**
	 * Initializes the survey for a new secure messaging user.
	 * @param requestMetaInfo
	 * @throws ServiceException
	 */
	@EpocOneWayMessage
	public void initializeUserSurvey(RequestMetaInfo requestMetaInfo)
			throws ServiceException;

	/**
	 * Wipe message data from the secure messaging database.
	 * @param requestInfo
	 * @throws ServiceException
	 */
	public void wipeMessages(RequestMetaInfo requestInfo) throws ServiceException;


}
