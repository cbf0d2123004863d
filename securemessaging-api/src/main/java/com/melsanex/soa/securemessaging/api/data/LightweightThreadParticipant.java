package com.melsanex.soa.securemessaging.api.data;

/**
 * A participant of a thread, as {@link ThreadData} and the participant maps of {@link com.melsanex.soa.securemessaging.api.SecureMessagingService} hold them.
 */
public class LightweightThreadParticipant {

}
