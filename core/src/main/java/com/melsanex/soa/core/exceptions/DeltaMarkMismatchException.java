/*
 * Reports that a supplied delta mark differs from the latest one, carrying both numbers alongside
 * the error code DELTAMARK_MISMATCH_ERROR. Constructors that take no marks leave both at zero
 * until the setters are called.
 */
package com.melsanex.soa.core.exceptions;

public class DeltaMarkMismatchException extends DatabaseException {
	private static final long serialVersionUID = 7835512487388565165L;
	public static final String DELTAMARK_MISMATCH_ERROR = "DELTAMARK_MISMATCH_ERROR";

	private long inputDeltaMark;
	private long latestDeltaMark;

	public DeltaMarkMismatchException(String message) {
		super(DELTAMARK_MISMATCH_ERROR, message);
		
	}

	/**
	 * For inputs 5 and 7 the message is built as "Input delta mark: 5 is not matching with the
	 * latest delta mark: 7", and getMessage prefixes it with DELTAMARK_MISMATCH_ERROR:.
	 */
	public DeltaMarkMismatchException(long inputDeltaMark,
			long latestDeltaMark) {
		this("Input delta mark: " + inputDeltaMark
				+ " is not matching with the latest delta mark: "
				+ latestDeltaMark);
		this.inputDeltaMark = inputDeltaMark;
		this.latestDeltaMark = latestDeltaMark;
	}

	public DeltaMarkMismatchException(long inputDeltaMark,
			long latestDeltaMark, String message) {
		// Delegating first sets the error code; the marks can only be assigned after this call,
		// because this(...) must be the first statement.
		this(message);
		this.inputDeltaMark = inputDeltaMark;
		this.latestDeltaMark = latestDeltaMark;
	}
	
	/**
	 * Passes the caller's code straight through, so DELTAMARK_MISMATCH_ERROR is not applied here.
	 */
	public DeltaMarkMismatchException(String messageId, String message) {
		super(messageId, message);
	}
	
	public DeltaMarkMismatchException(String message, Throwable th) {
		super(DELTAMARK_MISMATCH_ERROR, message, th);
	}

	protected DeltaMarkMismatchException(String messageId, String message, Throwable th) {
		super(messageId, message, th);
	}

	/**
	 * The parent constructor sets DATABASE_ERROR, which setErrorCode then overwrites.
	 */
	public DeltaMarkMismatchException(Throwable th) {
		super(th);
		setErrorCode(DELTAMARK_MISMATCH_ERROR);
	}

	public long getInputDeltaMark() {
		return inputDeltaMark;
	}

	public void setInputDeltaMark(long inputDeltaMark) {
		this.inputDeltaMark = inputDeltaMark;
	}

	public long getLatestDeltaMark() {
		return latestDeltaMark;
	}

	public void setLatestDeltaMark(long latestDeltaMark) {
		this.latestDeltaMark = latestDeltaMark;
	}
}
