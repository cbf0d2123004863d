package com.melsanex.soa.colleague.api.constants;

/**
 * In SECURE_MESSAGING_DATE_FORMAT, SSS gives three-digit milliseconds and Z gives a colon-free
 * offset such as -0800.
 */
public interface ColleagueServiceConstants {
	
	/**
	 * Format for millisecond timestamps used for secure messaging.
	 */
	public static final String SECURE_MESSAGING_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
	
	/**
	 * Id verification status values
	 */
	public static final int ID_VERIFICATION_STATUS_UNVERIFIED = 1;
	/**
	 * Status codes start at 1, so 0 is none of these statuses.
	 */
	public static final int ID_VERIFICATION_STATUS_VERIFIED = 2;
	public static final int ID_VERIFICATION_STATUS_EXCEEDED_MAX_ATTEMPTS = 3;
	public static final int ID_VERIFICATION_STATUS_INVALIDATED_BY_NAME_CHANGE = 4;
	
	/**
	 * Not applicable value for invitation criteria ids
	 */
	public static final long INVITATION_CRITERIA_ID_NOT_APPLICABLE = -1;
	
	/**
	 * Auth types for initialization steps
	 */
	public static final String AUTH_TYPE_INITIATE_CONNECTION = "initiateConnection";
	public static final String AUTH_TYPE_VIEW_FACESHEET = "viewFacesheet";
	
	/**
	 * Auth steps for initialization
	 */
	public static final String AUTH_STEP_MD_DO_REQUIRED = "mdDoRequired";
	/**
	 * These step names differ from the flags in InitializationStepsRequired, which has no
	 * occupation or invite step.
	 */
	public static final String AUTH_STEP_OCCUPATION_VERIFICATION_REQUIRED = "occupationVerificationRequired";
	public static final String AUTH_STEP_ID_VERIFICATION_REQUIRED = "idVerificationRequired";
	public static final String AUTH_STEP_INVITE_ENABLE_REQUIRED = "inviteEnableRequired";
	
	/**
	 * Internal service calls are prefixed with the following
	 */
	public static final String INTERNAL_CALL_PREFIX = "C_1nt3rnal_";
	
	/**
	 * Data source ID values
	 */
	public static final int DATA_SOURCE_ID_NONE = -1;
	/**
	 * -1 marks no data source, just as it marks "not applicable" for invitation criteria ids.
	 */
	public static final int DATA_SOURCE_ID_EPOC_USER = 1;
	
}
