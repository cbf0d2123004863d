/*
 * Groups database failures under ServiceException: the public constructors without a code use
 * DATABASE_ERROR, while the two-argument and protected three-argument constructors let subclasses
 * pass their own code through unchanged.
 */
package com.melsanex.soa.core.exceptions;

public class DatabaseException extends ServiceException {
	private static final long serialVersionUID = 4176010711580609795L;
	public static final String DATABASE_ERROR = "DATABASE_ERROR";
	
	public DatabaseException(String message) {
		super(DATABASE_ERROR ,message);
	}
	
	/**
	 * Constructor to support derived classes.
	 * @param message
	 */
	public DatabaseException(String errorCode, String message) {
		super(errorCode, message);
	}

	public DatabaseException(String message, Throwable th) {
		super(DATABASE_ERROR,message,th);
	}

	/**
	 * Constructor to support derived classes.
	 * @param message
	 */
	protected DatabaseException(String errorCode, String message, Throwable th) {
		super(errorCode, message, th);
	}
	
	/**
	 * Exception(Throwable) makes the cause's toString the message, so getMessage gives
	 * DATABASE_ERROR: followed by that text.
	 */
	public DatabaseException(Throwable th) {
		super(DATABASE_ERROR,th);
	}

}
