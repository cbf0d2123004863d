package com.melsanex.soa.securemessaging.api.validator;

import com.melsanex.soa.core.api.AbstractServiceValidator;
import com.melsanex.soa.core.data.PageContext;
import com.melsanex.soa.core.data.PaginatedData;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.securemessaging.api.SecureMessagingService;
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
import com.melsanex.soa.securemessaging.api.exceptions.SecureMessagingServiceException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * Performs validations on each method call before proceeding to the next level.
 */
public class SecureMessagingServiceValidator
    extends AbstractServiceValidator
    implements SecureMessagingService {

	/**
	 * Stores the target service
	 */
    private SecureMessagingService targetService;

    /**
     * One mapper is shared by every instance and call, and it is used here only for readValue.
     * Changing its configuration changes how every message body is parsed.
     */
    protected static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The body fragment type refused by validateMessageBody. It is compared with equals, so only
     * this exact lowercase spelling matches.
     */
    protected static final String BODY_FRAGMENT_TYPE_FACESHEET = "facesheet";

    /**
     * @param targetService - the service calls are delegated to after validation
     */
    public SecureMessagingServiceValidator(SecureMessagingService targetService) {
        // The parent receives the target as well. This class keeps its own reference because every
        // method below delegates through targetService.
        super(targetService);
        this.targetService = targetService;

    }

    /**
     * Returns the CURRENT SYSDATE on the database.
     * 
     * @param requestMetaInfo - 
     * @return Timestamp - 
     * @throws ServiceException - 
     */
    public Timestamp getDBTime(RequestMetaInfo requestMetaInfo)
            throws ServiceException {

        // Process common service-level logic. This call is required.
        doCommonValidation(requestMetaInfo);

        // Delegate to target service
        Timestamp result = this.targetService.getDBTime(requestMetaInfo);

        // Results from the target are returned unchanged. Here and in every other method, this
        // class checks inputs only and never inspects or alters outputs.
        return result;
    }

    /**
     * Returns a list of ThreadData objects representing the current threads for a user.
     * 
     * @param requestMetaInfo - 
     * @param userId - 
     * @param pageContext - 
     * @return PaginatedData - 
     * @throws ServiceException - 
     */
    public PaginatedData<ThreadData> getThreadDataList(RequestMetaInfo requestMetaInfo,
    		long userId, PageContext pageContext) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        PaginatedData<ThreadData> result = this.targetService.getThreadDataList(requestMetaInfo, userId, pageContext);

        return result;
    }

    /**
     * Returns a list of ThreadData objects (wrapping a thread) with a modification time greater than the given
     * 'deltaBasisDate' for a user.
     * 
     * @param requestMetaInfo -
     * @param userId  -
     * @param deltaBasisDate -
     * @return List - a list of delta thread data matching the userId and deltaBasisDate combination
     * @throws ServiceException - 
     */
    @Override
    public List<ThreadData> getDeltaThreadDataList(RequestMetaInfo requestMetaInfo, long userId,
    		Timestamp deltaBasisDate) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate DeltaBasisDate
        this.validateDeltaBasisDate(deltaBasisDate);

        // Delegate to target service
        List<ThreadData> result = this.targetService.getDeltaThreadDataList(requestMetaInfo, userId, deltaBasisDate);

        return result;
    }

    /**
     * Returns a list of Message objects with a modification time greater than the given 'deltaBasisDate' for a user on a thread.
     * 
     * @param requestMetaInfo - RequestMetaInfo
     * @param userId - 
     * @param threadId - 
     * @param deltaBasisDate - 
     * 
     * @return List<Message> - a list of Message objects for a user on a thread
     * @throws ServiceException - 
     */
    public List<Message> getDeltaMessageListForThread(RequestMetaInfo requestMetaInfo, long userId, long threadId,
            Timestamp deltaBasisDate) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate DeltaBasisDate
        this.validateDeltaBasisDate(deltaBasisDate);

        // Delegate to target service
        List<Message> result = this.targetService.getDeltaMessageListForThread(requestMetaInfo, userId, threadId, deltaBasisDate);

        return result;
    }

    /**
     * As with the other delta reads, a null deltaBasisDate fails with SM900 before delegation.
     * This variant takes no userId.
     */
    @Override
    public CatsDeltaMessageList CaTS_getDeltaMessageListForThread(RequestMetaInfo requestMetaInfo, long threadId,
    		Timestamp deltaBasisDate) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate DeltaBasisDate
        this.validateDeltaBasisDate(deltaBasisDate);

        // Delegate to target service
        CatsDeltaMessageList result = this.targetService.CaTS_getDeltaMessageListForThread(requestMetaInfo, threadId, deltaBasisDate);

        return result;
    }

    /**
     * Updates the last message read for a user in a thread.
     * 
     * @param requestMetaInfo - RequestMetaInfo
     * @param userId - 
     * @param threadId - 
     * @param messageId - 
     * @return long - 
     * @throws ServiceException - 
     */
    public long updateLastMessageRead(RequestMetaInfo requestMetaInfo, long userId, long threadId, long messageId)
            throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        long result = this.targetService.updateLastMessageRead(requestMetaInfo, userId, threadId, messageId);

        return result;
    }

    /**
     * The client-parameter check is the only addition over the overload above.
     */
    @Override
    public long updateLastMessageRead(RequestMetaInfo requestMetaInfo, long userId, long threadId, long messageId, ClientParameter clientParameters)
            throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        // Delegate to target service
        long result = this.targetService.updateLastMessageRead(requestMetaInfo, userId, threadId, messageId, clientParameters);

        return result;
    }


    /**
     * Creates a new secure messaging thread with a list of participants, user defined subject and a seed message.
     * 
     * @param requestMetaInfo - 
     * @param senderUserId - 
     * @param listOfUsersToInvite - List of user ids. Must contain at least one user.
     * @param subject - 
     * @param messageBody - Message for the thread. Cannot be null or empty string. Specifies the JSON-format message
     * body fragment list
     *
     * @return long - the Id of the created thread
     * @throws ServiceException - if no participants (SM500) or no valid message body (SM504, SM507) is provided.
     */
    public long createThread(RequestMetaInfo requestMetaInfo, long senderUserId, List<Long> listOfUsersToInvite,
            String subject, String messageBody) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Is there at least one other user?
        if ((listOfUsersToInvite == null) || (listOfUsersToInvite.size() == 0)) {

            // Only the list's size is checked. Null entries, duplicates and the sender's own id
            // are not rejected here.
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED", "One or more participants must be specified");
        }

        // Check the message body
        this.validateMessageBody(messageBody);

        // Delegate to target service
        long result = this.targetService.createThread(requestMetaInfo, senderUserId, listOfUsersToInvite, subject, messageBody);

        return result;
    }

    /**
     * Creates a new secure messaging thread, like the version without clientParameter, with an additional
     * optional block of control options.
     * 
     * @param requestMetaInfo -
     * @param senderUserId - The initial sender.
     * @param listOfUsersToInvite -
     *            List of user ids. Must contain at least one user.
     * @param subject -
     * @param messageBody - 
     * @param clientParameters -
     *            Optional block of control options affecting the create
     * @return long - the Id of the created thread
     * @throws ServiceException - if no participants (SM500) or no valid message body (SM504, SM507) is provided,
     *                            or if the client parameters are invalid (SM302).
     */
    public long createThread(RequestMetaInfo requestMetaInfo, long senderUserId, List<Long> listOfUsersToInvite,
            String subject, String messageBody, ClientParameter clientParameters) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        // Is there at least one other user?
        if ((listOfUsersToInvite == null) || (listOfUsersToInvite.size() == 0)) {

            // In this overload client parameters are checked before participants and body. A
            // request that is wrong in several ways therefore reports SM302 first.
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED", "One or more participants must be specified");
        }

        // Check the message body
        this.validateMessageBody(messageBody);

        // Delegate to target service
        long result = this.targetService.createThread(requestMetaInfo, senderUserId, listOfUsersToInvite, subject, messageBody, clientParameters);

        return result;
    }


    /**
     * Creates a new secure messaging thread with a list of participants, user defined subject and a file attachment.
     * 
     * @param requestMetaInfo -
     * @param senderUserId - 
     * @param listOfUsersToInvite - List of user ids. Must contain at least one user.
     * @param subject - 
     * @param messageAttachment - Attachment for the thread. Cannot be null or empty
     * 
     * @return CreateThreadResult - the result of the created thread
     * @throws ServiceException - if no participants (SM500) or no attachment content (SM504) is provided.
     */
    @Override
    public CreateThreadResult createThread(RequestMetaInfo requestMetaInfo, long senderUserId, List<Long> listOfUsersToInvite,
            String subject, MessageAttachment messageAttachment) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Is there at least one other user? 
        if ((listOfUsersToInvite == null) || (listOfUsersToInvite.size() == 0)) {
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED", "One or more participants must be specified");
        }

        // Is there a message attachment?
        if (messageAttachment == null || messageAttachment.getContent() == null || messageAttachment.getContent().length == 0) {
            // A null attachment, null content and zero-length content all count as missing.
            // Example: a 0-byte upload gives SM504, while a 1-byte one passes.
            throw new SecureMessagingServiceException("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", "Message attachment cannot be null or empty");
        }

        // Delegate to target service
        CreateThreadResult result = this.targetService.createThread(requestMetaInfo, senderUserId, listOfUsersToInvite, subject, messageAttachment);

        return result;
    }

    /**
     * Same checks as the overload above, preceded by the client-parameter check.
     */
    @Override
    public CreateThreadResult createThread(RequestMetaInfo requestMetaInfo, long senderUserId,
            List<Long> listOfUsersToInvite, String subject, MessageAttachment messageAttachment,
            ClientParameter clientParameters) throws ServiceException {
        // Process common service-level logic. This call is required.
        doCommonValidation(requestMetaInfo);

        // Validate clientParameters, if any
        validateClientParameters(clientParameters);

        // Is there at least one other user?
        if ((listOfUsersToInvite == null) || (listOfUsersToInvite.size() == 0)) {
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED", "One or more participants must be specified");
        }

        // Is there a message attachment?
        if (messageAttachment == null || messageAttachment.getContent() == null || messageAttachment.getContent().length == 0) {
            throw new SecureMessagingServiceException("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", "Message attachment cannot be null or empty");
        }

        // Delegate to target service
        CreateThreadResult result = this.targetService.createThread(requestMetaInfo, senderUserId, listOfUsersToInvite, 
                subject, messageAttachment, clientParameters);

        return result;
    }
    

    /**
     * Creates a new secure messaging thread with a list of participants and user defined subject. In addition adds the requested
     * facesheet to the thread.
     * @param requestMetaInfo -
     * @param senderUserId - The thread sender
     * @param listOfUsersToInvite -
     * @param subject -
     * @param facesheetInput -
     * @return long -
     * @throws ServiceException -
     */
    public long createThread(RequestMetaInfo requestMetaInfo, long senderUserId, 
            List<Long> listOfUsersToInvite, String subject, FacesheetInput facesheetInput)
    		throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Is there at least one other user?
        if ((listOfUsersToInvite == null) || (listOfUsersToInvite.size() == 0)) {

            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED",
                    "One or more participants must be specified");
        }

        // The facesheet overloads take no message body, so validateMessageBody is not applied.
        // validateFacesheetInput checks the facesheet fields instead.
        this.validateFacesheetInput(facesheetInput);
    	
    	long result = this.targetService.createThread(requestMetaInfo, senderUserId, listOfUsersToInvite, subject, facesheetInput);

        return result;
    }
    

    /**
     * Creates a new secure messaging thread with a list of participants and user defined subject. In addition adds the requested
     * facesheet to the thread.
     * @param requestMetaInfo -
     * @param senderUserId - The thread sender
     * @param listOfUsersToInvite -
     * @param subject -
     * @param facesheetInput -
     * @param clientParameters -
     * @return long -
     *
     * @throws ServiceException - 
     */
    public long createThread(RequestMetaInfo requestMetaInfo, long senderUserId, 
            List<Long> listOfUsersToInvite, String subject, FacesheetInput facesheetInput, ClientParameter clientParameters)
            throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        // Is there at least one other user?
        if ((listOfUsersToInvite == null) || (listOfUsersToInvite.size() == 0)) {

            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED",
                    "One or more participants must be specified");
        }

        // Checked after client parameters and participants, so SM302 or SM500 take precedence over
        // facesheet errors.
        this.validateFacesheetInput(facesheetInput);
        
        long result = this.targetService.createThread(requestMetaInfo, senderUserId, listOfUsersToInvite, subject, facesheetInput, clientParameters);

        return result;
    }

    /**
     * Create a new thread targeting a specific CaTS user.
     * 
     * @param requestMetaInfo -
     * @param participantUserId -
     * @param subject -
     * @param messageBody -
     * @return long
     * @throws ServiceException -
     */
    public long CaTS_createThread(RequestMetaInfo requestMetaInfo, Long participantUserId,  
            String subject, String messageBody) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Is there a user id?
        if (participantUserId == null) {

            // participantUserId is a boxed Long, so null can arrive. A missing single participant
            // reuses the SM500 code used for empty participant lists.
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED",
                    "One or more participants must be specified");
        }

        // Check the message body
        this.validateMessageBody(messageBody);

        // Delegate to target service
        long result = this.targetService.CaTS_createThread(requestMetaInfo, participantUserId, subject, messageBody);

        return result;
    }

    /**
     * Change the subject line of a thread.
     * 
     * @param requestMetaInfo -
     * @param userId -
     * @param threadId -
     * @param subject -
     * @throws ServiceException -
     */
    public void changeThreadSubject(RequestMetaInfo requestMetaInfo, long userId, long threadId, String subject)
            throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.changeThreadSubject(requestMetaInfo, userId, threadId, subject);
    }

    /**
     * Appends a message to a secure messaging thread.
     *
     * @param requestMetaInfo - 
     * @param participantUserId - 
     * @param threadId - 
     * @param messageBody - Message for the thread. Cannot be null or empty string. Specifies the JSON-format message
     * body fragment list
     * 
     * @return long - 
     * @throws ServiceException - 
     */
    public long addMessageToThread(RequestMetaInfo requestMetaInfo, long participantUserId, long threadId,
            String messageBody) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Check the message body
        this.validateMessageBody(messageBody);

        // Delegate to target service
        long result = this.targetService.addMessageToThread(requestMetaInfo, participantUserId, threadId, messageBody);

        return result;
    }

    /**
     * Appends a message to a secure messaging thread, allowing for extra parameters controlling
     * special behavior.
     * 
     * @param requestMetaInfo -
     * @param participantUserId -
     * @param threadId -
     * @param messageBody - cannot be null or empty. Must be a valid JSON array of body fragments, none of type facesheet.
     * @param clientParameters -
     *            Optional block of control options affecting the send
     * @return long -
     * @throws ServiceException -
     */
    public long addMessageToThread(RequestMetaInfo requestMetaInfo, long participantUserId, long threadId,
            String messageBody, ClientParameter clientParameters) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Check the message body
        this.validateMessageBody(messageBody);

        // Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        // Delegate to target service
        long result = this.targetService.addMessageToThread(requestMetaInfo, participantUserId, threadId, messageBody,
                clientParameters);

        return result;
    }

    /**
     * Appends a message with attachment to a secure messaging thread.
     * 
     * @param requestMetaInfo -
     * @param participantUserId -
     * @param threadId -
     * @param messageAttachment cannot be null or empty
     * @return long
     * @throws ServiceException -
     */
    public long addMessageToThread(RequestMetaInfo requestMetaInfo, 
            long participantUserId, long threadId, MessageAttachment messageAttachment) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

      //Is there a message attachment?
        if(messageAttachment == null || messageAttachment.getContent() == null || messageAttachment.getContent().length == 0)
        {
            throw new SecureMessagingServiceException("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", 
                    "Message attachment cannot be null or empty");
        }

        // Delegate to target service
        long result = this.targetService.addMessageToThread(requestMetaInfo, 
                participantUserId, threadId, messageAttachment);

        return result;
    }

    /**
     * Client parameters are checked before the attachment here. The String-body overload with
     * client parameters checks the body first. The first failing check decides the error code.
     */
    @Override
    public long addMessageToThread(RequestMetaInfo requestMetaInfo,
            long participantUserId, long threadId, MessageAttachment messageAttachment,
            ClientParameter clientParameters) throws ServiceException {

        // Process common service-level logic. This call is required.
        doCommonValidation(requestMetaInfo);

        // Validate clientParameters, if any
        validateClientParameters(clientParameters);

        // Is there a message attachment?
        if(messageAttachment == null || messageAttachment.getContent() == null || messageAttachment.getContent().length == 0)
        {
            throw new SecureMessagingServiceException("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", 
                    "Message attachment cannot be null or empty");
        }

        // Delegate to target service
        long result = targetService.addMessageToThread(requestMetaInfo, 
                participantUserId, threadId, messageAttachment, clientParameters);

        return result;
    }

	@Override
	public long addMessageToThread(RequestMetaInfo requestMetaInfo, long userId, long threadId, FacesheetInput facesheetInput)
			throws ServiceException {

		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

        // Facesheet fields are checked in place of a message body.
        this.validateFacesheetInput(facesheetInput);

        // Delegate to target service
        long result = this.targetService.addMessageToThread(requestMetaInfo, userId, threadId, facesheetInput);

        return result;
	}

    /**
     * Client parameters are checked first, then the facesheet fields.
     */
    @Override
	public long addMessageToThread(RequestMetaInfo requestMetaInfo,	long userId,
			long threadId, FacesheetInput facesheetInput, ClientParameter clientParameters)
			throws ServiceException {

		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        this.validateFacesheetInput(facesheetInput);

        // Delegate to target service
        long result = this.targetService.addMessageToThread(requestMetaInfo, userId, threadId, facesheetInput, clientParameters);

        return result;
	}

    /**
     * Appends message to a CaTS thread.
     * 
     * @param requestMetaInfo -
     * @param threadId -
     * @param messageBody -
     * @return long
     * @throws ServiceException -
     */
    public long CaTS_addMessageToThread(RequestMetaInfo requestMetaInfo, long threadId,
                                        String messageBody) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Check the message body
        this.validateMessageBody(messageBody);

        // Delegate to target service
        long result = this.targetService.CaTS_addMessageToThread(requestMetaInfo, threadId, messageBody);

        return result;
    }
    
    /**
     * Delete a thread for a user.
     *
     * @param requestMetaInfo - RequestMetaInfo
     * @param userId  -
     * @param threadId -
     */
    public void deleteThread(RequestMetaInfo requestMetaInfo, long userId, long threadId, long lastMessageId) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.deleteThread(requestMetaInfo, userId, threadId, lastMessageId);
    }


    /**
     * A null or empty identifier list fails with SM301 before delegation. The same check guards
     * unsubscribeThreads and deleteAndUnsubscribeThreads.
     */
    @Override
    public List<ThreadManipulationResult> deleteThreads(RequestMetaInfo requestMetaInfo, long userId, List<ThreadIdentifier> threadIdentifiers) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate the input
        this.validateThreadIdentifiers(threadIdentifiers);

        // Delegate to target service
        List<ThreadManipulationResult> result = this.targetService.deleteThreads(requestMetaInfo, userId, threadIdentifiers);

        return result;
    }
    
    /**
     * Unlike the bulk variants, the single-thread delete and unsubscribe methods check no ids.
     * threadId and lastMessageId go through as given.
     */
    @Override
    public void unsubscribeThread(RequestMetaInfo requestMetaInfo, long userId, long threadId, long lastMessageId) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.unsubscribeThread(requestMetaInfo, userId, threadId, lastMessageId);
    }


    @Override
    public void CaTS_unsubscribeThread(RequestMetaInfo requestMetaInfo, long threadId, long lastMessageId) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.CaTS_unsubscribeThread(requestMetaInfo, threadId, lastMessageId);
    }

    @Override
    public List<ThreadManipulationResult> unsubscribeThreads(RequestMetaInfo requestMetaInfo, long userId, List<ThreadIdentifier> threadIdentifiers) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate the input
        this.validateThreadIdentifiers(threadIdentifiers);

        // Delegate to target service
        List<ThreadManipulationResult> result = this.targetService.unsubscribeThreads(requestMetaInfo, userId, threadIdentifiers);

        return result;
    }


    /**
     * Delete AND Unsubscribe a thread for a user.
     *
     * @param requestMetaInfo - RequestMetaInfo
     * @param userId  -
     * @param threadId -
     */
    public void deleteAndUnsubscribeThread(RequestMetaInfo requestMetaInfo, long userId, long threadId, long lastMessageId) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.deleteAndUnsubscribeThread(requestMetaInfo, userId, threadId, lastMessageId);
    }


    @Override
    public List<ThreadManipulationResult> deleteAndUnsubscribeThreads(RequestMetaInfo requestMetaInfo, long userId, List<ThreadIdentifier> threadIdentifiers) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate the input
        this.validateThreadIdentifiers(threadIdentifiers);

        // Delegate to target service
        List<ThreadManipulationResult> result = this.targetService.deleteAndUnsubscribeThreads(requestMetaInfo, userId, threadIdentifiers);

        return result;
    }


    public void addParticipantsToThread(RequestMetaInfo requestMetaInfo, long senderUserId, long threadId, List<Long> listOfUsers)
            throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Is there at least one other user to add?
        if ((listOfUsers == null) || (listOfUsers.size() == 0)) {

            // Only checks that the list is non-empty. Whether the users already belong to the
            // thread is left to the target service.
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED", "One or more participants must be specified");
        }

        // Delegate to target service
        this.targetService.addParticipantsToThread(requestMetaInfo, senderUserId, threadId, listOfUsers);
    }

    public void setNotificationOnForThread(RequestMetaInfo requestMetaInfo, long userId, long threadId, boolean notificationOn)
            throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.setNotificationOnForThread(requestMetaInfo, userId, threadId, notificationOn);
    }


    /**
     * Returns the MessageAttachment object for the found message.
     *
     * @param requestMetaInfo -
     * @param messageId -
     * @return MessageAttachment -
     * @throws ServiceException -
     */
    public MessageAttachment getMessageAttachment(RequestMetaInfo requestMetaInfo, 
            long userId, long messageId, long documentTypeId) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        MessageAttachment result = this.targetService.getMessageAttachment(requestMetaInfo, userId, messageId, documentTypeId);

        return result;
    }
    /**
     * Returns the Message object for the found message.
     *
     * @param requestMetaInfo - RequestMetaInfo
     * @param userId - requestor
     * @param messageId - 
     * @return Message - 
     * @throws ServiceException - 
     */
    public Message getMessage(RequestMetaInfo requestMetaInfo, long userId, long messageId) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        Message result = this.targetService.getMessage(requestMetaInfo, userId, messageId);

        return result;
    }
	
    @Override
	public List<FacesheetPermission> getFacesheetPermissionForUsers(RequestMetaInfo requestMetaInfo, long senderUserId, List<Long> listOfUsers) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Is there at least one user?
        if ((listOfUsers == null) || (listOfUsers.size() == 0)) {

            // Uses the same SM500 code as thread creation, with a message that also covers users.
            throw new SecureMessagingServiceException("SM500_NO_PARTICIPANTS_SPECIFIED", "One or more users/participants must be specified");
        }
        
		// Delegate to target service.
		List<FacesheetPermission> result =  this.targetService.getFacesheetPermissionForUsers(requestMetaInfo, senderUserId, listOfUsers);

        return result;
	}

    @Override
	public String getFacesheetLink(RequestMetaInfo requestMetaInfo, long userId, long messageId) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);
		
		// Delegate to target service.
		String result =  this.targetService.getFacesheetLink(requestMetaInfo, userId, messageId);

        return result;
	}

    @Override
	public byte[] getFacesheetPhoto(RequestMetaInfo requestMetaInfo, long userId, long messageId) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);
		
		// Delegate to target service.
		byte[] result =  this.targetService.getFacesheetPhoto(requestMetaInfo, userId, messageId);

        return result;
	}

    @Override
	public String getFacesheetDetail(RequestMetaInfo requestMetaInfo, long userId, long messageId, int outputVersion) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);
		
		// Delegate to target service.
		String result =  this.targetService.getFacesheetDetail(requestMetaInfo, userId, messageId, outputVersion);

        return result;
	}

    @Override
    public boolean createQuickTextSeedListForUser(RequestMetaInfo requestMetaInfo, long userId) throws ServiceException {
        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service.
        boolean result = this.targetService.createQuickTextSeedListForUser(requestMetaInfo, userId);

        return result;
    }

    /**
     * A null deltaBasisDate fails with SM900, the same rule as the thread and message delta reads.
     */
    @Override
    public List<QuickText> getDeltaQuickText(RequestMetaInfo requestMetaInfo, long userId, Timestamp deltaBasisDate) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Validate DeltaBasisDate
        this.validateDeltaBasisDate(deltaBasisDate);

        // Delegate to target service
        List<QuickText> result = this.targetService.getDeltaQuickText(requestMetaInfo, userId, deltaBasisDate);

        return result;
    }

    /**
     * Whitespace-only text is rejected with SM1005. Accepted text is passed on with its original
     * padding, because trim() is used only for the test.
     */
    @Override
    public long addQuickText(RequestMetaInfo requestMetaInfo, long userId, String quickText) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Check the quick text
        if(quickText == null || quickText.trim().isEmpty())
            throw new SecureMessagingServiceException("SM1005_MISSING_QUICK_TEXT", "No Quick Text specified.");

        // Delegate to target service
        long result = this.targetService.addQuickText(requestMetaInfo, userId, quickText);

        return result;
    }

    @Override
    public void markQuickTextAsDeleted(RequestMetaInfo requestMetaInfo, long userId, long quickTextId) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.markQuickTextAsDeleted(requestMetaInfo, userId, quickTextId);

        return;
    }

    @Override
    public void setBlockedStatusComplete(RequestMetaInfo requestMetaInfo, long userId, long colleagueId, boolean blocked) throws ServiceException {

        // Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        // Delegate to target service
        this.targetService.setBlockedStatusComplete(requestMetaInfo, userId, colleagueId, blocked);

        return;
    }

    /**
     * No doCommonValidation here, so a null requestMetaInfo reaches the target service. The same
     * holds for the other push-notification and long-polling methods, switchToUnitTestMode and
     * getUnitTestMap.
     */
    @Override
    public void triggerNewMessagePushNotification(RequestMetaInfo requestMetaInfo, long senderUserId,
                                                  IMessageNotificationData iMessageNotificationData) throws ServiceException {

        // Delegate to target service
        this.targetService.triggerNewMessagePushNotification(requestMetaInfo, senderUserId, iMessageNotificationData);

        return;
    }

    @Override
    public void triggerNewMessagePushNotification(RequestMetaInfo requestMetaInfo, long senderUserId,
                                                  List<Long> recipients, IMessageNotificationData iMessageNotificationData) throws ServiceException {

        //Delegate to target service
        this.targetService.triggerNewMessagePushNotification(requestMetaInfo, senderUserId, recipients, iMessageNotificationData);

        return;
    }

    @Override
    public void triggerAlertingPushNotification(RequestMetaInfo requestMetaInfo, long alertUserId,
                                                List<Long> recipients, String alertMessage, String payload) throws ServiceException {

        //Delegate to target service
        this.targetService.triggerAlertingPushNotification(requestMetaInfo, alertUserId, recipients, alertMessage, payload);

        return;
    }

    @Override
    public void triggerAddedToThreadPushNotification(RequestMetaInfo requestMetaInfo, long senderUserId,
                                                     List<Long> futureParticipants, IMessageNotificationData iMessageNotificationData) throws ServiceException {

        //Delegate to target service
        this.targetService.triggerAddedToThreadPushNotification(requestMetaInfo, senderUserId, futureParticipants,
                                                                iMessageNotificationData);

        return;
    }

    @Override
    public void triggerBadgeUpdatePushNotification(RequestMetaInfo requestMetaInfo, long senderUserId,
                                                   long targetUserId, String payload) throws ServiceException {

        //Delegate to target service
        this.targetService.triggerBadgeUpdatePushNotification(requestMetaInfo, senderUserId, targetUserId, payload);

        return;
    }

    @Override
    public void sendEventToLongPollingServerByThreadId(RequestMetaInfo requestMetaInfo, String event,
                                                       Timestamp onServerTimestamp, long threadId,
                                                       Long mandatoryMultiDeviceUserId) throws ServiceException {

        //Delegate to target service
        this.targetService.sendEventToLongPollingServerByThreadId(requestMetaInfo, event, onServerTimestamp, threadId,
                                                                  mandatoryMultiDeviceUserId);

        return;
    }
    
    /**
     * Only the client parameters are checked. requestMetaInfo, event and timestamp go through as
     * given.
     */
    @Override
    public void sendEventToLongPollingServerByThreadId(RequestMetaInfo requestMetaInfo, String event,
                                                       Timestamp onServerTimestamp, long threadId,
                                                       Long mandatoryMultiDeviceUserId, 
                                                       ClientParameter clientParameters) throws ServiceException {

        // Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        //Delegate to target service
        this.targetService.sendEventToLongPollingServerByThreadId(
                requestMetaInfo, event, onServerTimestamp, threadId,
                mandatoryMultiDeviceUserId, clientParameters);

        return;
    }

    @Override
    public void sendEventToLongPollingServerByUsers(RequestMetaInfo requestMetaInfo, String event,
                                                    Timestamp onServerTimestamp, List<Long> targetUserIds) throws ServiceException {

        //Delegate to target service
        this.targetService.sendEventToLongPollingServerByUsers(requestMetaInfo, event, onServerTimestamp, targetUserIds);

        return;
    }
    
    /**
     * As in the thread-id variant, only the client parameters are checked before delegation.
     * targetUserIds may be null or empty here.
     */
    @Override
    public void sendEventToLongPollingServerByUsers(RequestMetaInfo requestMetaInfo, String event,
            Timestamp onServerTimestamp, List<Long> targetUserIds, ClientParameter clientParameters) throws ServiceException {

        // Validate clientParameters, if any
        this.validateClientParameters(clientParameters);

        //Delegate to target service
        this.targetService.sendEventToLongPollingServerByUsers(requestMetaInfo, event, onServerTimestamp, targetUserIds, clientParameters);

        return;
    }

    @Override
    public void switchToUnitTestMode(RequestMetaInfo requestMetaInfo) throws ServiceException {

        //Delegate to target service
        this.targetService.switchToUnitTestMode(requestMetaInfo);

        return;
    }

    @Override
    public Map<String, Object> getUnitTestMap(RequestMetaInfo requestMetaInfo) throws ServiceException {

        // Delegate to target service
        Map<String, Object> result = this.targetService.getUnitTestMap(requestMetaInfo);

        return result;
    }
    
    /**
     * Performs common validation of the request meta info, if any.
     * @param requestMetaInfo - 
     * @throws ServiceException - if the requestMetaInfo is null
     */
    protected void doCommonValidation(RequestMetaInfo requestMetaInfo) throws ServiceException {

        // Only null is checked here. The fields inside requestMetaInfo are not inspected.
        if (requestMetaInfo == null) {

            // This throws the base ServiceException with code INVALID_INPUT, not the SM-coded
            // SecureMessagingServiceException used by the other checks. Callers matching on SM
            // codes will not see this case among them.
            throw new ServiceException("INVALID_INPUT", "RequestMetaInfo cannot be null");
        }
    }

    /**
     * Ensures that a message body is present and the message body fragment list contained
     * in the message body is valid.
     * @param messageBody -
     * @throws SecureMessagingServiceException -
     */
    protected void validateMessageBody(String messageBody) throws ServiceException {
        
        // Null, empty and whitespace-only bodies all fail here with SM504 before any parsing. The
        // JSON checks below therefore only see text with at least one non-whitespace character.
        if(StringUtils.isBlank(messageBody)) {
            throw new SecureMessagingServiceException("SM504_MISSING_MESSAGE_BODY_OR_ATTACHMENT", "Message body and attachment list cannot both be null or empty");
        }

        if (messageBody != null) {
            try {
                // Parses the body as a JSON array of fragments, reading only each fragment's type.
                // Example: [{"type":"x","other":1}] gives one fragment of type x. The empty array
                // [] gives no fragments, so the loop below is skipped and the body is accepted.
                Collection<BodyFragment> fragments = MAPPER.readValue(messageBody, 
                        new TypeReference<Collection<BodyFragment>>() {});
                for(BodyFragment fragment : fragments) {
                    String type = fragment.getType();
                    // A fragment with no type key, or with "type": null, is rejected. Every
                    // accepted fragment therefore names a type.
                    if(type == null) {
                        throw new SecureMessagingServiceException("SM507_MESSAGE_BODY_INCORRECT_FORMAT", "Message body fragment missing type");
                    }                
                    // Facesheet fragments are refused in free-form bodies. The FacesheetInput
                    // overloads carry facesheets and never call this method. The match uses
                    // equals, so it is case-sensitive and "Facesheet" is not caught here.
                    if(BODY_FRAGMENT_TYPE_FACESHEET.equals(type)) {
                        throw new SecureMessagingServiceException("SM507_MESSAGE_BODY_INCORRECT_FORMAT", "Message body fragment type facesheet not allowed for the specified service");
                    }                
                }
            } catch (SecureMessagingServiceException se) {
                // Rethrows the specific SM507 errors raised in the loop as they are. Without this
                // clause the generic catch below would take them too and replace their messages
                // with the "not a valid JSON array" text.
                throw se;
            } catch (Exception e) {
                // Any other failure inside the try block ends up here as SM507 with one message.
                // That covers text that is not JSON, a JSON object instead of an array, and a
                // fragment whose type value cannot be bound to a String.
                throw new SecureMessagingServiceException("SM507_MESSAGE_BODY_INCORRECT_FORMAT", 
                        "Message body is not a valid JSON array");
            }
        }
    }
    
    /**
     * Using the FacesheetInput as input validates for the presence and content of mandatory fields
     * @param facesheetInput - 
     * @throws ServiceException - 
     */
	protected void validateFacesheetInput(FacesheetInput facesheetInput) throws ServiceException {
        // A null input gives SM600. Missing fields inside a present input give SM601 instead.
        if(facesheetInput == null) {
            throw new SecureMessagingServiceException("SM600_NO_FACESHEET_INPUT_SPECIFIED", "Missing FacesheetInput");
        }
        // Fields are checked in this order, so when several are bad the error names the first one.
        this.validateMandatoryStringValue("Facesheet.contextId", facesheetInput.getContextId());
        this.validateMandatoryStringValue("Facesheet.departmentId", facesheetInput.getDepartmentId());
        this.validateMandatoryStringValue("Facesheet.enterprisePatientId", facesheetInput.getEnterprisePatientId());
        // Only encounterId may be null. The other three fields must be present, non-blank and free
        // of surrounding whitespace.
        this.validateOptionalStringValue("Facesheet.encounterId", facesheetInput.getEncounterId());        
	}

	/**
	 * The checks run in a fixed order and the first failure decides the code: null gives SM601,
	 * blank gives SM691, and surrounding whitespace gives SM690. Example: null gives SM601, "   "
	 * gives SM691, " 42" gives SM690, and "42" passes.
	 */
	protected void validateMandatoryStringValue(String name, String value) throws ServiceException {
        if(value == null) {
            throw new SecureMessagingServiceException("SM601_FACESHEET_INPUT_MISSING_MANDATORY_ATTRIBUTE", name + " cannot be null");
        }
        String strippedValue = StringUtils.stripToEmpty(value);
        // This check comes before the whitespace comparison, so an all-whitespace value reports
        // SM691 rather than SM690.
        if(StringUtils.isBlank(strippedValue)) {
            throw new SecureMessagingServiceException("SM691_INVALID_PARAMETER_VALUE_PROVIDED", name + " cannot be blank");
        }
        // Values are never trimmed on the caller's behalf. Any leading or trailing whitespace
        // rejects the whole request.
        if(!strippedValue.equals(value)) {
            throw new SecureMessagingServiceException("SM690_LEADING_TRAILING_SPACES_NOT_ALLOWED", "Leading/trailing spaces not allowed in " + name);
        }
	}
	
	/**
	 * The rules match validateMandatoryStringValue except that null is accepted. An empty string
	 * is still rejected with SM691.
	 */
	protected void validateOptionalStringValue(String name, String value) throws ServiceException {
        if(value != null) {
	        String strippedValue = StringUtils.stripToEmpty(value);
	        if(StringUtils.isBlank(strippedValue)) {
	            throw new SecureMessagingServiceException("SM691_INVALID_PARAMETER_VALUE_PROVIDED", name + " cannot be blank (but can be null)");
	        }
	        if(!strippedValue.equals(value)) {
	            throw new SecureMessagingServiceException("SM690_LEADING_TRAILING_SPACES_NOT_ALLOWED", "Leading/trailing spaces not allowed in " + name);
	        }
        }
    }

    /** 
     * When we receive a request for a delete or unsubscribe, then make sure there is at least one thread identifier
     * in the request.
     * @param threadIdentifiers - 
     * @throws ServiceException - 
     */
    protected void validateThreadIdentifiers(List<ThreadIdentifier> threadIdentifiers) throws ServiceException {
    	
    	// Only the list itself is checked. Its elements, including null entries and duplicates, go
    	// on to the target service as given.
    	if(threadIdentifiers == null || threadIdentifiers.isEmpty()) {
            throw new SecureMessagingServiceException("SM301_MISSING_THREAD_IDENTIFIERS", 
                    "No thread identifier(s) were provided");    		
    	}
    }

    /**
     * A null clientParameters is allowed and means no options. The only rule enforced is that
     * noLongPoll needs a GUID.
     */
    protected void validateClientParameters(ClientParameter clientParameters) throws ServiceException {
        
        if(clientParameters != null) {
            
            // StringUtils.isEmpty rejects only null and "", so a GUID made of spaces passes.
            // Example: noLongPoll false with no GUID passes, while noLongPoll true with a null or
            // "" GUID gives SM302.
            if(clientParameters.isNoLongPoll() && StringUtils.isEmpty(clientParameters.getGuid())) {
                
                    throw new SecureMessagingServiceException("SM302_MISSING_DEVICE_IDENTIFIER", 
                            "deviceId must be set if noLongPoll is true");
            }
        }
    }
    
    
    /** 
     * Throws an exception if the deltaBasisDate has not been specified.
     * @param deltaBasisDate - must not be null
     * @throws ServiceException -
     */
    protected void validateDeltaBasisDate(Timestamp deltaBasisDate) throws ServiceException {
    	
    	// Null is the only rejected value. Any timestamp, including one in the future, is passed
    	// through.
    	if(deltaBasisDate == null)
    	{
            throw new SecureMessagingServiceException("SM900_DELTA_BASIS_DATE_NOT_SPECIFIED", 
                    "No deltaBasisDate was specified");    		
    	}
    }
    
    

	/* (non-Javadoc)
	 * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#removeQuickTextForUser(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */
	@Override
	public int removeQuickTextForUser(RequestMetaInfo requestMetaInfo, long userId)
			throws ServiceException {
        //Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        //Delegate to target service
        return targetService.removeQuickTextForUser(requestMetaInfo, userId);
	}

    /**
     * Unknown properties are ignored, so a fragment may carry any other fields and only type is
     * bound. Without this, an extra field would fail the mapping and be reported as SM507. The
     * class is static so Jackson can create it without an enclosing validator instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    protected static class BodyFragment {
        String type;
        
        public String getType() {
            return type;
        }
        
        public void setType(String type) {
            this.type = type;
        }
    }
    
   /* (non-Javadoc)
     * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#initializeUserWithFirstTimeMessages(com.melsanex.soa.core.data.RequestMetaInfo, java.lang.Long)
     */
    @Override
    public void initializeUserWithFirstTimeMessages(RequestMetaInfo requestMetaInfo, Long userId)
            throws ServiceException {
        //Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        //Delegate to target service
        targetService.initializeUserWithFirstTimeMessages(requestMetaInfo, userId); 
    }

    /* (non-Javadoc)
     * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#initializeUserDebounceWithFirstTimeMessages(com.melsanex.soa.core.data.RequestMetaInfo, java.lang.Long)
     */
    @Override
    public void initializeUserDebounceWithFirstTimeMessages(RequestMetaInfo requestMetaInfo, Long userId)
            throws ServiceException {
        //Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        //Delegate to target service
        targetService.initializeUserDebounceWithFirstTimeMessages(requestMetaInfo, userId);
    }

    /* (non-Javadoc)
     * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#initializeUserSurvey(com.melsanex.soa.core.data.RequestMetaInfo)
     */
    @Override
    public void initializeUserSurvey(RequestMetaInfo requestMetaInfo)
            throws ServiceException {
        //Process common service-level logic. This call is required.
        this.doCommonValidation(requestMetaInfo);

        //Delegate to target service
        targetService.initializeUserSurvey(requestMetaInfo);
    }
	
	/**
	 * Like the push-notification methods, this passes requestMetaInfo to the target without the
	 * null check.
	 */
	@Override
	public void wipeMessages(RequestMetaInfo requestMetaInfo) throws ServiceException {

		//Delegate to target service
		targetService.wipeMessages(requestMetaInfo);
	}

	/* (non-Javadoc)
	 * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#getUserReadThreadList(com.melsanex.soa.core.data.RequestMetaInfo, long, int)
	 */

	@Override
	public List<UserThread> getUserReadThreadList(
			RequestMetaInfo requestMetaInfo, long userId, int limit)
			throws ServiceException {
			
		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Delegate to target service
		List<UserThread> result = targetService.getUserReadThreadList(requestMetaInfo, userId, limit);

        return result;
	}

	/* (non-Javadoc)
	 * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#getUserUnReadThreadList(com.melsanex.soa.core.data.RequestMetaInfo, long)
	 */

	@Override
	public List<UserThread> getUserUnReadThreadList(
			RequestMetaInfo requestMetaInfo, long userId)
					throws ServiceException {

		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Delegate to target service
		List<UserThread> result = targetService.getUserUnReadThreadList(requestMetaInfo, userId);

        return result;
	}

	/* (non-Javadoc)
	 * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#getThreadIdToParticipantMapForThreadIds(com.melsanex.soa.core.data.RequestMetaInfo, java.util.List)
	 */
	@Override
	public Map<Long, List<LightweightThreadParticipant>> getThreadIdToParticipantMapForThreadIds(
			RequestMetaInfo requestMetaInfo, List<Long> threadIds)
			throws ServiceException {

		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Delegate to target service
		Map<Long, List<LightweightThreadParticipant>> result = targetService.getThreadIdToParticipantMapForThreadIds(requestMetaInfo, threadIds);

        return result;
	}
	
	/* (non-Javadoc)
	 * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#getThreadIdToParticipantMapSnapshotsForThreadSnapshotIds(com.melsanex.soa.core.data.RequestMetaInfo, java.util.List)
	 */
	@Override
	public Map<Long, List<LightweightThreadParticipant>> getThreadIdToParticipantMapSnapshotsForThreadSnapshotIds(
			RequestMetaInfo requestMetaInfo, List<Long> threadSnapshotIds)	throws ServiceException {
		
		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Delegate to target service
		Map<Long, List<LightweightThreadParticipant>> result = targetService.getThreadIdToParticipantMapSnapshotsForThreadSnapshotIds(requestMetaInfo, threadSnapshotIds);

        return result;
	}

	/* (non-Javadoc)
	 * @see com.melsanex.soa.securemessaging.api.SecureMessagingService#getThreadIdToMessageListMapForThreadIds(com.melsanex.soa.core.data.RequestMetaInfo, java.util.List)
	 */
	@Override
	public Map<Long, List<Message>> getThreadIdToMessageListMapForThreadIds(
			RequestMetaInfo requestMetaInfo, List<Long> threadIds)
			throws ServiceException {
		
		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Delegate to target service
		Map<Long, List<Message>> result = targetService.getThreadIdToMessageListMapForThreadIds(requestMetaInfo, threadIds);

        return result;
	}

	/**
	 * Only requestMetaInfo is checked. Both user ids go to the target service as given.
	 */
	@Override
	public List<UserThread> getUserThreadListForColleaue(
			RequestMetaInfo requestMetaInfo, long userId, long colleagueUserId)
			throws ServiceException {
		// Process common service-level logic. This call is required.
		this.doCommonValidation(requestMetaInfo);

		// Delegate to target service
		List<UserThread> result = targetService.getUserThreadListForColleaue(requestMetaInfo, userId, colleagueUserId);

        return result;
	}
}
