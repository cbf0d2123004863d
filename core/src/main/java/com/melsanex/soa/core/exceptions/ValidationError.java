/*
 * Pairs an error code with its resolved message; a ValidationException carries a list of them. The
 * no-arg constructor and setters allow filling it field by field.
 */
package com.melsanex.soa.core.exceptions;

/**
 * One validation failure: its error code and the message resolved for it.
 */
public class ValidationError {

	private String errorCode;
	private String message;

	public ValidationError() {

	}

	/**
	 * Neither argument is checked, so either may be null.
	 */
	public ValidationError(String errorCode, String message) {
		this.errorCode = errorCode;
		this.message = message;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "ValidationError [errorCode=" + errorCode + ", message=" + message + "]";
	}
}
