/*
 * Base type for failures raised while calling another service; it adds no state and passes codes,
 * messages and causes up to ServiceException.
 */
package com.melsanex.soa.core.exceptions;

public class ServiceClientException extends ServiceException {
	private static final long serialVersionUID = 5007756182954112183L;
	
	public static final String METHOD_NOT_FOUND = "METHOD_NOT_FOUND";

	/**
	 * No error code is set here, so getErrorCode later reports INTERNAL_ERROR.
	 */
	public ServiceClientException(String message) {		
		super(message);
	}

	public ServiceClientException(String errorCode, String message) {
		super(errorCode, message);
	}

	public ServiceClientException(String errorCode, String message, Throwable th) {
		super(errorCode, message, th);
	}

	public ServiceClientException(String errorCode, Throwable th) {
		super(errorCode, th);
	}
}
