/*
 * Signals an action that is not allowed on stored data, tagged INVALID_ACTION.
 */
package com.melsanex.soa.core.exceptions;

public class InvalidActionException extends DatabaseException {
	private static final long serialVersionUID = 8085794140284505606L;
	public static final String INVALID_ACTION = "INVALID_ACTION";
	
	public InvalidActionException(String message) {
		super(INVALID_ACTION, message);
	}
	
	public InvalidActionException(String message, Throwable th) {
		super(INVALID_ACTION, message, th);
	}

	/**
	 * The parent sets DATABASE_ERROR first, and setErrorCode then replaces it with INVALID_ACTION.
	 */
	public InvalidActionException(Throwable th) {
		super(th);
		setErrorCode(INVALID_ACTION);
	}
}
