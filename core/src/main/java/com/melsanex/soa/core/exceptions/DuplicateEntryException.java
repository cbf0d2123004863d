/*
 * Signals an attempt to store an entry that already exists, always tagged with the error code
 * DUPLICATE_ENTRY.
 */
package com.melsanex.soa.core.exceptions;

public class DuplicateEntryException extends DatabaseException {
	private static final long serialVersionUID = -3076576171048259028L;
	public static final String DUPLICATE_ENTRY = "DUPLICATE_ENTRY";
	
	public DuplicateEntryException(String message) {
		super(DUPLICATE_ENTRY, message);
	}

	public DuplicateEntryException(String message, Throwable th) {
		super(DUPLICATE_ENTRY, message, th);
	}
	

	/**
	 * The parent sets DATABASE_ERROR from the cause, and setErrorCode then replaces it with
	 * DUPLICATE_ENTRY.
	 */
	public DuplicateEntryException(Throwable th) {
		super(th);
		setErrorCode(DUPLICATE_ENTRY);
	}

}
