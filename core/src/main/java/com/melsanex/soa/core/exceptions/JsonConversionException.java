/*
 * Reports a JSON conversion failure and records which direction failed, alongside the usual error
 * code and message. The shorter constructors all feed into the four-argument one, passing null for
 * whatever they omit.
 */
package com.melsanex.soa.core.exceptions;

public class JsonConversionException extends ServiceException {
	
	private static final long serialVersionUID = 6808662578616465836L;
	public static final String JSON_CONVERSION_ERROR = "JSON_CONVERSION_ERROR";

	public enum FailedDuring {
		MARSHALLING,
		UNMARSHALLING;		
	}
	
	/**
	 * Holds whatever the caller passed in, including null.
	 */
	private FailedDuring failedDuring;

	/**
	 * @param message
	 */
	public JsonConversionException(FailedDuring failedDuring,String messageId, String message,Throwable cause) {
		// messageId becomes the error code; when it is null, getErrorCode returns INTERNAL_ERROR
		// rather than JSON_CONVERSION_ERROR.
		super(messageId, message,cause);
		this.failedDuring = failedDuring;		
	}
	
	public JsonConversionException(FailedDuring failedDuring,String messageId, String message) {
		this(failedDuring,messageId, message,null);		
	}
	
	public JsonConversionException(FailedDuring failedDuring,String messageId,Throwable cause) {
		this(failedDuring,messageId, null,cause);		
	}
	
	/**
	 * No code is passed, so the error code reads as INTERNAL_ERROR.
	 */
	public JsonConversionException(FailedDuring failedDuring,String message) {
		this(failedDuring,null, message,null);		
	}

	public FailedDuring getFailedDuring() {
		return failedDuring;
	}
}
