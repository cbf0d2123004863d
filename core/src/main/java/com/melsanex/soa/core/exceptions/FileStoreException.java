/*
 * Reports file store failures and has no default error code: each constructor takes the code from
 * the caller, and a null code reads as INTERNAL_ERROR.
 */
package com.melsanex.soa.core.exceptions;

public class FileStoreException extends ServiceException {
	private static final long serialVersionUID = -345304580879667553L;
	
	public FileStoreException(String errorCode, String message) {
		super(errorCode, message);
	}

	public FileStoreException(String errorCode, Throwable th) {
		super(errorCode, th);
	}

	public FileStoreException(String errorCode, String message, Throwable th) {
		super(errorCode, message, th);
	}
}
