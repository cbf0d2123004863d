/*
 * Shared constants for secure messaging: an id value, a timestamp pattern with milliseconds and
 * numeric zone offset, and two document type codes.
 */
package com.melsanex.soa.securemessaging.api.constants;

public interface SecureMessagingServiceConstants {
	public static final long BYPASS_ID_CHECKING_ID = -1;
	public static final String SECURE_MESSAGING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	
	public static final long DOCUMENT_TYPE_ORIGINAL_FILE = 2;
	public static final long DOCUMENT_TYPE_PREVIEW_1 = 3;

}
