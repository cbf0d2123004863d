package com.melsanex.soa.core.data;

import com.melsanex.soa.core.utils.StringUtils;

import java.util.UUID;

import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * Meta information about a request: request id, application, server and
 * client addresses and user id.
 * 
 * 
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, include = JsonTypeInfo.As.PROPERTY)
public final class RequestMetaInfo {

	/**
	 * A fixed set of names. Lookup through getAppName is an exact, case-sensitive match on the
	 * value.
	 */
	@Deprecated
	public enum AppName {
		RegPro("RegPro"), VI("VI"), JUnit("JUnit");
		private String value = null;

		private AppName(String appName) {
			this.value = appName;
		}

		public String getValue() {
			return value;
		}

		/**
		 * Returns null for an unknown or null value. The four-argument constructor relies on this,
		 * so appName can be null while applicationName is set.
		 */
		public static AppName getAppName(String value) {
			for (AppName tempAppName : values()) {
				if (tempAppName.getValue().equals(value)) {
					return tempAppName;
				}
			}
			return null;
		}
	}
	
	/**
	 * Each call returns a fresh random UUID string, 36 characters in its standard hyphenated form.
	 */
	private static String nextUniqueRequestId() {
		synchronized (RequestMetaInfo.class) {
			return UUID.randomUUID().toString();
		}
	}

	@JsonProperty
	private String requestId = null;

	@JsonProperty
	private AppName appName = null;

	@JsonProperty
	private String applicationName = null;

	@JsonProperty
	private String appServerIP = null;

	@JsonProperty
	private String clientIP = null;

	// -1 until set by a constructor
	@JsonProperty
	private long userId = -1;

	
	/**
	 * Private, so outside code must go through the checked constructors. An instance made here
	 * keeps null fields and userId -1.
	 */
	private RequestMetaInfo() {
		
	}
	
	/**
	 * Instantiates a new request meta info.
	 * 
	 * @param requestId
	 *            the request id
	 * @param appName
	 *            the app name
	 * @param appServerIP
	 *            the app server ip
	 * @param clientIP
	 *            the client ip
	 * @param userId
	 *            the user id
	 */
	@Deprecated
	public RequestMetaInfo(String requestId, AppName appName,
			String appServerIP, String clientIP, long userId) {
		// All checks run before init, so a rejected call never leaves a partly assigned instance.
		if (StringUtils.isBlank(requestId)) {
			throw new IllegalArgumentException(
					"requestId cannot be null or empty.");
		}
		if (appName == null) {
			throw new IllegalArgumentException("appName cannot be null.");
		}
		if (StringUtils.isBlank(appServerIP)) {
			throw new IllegalArgumentException(
					"appServerIP cannot be null or empty.");
		}
		if (StringUtils.isBlank(clientIP)) {
			throw new IllegalArgumentException(
					"clientIP cannot be null or empty.");
		}
		// userId must be positive, so -1 only appears on an instance not built by a public
		// constructor.
		if (userId <= 0) {
			throw new IllegalArgumentException("userId must be > 0.");
		}
		// applicationName is taken from the enum value; for example, AppName.VI gives "VI".
		init(requestId, appName, appServerIP, clientIP, userId, appName.getValue());
	}
	
	/**
	 * Instantiates a new request meta info with a newly generated request id.
	 * 
	 * @param applicationName
	 *            the application name
	 * @param appServerIP
	 *            the app server ip
	 * @param clientIP
	 *            the client ip
	 * @param userId
	 *            the user id
	 */
	public RequestMetaInfo(String applicationName,
			String appServerIP, String clientIP, long userId) {
		if (StringUtils.isBlank(applicationName)) {
			throw new IllegalArgumentException("applicationName cannot be null or empty.");
		}
		if (StringUtils.isBlank(appServerIP)) {
			throw new IllegalArgumentException(
					"appServerIP cannot be null or empty.");
		}
		if (StringUtils.isBlank(clientIP)) {
			throw new IllegalArgumentException(
					"clientIP cannot be null or empty.");
		}
		if (userId <= 0) {
			throw new IllegalArgumentException("userId must be > 0.");
		}
		// The request id is generated here. appName becomes null when applicationName matches no
		// enum value, for example "Orders".
		init(nextUniqueRequestId(), AppName.getAppName(applicationName), appServerIP, clientIP, userId, applicationName);
	}

	/**
	 * This is the only place the fields are assigned, and it is shared by both public
	 * constructors.
	 */
	private void init(String requestId, AppName appName,
			String appServerIP, String clientIP, long userId,
			String applicationName) {
		this.requestId = requestId;
		this.appName = appName;
		this.appServerIP = appServerIP;
		this.clientIP = clientIP;
		this.userId = userId;
		this.applicationName = applicationName;
	}
	
	/**
	 * This setter has no checks and can replace a validated id with null or blank.
	 */
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	/**
	 * Gets the request id.
	 * 
	 * @return the request id
	 */
	public String getRequestId() {
		return requestId;
	}

	/**
	 * Gets the app name.
	 * 
	 * @return the app name
	 */
	@Deprecated
	public AppName getAppName() {
		return appName;
	}
	
	/**
	 * Gets the name of the application.
	 *
	 * @return the name of the application
	 */
	public String getApplicationName() {
		return applicationName;
	}

	/**
	 * Gets the app server ip.
	 * 
	 * @return the app server ip
	 */
	public String getAppServerIP() {
		return appServerIP;
	}

	/**
	 * Gets the client ip.
	 * 
	 * @return the client ip
	 */
	public String getClientIP() {
		return clientIP;
	}

	/**
	 * Gets the user id.
	 * 
	 * @return the user id
	 */
	public long getUserId() {
		return userId;
	}

	@Override
	public String toString() {
		return "RequestMetaInfo [requestId=" + requestId + ", appName="
				+ appName + ", applicationName=" + applicationName
				+ ", appServerIP=" + appServerIP + ", clientIP=" + clientIP
				+ ", userId=" + userId + "]";
	}

}
