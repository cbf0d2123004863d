/*
 * Holds shared constants: a schema-validation property key, timeout defaults, default
 * error-message sender and receiver, and a JSON media type.
 */
package com.melsanex.soa.core.constants;

public interface Constants {
	
	public static final String SCHEMA_VALIDATION_PROPERTY = "commonService.validateSchema";
	/**
	 * Equals 60 * 1000 = 60000, the same as the clientReceiveTime annotation default.
	 */
	public static final Long DEFAULT_MQ_CONSUMER_RECEIVE_TIMEOUT = 60 * 1000L;
	public static final String DEFAULT_ERROR_MESSAGE_SENDER = "error-sender@mailer.example";
	public static final String DEFAULT_ERROR_MESSAGE_RECEIVER = "error-receiver@mailer.example";
	public static final int DEFAULT_HTTP_CONNECTION_TIME_OUT = 60000;
	public static final int DEFAULT_SOCKET_TIME_OUT = 0;
	
	public static final String MIME_TYPE_APPLICATION_JSON = "application/json";
	
}
