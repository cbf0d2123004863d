/*
 * Carries the status code of an unsuccessful reply from a remote service. Construction is rejected
 * with IllegalArgumentException when the code is not a value in Spring's HttpStatus list, so every
 * instance built through the public constructors holds a listed status. The overridden getMessage
 * puts that status in front of the message.
 */
package com.melsanex.soa.core.exceptions;

import org.springframework.http.HttpStatus;

/**
 * Denotes that the HTTP response code, from a request to a remote service does
 * not represent a successful response. Reference
 * http://www.w3.org/Protocols/rfc2616/rfc2616-sec10.html
 */
public class InvalidHttpStatusException extends ServiceClientException {

	private static final long serialVersionUID = -4564034422422030777L;
	public static final String HTTP_STATUS_ERROR = "HTTP_STATUS_ERROR";

	private int statusCode;

	/**
	 * Sets neither a status code nor an error code, so the status stays 0 and the code reads as
	 * INTERNAL_ERROR.
	 */
	private InvalidHttpStatusException(String msg) {
		super(msg);
	}

	/**
	 * The status is checked only after the super call, since super(...) must come first; an
	 * unlisted code throws before the field is assigned.
	 */
	public InvalidHttpStatusException(int statusCode, String msg, Throwable e) {
		super(HTTP_STATUS_ERROR, msg, e);
		HttpStatus.valueOf(statusCode);// throws
										// IllegalArgumentException
		this.setStatusCode(statusCode);
	}

	public InvalidHttpStatusException(int statusCode, String msg) {
		this(statusCode, msg, null);
	}

	/**
	 * With a null message the text is null, so for 404 getMessage gives "HttpStatus[404] :
	 * HTTP_STATUS_ERROR:null".
	 */
	public InvalidHttpStatusException(int statusCode, Throwable e) {
		this(statusCode, null, e);
	}

	public int getStatusCode() {
		return statusCode;
	}

	private void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public String getMessage() {
		// super.getMessage already adds the error code, so for status 500 and text "boom" the
		// result is "HttpStatus[500] : HTTP_STATUS_ERROR:boom".
		return "HttpStatus[" + this.statusCode + "] : "
				+ super.getMessage();
	}
}
