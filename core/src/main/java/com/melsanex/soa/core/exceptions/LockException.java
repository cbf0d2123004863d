/*
 * Signals a locking failure under the code LOCK_ERROR, while the protected constructors let
 * subclasses supply their own code.
 */
package com.melsanex.soa.core.exceptions;

public class LockException extends DatabaseException {
	public static final String LOCK_ERROR = "LOCK_ERROR";

	public LockException(String message) {
		super(LOCK_ERROR, message);
	}

	public LockException(String message, Throwable th) {
		super(LOCK_ERROR, message, th);
	}

	/**
	 * The parent sets DATABASE_ERROR from the cause, and setErrorCode then replaces it with
	 * LOCK_ERROR.
	 */
	public LockException(Throwable th) {
		super(th);
		setErrorCode(LOCK_ERROR);
	}
	
	protected LockException(String msgId, String message) {
		super(msgId, message);
	}

	protected LockException(String msgId, String message, Throwable th) {
		super(msgId, message, th);
	}

}
