/*
 * String key constants in two groups, one for long polling entries and one for push notification
 * entries; as interface fields they are implicitly public, static and final.
 */
package com.melsanex.soa.securemessaging.api.constants;

public interface SecureMessagingUnitTestConstants {
	
	// Long Polling Message Bag
	public static final String LONG_POLLING_EVENT = "LongPollingEvent";
	public static final String LONG_POLLING_TARGET_USER_IDS = "LongPollingTargetUserIds";	

	// Push Notification Message Bag
	public static final String PUSH_NOTIFICATION_LIST = "PushNotficationList";
	/**
	 * Keys are matched as exact strings, so lookups should use these constants rather than retyped
	 * text.
	 */
	public static final String PUSH_NOTIFICATION_TARGET_USER_ID = "PushNotificationTargetUserId";
	public static final String PUSH_NOTIFICATION_PARAMS = "PushNotificationParams";
	public static final String PUSH_NOTIFICATION_PAYLOAD = "PushNotificationPayload";
}
