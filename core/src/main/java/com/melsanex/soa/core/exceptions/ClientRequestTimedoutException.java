/*
 * Marks a client request that timed out with the fixed error code CLIENT_REQUEST_TIMED_OUT, so
 * getMessage reads CLIENT_REQUEST_TIMED_OUT: followed by the given text.
 */
package com.melsanex.soa.core.exceptions;

/**
 * Exception that distinguishes the request timeout type.
 */
public class ClientRequestTimedoutException extends ServiceClientException {

	private static final long serialVersionUID = -606683493220947880L;
	public static final String CLIENT_REQUEST_TIMED_OUT = "CLIENT_REQUEST_TIMED_OUT";

	public ClientRequestTimedoutException(String msg) {
		super(CLIENT_REQUEST_TIMED_OUT, msg);
	}

}
