/*
 * Client-side proxy logic that turns a call on a service interface into a JSON request and turns
 * the JSON reply back into the method's return value. invoke checks that the first argument is a
 * RequestMetaInfo and builds a CSServiceMethod descriptor from the method's name, parameter types
 * and return type. It then collects the property map and marshals a list holding the descriptor
 * followed by all arguments. processRequest chooses one-way or request-reply sending, and
 * subclasses supply the converter, the build properties and the two transport calls. The reply is
 * unmarshalled as a list whose first element is either the result or a ServiceException to throw,
 * and every failure is logged once and rethrown as a ServiceException.
 */
package com.melsanex.soa.core.client.protocoladapter;

import com.melsanex.soa.core.annotation.EpocMQMessageTimeout;
import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.data.RequestMetaInfo;
import com.melsanex.soa.core.exceptions.ClientRequestTimedoutException;
import com.melsanex.soa.core.exceptions.ServiceClientException;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.json.converter.JsonConverter;
import com.melsanex.soa.core.protocoladapter.AdapterUtils;
import com.melsanex.soa.core.protocoladapter.CSServiceMethod;
import com.melsanex.soa.core.utils.StringUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Base InvocationHandler for service proxies. Subclasses implement only transport, JSON conversion
 * and build properties, while the request/reply flow stays here.
 */
public abstract class AbstractClientInvocationHandler implements
		InvocationHandler {

	private static final Logger LOGGER = Logger
			.getLogger(AbstractClientInvocationHandler.class);

	/**
	 * Set once by the constructor; its name appears in every BEGIN and END log line.
	 */
	protected Class<? extends BaseService> serviceInterface = null;

	protected <T extends BaseService> AbstractClientInvocationHandler(
			Class<? extends BaseService> serviceInterface) {
		this.serviceInterface = serviceInterface;
	}

	/**
	 * Runs the whole call. Every exception, including a ServiceException sent back by the server,
	 * leaves through throwServiceException after one error log line that includes the time elapsed
	 * since startTime.
	 */
	@Override
	public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
		// meta and csServiceMethod stay null if validation fails, and the failure log then prints
		// null for them.
		RequestMetaInfo meta = null;
		CSServiceMethod csServiceMethod = null;
		Object methodResult = null;
		long startTime = System.currentTimeMillis();
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("invoke() called for method " + method.getName()
						+ "(),  returnType: " + method.getReturnType()
						+ ", args as " + Arrays.asList(args));
			}
			// Must run before the cast on the next line. It rejects a null or empty argument
			// array, or a first argument that is not a RequestMetaInfo, with
			// IllegalArgumentException, which the catch then wraps.
			preProcessRequest(method, args);

			meta = (RequestMetaInfo) args[0];

			// The descriptor carries the method name, the parameter types as converted by
			// StringUtils, and the return type's class name, so the receiver can tell overloads
			// apart.
			csServiceMethod = new CSServiceMethod(method.getName(),
					StringUtils
							.getParameterTypesAsStringList(method
									.getParameterTypes()), method
							.getReturnType().getName());

			// Prepare application properties
			Map<String, String> applicationProperties = prepareApplicationProperties(
					method, meta);
			// Prepare payLoad
			List<Object> payloadData = preparePayload(csServiceMethod, args);
			// Marshall Payload
			String jsonRequestData = getJsonConverter().marshall(payloadData);
			// Process Request
			String jsonResponseData = processRequest(method, meta,
					csServiceMethod, applicationProperties, jsonRequestData);
			// unmarshall response data
			Object responseObject = getJsonConverter().unmarshall(
					jsonResponseData, getMapKeyClass(method));
			// process response
			methodResult = processResponse(responseObject);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("returning the result as: " + methodResult);
			}
		} catch (ServiceException se) {
			throwServiceException(se, csServiceMethod, meta, startTime);
		} catch (Throwable e) {
			throwServiceException(e, csServiceMethod, meta, startTime);
		}
		return methodResult;
	}

	/**
	 * Picks the transport call from AdapterUtils.isOneWay and wraps it in BEGIN and END log lines.
	 * The END line is written only when sending succeeds.
	 */
	private String processRequest(Method method, RequestMetaInfo meta,
			CSServiceMethod csServiceMethod,
			Map<String, String> applicationProperties, String jsonRequestData)
			throws ServiceException {
		String jsonResponseData = null;
		long startTime = System.currentTimeMillis();
		boolean oneWayMethod = AdapterUtils.isOneWay(method);
		logEntryMessage(meta, csServiceMethod, oneWayMethod, jsonRequestData);
		if (oneWayMethod) {
			// Send Message without waiting for reply
			jsonResponseData = sendWithoutWaitForReply(method, jsonRequestData,
					applicationProperties);
		} else {
			// Send Message and wait for response
			long clientReceiveTimeout = 0;
			EpocMQMessageTimeout msgTimeout = method
					.getAnnotation(EpocMQMessageTimeout.class);
			if (msgTimeout != null) {
				clientReceiveTimeout = msgTimeout.clientReceiveTime();
			}
			jsonResponseData = sendAndWaitForReply(method, jsonRequestData,
					applicationProperties, clientReceiveTimeout);
			// Only in request-reply mode is a null reply treated as a timeout. One-way calls may
			// return null without error.
			if (jsonResponseData == null) {
				throw new ClientRequestTimedoutException(
						"Response could not be obtained from the server within configured timeout");
			}
		}
		logExitMessage(meta, csServiceMethod, oneWayMethod, jsonResponseData,
				startTime);
		return jsonResponseData;
	}

	/**
	 * The payload order is fixed: descriptor first, then every argument including the
	 * RequestMetaInfo. For example, args [meta, 42] give [descriptor, meta, 42].
	 */
	private List<Object> preparePayload(CSServiceMethod csServiceMethod,
			Object[] args) {
		List<Object> payLoadList = new ArrayList<Object>();
		payLoadList.add(csServiceMethod);
		payLoadList.addAll(Arrays.asList(args));
		return payLoadList;
	}

	protected abstract JsonConverter getJsonConverter();

	protected abstract Properties getBuildProperties();

	protected abstract String sendWithoutWaitForReply(Method method,
			String payload, Map<String, String> props) throws ServiceException;

	protected abstract String sendAndWaitForReply(Method method,
			String payload, Map<String, String> props, long receiveTimeout)
			throws ServiceException;

	/**
	 * Builds the string map that subclasses send with the payload. Build id and version come from
	 * getBuildProperties, and the rest comes from the method and the request metadata.
	 */
	protected Map<String, String> prepareApplicationProperties(
			Method methodObject, RequestMetaInfo meta) {
		Map<String, String> props = new HashMap<String, String>();
		props.put("cs.buildId", getBuildProperties().getProperty("cs.buildId"));
		props.put("cs.versionNumber", getBuildProperties().getProperty(
				"cs.versionNumber"));
		props.put("epo_method_name", methodObject.getName());
		props.put("epo_client_ip", meta.getClientIP());
		// Concatenating with an empty string turns the user id into text whatever its type.
		props.put("epo_enterprise_site_user_id", meta.getUserId() + "");
		props.put("epo_request_id", meta.getRequestId());
		return props;
	}

	protected void preProcessRequest(Method method, Object[] args) {
		if (args == null || args.length < 1) {
			throw new IllegalArgumentException(
					"arguments cannot null or empty for method "
							+ method.getDeclaringClass().getName() + "."
							+ method.getName());
		}
		if (!(args[0] instanceof RequestMetaInfo)) {
			throw new IllegalArgumentException(
					"The first argument must be RequestMetaInfo for method: "
							+ method.getDeclaringClass().getName() + "."
							+ method.getName());
		}
	}

	/**
	 * Returns the first type argument of a Map return type; for example, Map<Long, User> yields
	 * Long.class. It returns null for non-Map returns, a raw Map, or when there are no type
	 * arguments.
	 */
	protected Class<?> getMapKeyClass(Method method) {
		Type returnType = method.getGenericReturnType();
		Class<?> mapKeyClass = null;
		if (Map.class.isAssignableFrom(method.getReturnType())
				&& returnType instanceof ParameterizedType) {
			ParameterizedType type = (ParameterizedType) returnType;
			Type[] typeArguments = type.getActualTypeArguments();
			if (typeArguments.length > 0) {
				mapKeyClass = (Class) typeArguments[0];
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("getMapKeyClass(): mapKeyClass = "
							+ mapKeyClass);
				}
			}
		}
		return mapKeyClass;
	}

	/**
	 * Expects the unmarshalled reply to be a List whose first element is the result. A null reply
	 * returns null, and a ServiceException element is thrown so the caller sees the error sent
	 * back by the server.
	 */
	protected Object processResponse(Object methodResponse)
			throws ServiceException {
		Object methodResult = null;
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("processRespose(): respose " + methodResponse);

		List<?> responselist = (List<?>) methodResponse;

		if (responselist == null) {
			if (LOGGER.isDebugEnabled())
				LOGGER.debug("processRespose(): responselist is null... so returning null. ");
			return null;
		}

		// An empty list makes get(0) throw, which invoke wraps as INTERNAL_ERROR.
		methodResult = responselist.get(0);

		if (methodResult instanceof ServiceException) {
			throw (ServiceException) methodResult;
		}

		return methodResult;
	}

	// Logs the failure and rethrows it as a ServiceException.
	protected void throwServiceException(Throwable e,
			CSServiceMethod csServiceMethod, RequestMetaInfo meta,
			long startTime) throws ServiceException {
		// The null checks cover failures that happen before meta or the method descriptor were
		// set.
		StringBuilder builder = new StringBuilder("< END CSClient")
				.append(" Status = ").append("Failed").append(" RequestId = ")
				.append(meta == null ? null : meta.getRequestId())
				.append(" Service = ").append(serviceInterface.getName())
				.append(" Method = ")
				.append(csServiceMethod == null ? null : csServiceMethod
						.getMethodName()).append("(")
				.append(csServiceMethod == null ? null : csServiceMethod
						.getParameterTypes()).append(")")
				.append(" ErrorMessage = " + e.getMessage())
				.append(" TimeTaken = " + (System.currentTimeMillis() - startTime));
		LOGGER.error(builder.toString(), e);
		// A ServiceException keeps its type; anything else becomes a ServiceClientException with
		// code INTERNAL_ERROR and the original as cause.
		if (e instanceof ServiceException) {
			throw (ServiceException) e;
		} else {
			throw new ServiceClientException("INTERNAL_ERROR", e);
		}

	}

	/**
	 * Writes one BEGIN line per request at info level. The request JSON is appended only when
	 * debug is enabled, so payloads stay out of info-only logs.
	 */
	protected void logEntryMessage(RequestMetaInfo meta,
			CSServiceMethod csServiceMethod, boolean oneWayMethod,
			String requestJsonData) {
		StringBuilder builder = new StringBuilder("> BEGIN CSClient").append(
				" RequestId = ").append(meta.getRequestId()).append(" Mode = ")
				.append(oneWayMethod ? "ONE_WAY" : "REQUEST_REPLY").append(
						" Service = ").append(serviceInterface.getName())
				.append(" Method = ").append(
						csServiceMethod.getMethodName()).append("(").append(
						csServiceMethod.getParameterTypes()).append(")");
		if (LOGGER.isDebugEnabled()) {
			builder.append(requestJsonData == null ? "" : (" Request = " + requestJsonData));
			LOGGER.info(builder.toString());
		} else if (LOGGER.isInfoEnabled()) {
			LOGGER.info(builder.toString());
		}
	}

	/**
	 * Mirrors the entry line with Status = Success. The response JSON is added only at debug
	 * level, while TimeTaken, measured from processRequest's start, is added whenever info or
	 * debug logging is on.
	 */
	protected void logExitMessage(RequestMetaInfo meta,
			CSServiceMethod csServiceMethod, boolean oneWayMethod,
			String jsonResponseData, long startTime) {
		StringBuilder builder = new StringBuilder("< END CSClient").append(
				" Status = ").append("Success")
				.append(" RequestId = ").append(meta.getRequestId()).append(
						" Mode = ").append(
						oneWayMethod ? "ONE_WAY" : "REQUEST_REPLY").append(
						" Service = ").append(serviceInterface.getName())
				.append(" Method = ").append(
						csServiceMethod.getMethodName()).append("(").append(
						csServiceMethod.getParameterTypes()).append(")");
		if (LOGGER.isDebugEnabled()) {
			builder.append(" Response = ").append(jsonResponseData);
			builder.append(" TimeTaken = ").append(System.currentTimeMillis() - startTime);
			LOGGER.info(builder.toString());
		} else if (LOGGER.isInfoEnabled()) {
			builder.append(" TimeTaken = ").append(System.currentTimeMillis() - startTime);
			LOGGER.info(builder.toString());
		}
	}

	

}
