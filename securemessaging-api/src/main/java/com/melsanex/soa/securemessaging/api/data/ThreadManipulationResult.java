package com.melsanex.soa.securemessaging.api.data;

/**
 * The result for one thread of a delete or unsubscribe call of {@link com.melsanex.soa.securemessaging.api.SecureMessagingService}.
 */
public class ThreadManipulationResult {

}
