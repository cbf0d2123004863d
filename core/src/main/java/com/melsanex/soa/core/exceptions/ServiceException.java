/*
 * Root of the exception hierarchy, pairing each failure with a string error code that getMessage
 * puts in front of the text. The code is either passed in by a constructor or set afterwards with
 * setErrorCode. When no code is ever set, getErrorCode stores INTERNAL_ERROR and returns it. The
 * class also shares the general error code constants used across services.
 */
package com.melsanex.soa.core.exceptions;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * When Jackson serializes the exception it writes the concrete class name as a property so the
 * right subtype is rebuilt, and it skips the cause and stack trace.
 */
@JsonTypeInfo(use=JsonTypeInfo.Id.CLASS, include=JsonTypeInfo.As.PROPERTY)
@JsonIgnoreProperties({"cause", "stackTrace"})
public class ServiceException extends Exception {
	private static final long serialVersionUID = 219336843051118004L;
	
	
	public static final String INTERNAL_ERROR = "INTERNAL_ERROR";
	public static final String INITIALIZATION_ERROR = "INITIALIZATION_ERROR";
	public static final String IO_ERROR = "IO_ERROR";
	public static final String INCONSISTENT_DATA = "INCONSISTENT_DATA";
	public static final String URL_REQUEST_FAILED = "URL_REQUEST_FAILED";
	public static final String JMS_ERROR = "JMS_ERROR";
	public static final String MOCK_IMPL_ERROR = "MOCK_IMPL_ERROR";
	public static final String INVALID_INPUT = "INVALID_INPUT";
	public static final String CONCURRENT_MODIFICATION_ERROR = "CONCURRENT_MODIFICATION_ERROR";
	public static final String HTTP_ERROR = "HTTP_ERROR";
	public static final String INVALID_EPOC_ONEWAY_MESSAGE_ANNOTATION = "INVALID_EPOC_ONEWAY_MESSAGE_ANNOTATION";
	public static final String SOLR_IMPORT_ERROR = "SOLR_IMPORT_ERROR";
	public static final String EMAIL_SEND_ERROR = "EMAIL_SEND_ERROR";

	// Null until a constructor or setter assigns it; read it through getErrorCode so the default
	// is applied.
	private String errorCode;

	public ServiceException() {

	}
	
	public ServiceException(String message) {		
		super(message);
	}

	public ServiceException(String errorCode, String message, Throwable th) {
		super(message, th);		
		this.errorCode = errorCode;
	}

	public ServiceException(String errorCode, Throwable th) {
		super(th);
		this.errorCode = errorCode;
	}
	
	public ServiceException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	// Reading the code has a side effect: a null field is overwritten with INTERNAL_ERROR, so
	// later reads see that value even before any setter call.
	public String getErrorCode() {
		if(errorCode == null){
			errorCode = INTERNAL_ERROR;
		}
		return errorCode;
	}

	/**
	 * @param errorCode
	 */
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String getMessage() {
		// The code always comes first, so code IO_ERROR with text "disk full" gives "IO_ERROR:disk
		// full", and a null text gives "IO_ERROR:null".
		return getErrorCode() + ":" + super.getMessage();
	}
}
