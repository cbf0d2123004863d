package com.melsanex.soa.securemessaging.api.data;

/**
 * Generic interface for notification data; allows communicating message
 * types to the notifications
 *
 */
public interface IMessageNotificationData {

}
