/*
 * Creates JDK dynamic proxies for service interfaces that send each call as an HTTP POST of JSON
 * to a URL derived from the interface name. getInstance builds a new handler per proxy, and its
 * constructor runs init. init pulls the connection manager, JSON converter, build properties and
 * connection timeout from a shared Spring context and computes the target URI. Calls on the proxy
 * then pass through the base class's invoke, which hands the marshalled payload and property map
 * to makeHttpRequest here. The properties become HTTP headers, and the response body is returned
 * as the JSON reply.
 */
package com.melsanex.soa.core.client.protocoladapter.http;

import com.melsanex.soa.core.api.BaseService;
import com.melsanex.soa.core.client.helper.ClientApplicationContextHandler;
import com.melsanex.soa.core.client.protocoladapter.AbstractClientInvocationHandler;
import com.melsanex.soa.core.constants.Constants;
import com.melsanex.soa.core.exceptions.InvalidHttpStatusException;
import com.melsanex.soa.core.exceptions.ServiceClientException;
import com.melsanex.soa.core.exceptions.ServiceException;
import com.melsanex.soa.core.json.converter.JsonConverter;
import com.melsanex.soa.core.utils.HttpClientHelper;
import com.melsanex.soa.core.utils.StringUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Map;
import java.util.Properties;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Used only as a static factory; the private constructor keeps it from being instantiated.
 */
public class HttpClientAdapter {

	public static final int MAX_RETRY_COUNT = 5;
	private static final Logger LOGGER = Logger
			.getLogger(HttpClientAdapter.class);

	private static final String HTTP_SERVICE_REQUEST_PATH = "/service-request";

	/**
	 * Each call builds a fresh handler and so repeats init; an init failure surfaces here as a
	 * ServiceClientException with code INITIALIZATION_ERROR. The result must be assigned to the
	 * interface type passed in, since the cast to T is unchecked.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends BaseService> T getInstance(
			Class<? extends BaseService> serviceInterface)
			throws IllegalArgumentException, ServiceException {

		return (T) Proxy.newProxyInstance(
				serviceInterface.getClassLoader(),
				new Class[] { serviceInterface },
				new HttpClientAdapter.HttpClientInvocationHandler(
						serviceInterface));
	}

	private HttpClientAdapter() {

	}

	private static class HttpClientInvocationHandler extends
			AbstractClientInvocationHandler {

		/**
		 * This default is kept unless init finds a positive configured value.
		 */
		private int connectionTimeout = Constants.DEFAULT_HTTP_CONNECTION_TIME_OUT;
		private int socketTimeout = Constants.DEFAULT_SOCKET_TIME_OUT;
		/**
		 * The full POST target, serviceURL plus /service-request, fixed during init.
		 */
		private URI contextURI;
		private JsonConverter converter;
		private PoolingClientConnectionManager clientConnectionManager;
		private HttpClientHelper clientHelper;
		private Properties buildProperties = null;
		private ApplicationContext context;
		private String serviceURL;
		
		private <T extends BaseService> HttpClientInvocationHandler(
				Class<? extends BaseService> serviceInterface)
				throws ServiceException {
			super(serviceInterface);
			init();
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("constructor(): instantiated");
			}
		}

		@Override
		protected Properties getBuildProperties() {
			return buildProperties;
		}

		@Override
		protected JsonConverter getJsonConverter() {
			return converter;
		}

		/**
		 * Must complete before any request, since makeHttpRequest uses the contextURI,
		 * clientHelper and timeout set here. Any exception is logged and turned into
		 * INITIALIZATION_ERROR.
		 */
		private void init() throws ServiceException {
			try {
				String serviceName = serviceInterface.getSimpleName();

				context = ClientApplicationContextHandler
						.getSharedHttpClientContext();
				// Getting the ClientConnectionManager Bean
				clientConnectionManager = (PoolingClientConnectionManager) context
						.getBean("httpClientConnManager");
				converter = (JsonConverter) context.getBean("jsonConverter");

				buildProperties = (Properties) context
						.getBean("buildProperties");
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("init(): Initializing client proxy for "
							+ serviceName + " : Initialized client context");

					LOGGER.debug("init(): Max total connection = "
							+ clientConnectionManager.getMaxTotal()
							+ "; Max connection per route = "
							+ clientConnectionManager.getDefaultMaxPerRoute());
				}
				
				clientHelper = new HttpClientHelper(clientConnectionManager,
						"Core (" + serviceName + ")");

				// Getting the Connection Time Out from the common
				// HTTP client properties
				String strConnectionTimeout = ((Properties) context
						.getBean("httpClientCommonProperties"))
						.getProperty("http.connection.timeout");

				// A blank property value falls back to the environment variable of the same name.
				if (StringUtils.isBlank(strConnectionTimeout)) {
					
					strConnectionTimeout = System.getenv("http.connection.timeout");
				}
				
				if (!StringUtils.isBlank(strConnectionTimeout)) {

					try {
						int timeout = Integer.parseInt(strConnectionTimeout);
						// Only positive values replace the default; for example, "0" or "-1" keep
						// it, and non-numeric text is logged and ignored.
						if (timeout > 0) {
							connectionTimeout = timeout;
						}
					} catch (NumberFormatException ne) {
						if (LOGGER.isInfoEnabled()) {
							LOGGER.info("init(): The Connection time out[ "
									+ strConnectionTimeout + "] is NaN");
						}
					}
				}
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("init(): Connection time out set to "
							+ connectionTimeout + " millls");
				}
				// Rewrites every occurrence of SSO, so SSOLoginService becomes
				// SingleSignOnLoginService before the URL segment is built.
				if (serviceName.startsWith("SSO")) {
					serviceName = serviceName.replace("SSO", "SingleSignOn");
				}
				
				serviceURL = System.getenv("http.serviceURL");
				LOGGER.info("CSV Service URL is " + serviceURL);
				
				// Takes the name up to its last "Service" and lowercases it; for example,
				// SingleSignOnLoginService gives /singlesignonlogin-service. A name without
				// "Service" makes substring throw, which the catch reports as an initialization
				// error.
				serviceURL = serviceURL + "/" + serviceName.substring(0,
						serviceName.lastIndexOf("Service")).toLowerCase()
						+ "-service";
		
				contextURI = URI.create(serviceURL + HTTP_SERVICE_REQUEST_PATH);
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("init(): Initializing client proxy for "
							+ serviceName + " : Set contextURI[" + contextURI
							+ "]");
					LOGGER.debug("init(): Initialization completed for "
							+ serviceName + " client proxy");
				}
			} catch (Exception e) {
				LOGGER.error(
						"HttpClientInvocationHandler(): Error while Initializing client proxy for "
								+ serviceInterface.getSimpleName(), e);
				throw new ServiceClientException("INITIALIZATION_ERROR", e);
			}

		}

		/**
		 * Copies each application property onto the request as a header, replacing any header of
		 * the same name.
		 */
		private void setHttpHeaders(HttpRequest request,
				Map<String, String> headers) {
			for (String key : headers.keySet()) {
				request.setHeader(key, headers.get(key));
			}
		}

		/**
		 * Posts the payload as UTF-8 JSON and returns the response body, or null when the response
		 * has no entity.
		 */
		private String makeHttpRequest(String payload,
				Map<String, String> headers) throws ServiceClientException {
			try {
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("makeHttpRequest(): " + " URI = "
							+ contextURI + " HttpMethod = POST"
							+ " ConnectionTimeOut = " + connectionTimeout
							+ " SocketTimeOut = " + socketTimeout + " HEADERS = "
							+ headers + " PAYLOAD = " + payload);
				}
				// create a method object
				HttpPost post = new HttpPost(contextURI);
				// Only the connection timeout is set in this request's parameters.
				HttpParams params = new BasicHttpParams();
				params.setParameter("http.connection.timeout", connectionTimeout);
				post.setParams(params);
				setHttpHeaders(post, headers);
				StringEntity entity = new StringEntity(payload,
						 "application/json", "UTF-8");
				post.setEntity(entity);
				HttpResponse rs = clientHelper.execute(post);
				String respEntityStr = null;
				// The body is read before the status check so that error responses can be logged
				// with their content.
				if (rs.getEntity() != null) {
					respEntityStr = EntityUtils.toString(rs.getEntity(),
							"UTF-8");
				}

				// Any status other than 200, including other 2xx codes, is treated as a failure; a
				// 404 gets an extra hint in the message.
				if (rs.getStatusLine().getStatusCode() != HttpStatus.SC_OK) {
					StringBuilder errMsg = new StringBuilder(
							" Response from server is [" + rs + "]. URI used is ["
									+ contextURI + "].");
					if (rs.getStatusLine().getStatusCode() == HttpStatus.SC_NOT_FOUND) {
						errMsg.append("This may due to un-availability of URI["
								+ contextURI + "]");
					}
					LOGGER.error("makeHttpRequest(): ErrorMessage=" + errMsg
							+ " ResponseEntity=" + respEntityStr);

					throw new InvalidHttpStatusException(rs.getStatusLine()
							.getStatusCode(), errMsg.toString());
				}
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("makeHttpRequest(): ResponseEntity="
							+ respEntityStr);
				}
				return respEntityStr;
			} catch (IOException e) {
				LOGGER.error("makeHttpRequest(): ErrorMessage="
						+ e.getMessage());

				throw new ServiceClientException("IO_ERROR", e);
			} catch (InvalidHttpStatusException e) {
				throw e;
			} catch (Throwable e) {
				LOGGER.error("makeHttpRequest(): ErrorMessage="
						+ e.getMessage());

				throw new ServiceClientException("INTERNAL_ERROR", e);
			}
		}

		/**
		 * One-way and request-reply calls both go through the same POST and return the response
		 * body.
		 */
		@Override
		protected String sendWithoutWaitForReply(Method method, String payload,
				Map<String, String> props) throws ServiceException {
			return makeHttpRequest(payload, props);
		}

		@Override
		protected String sendAndWaitForReply(Method method, String payload,
				Map<String, String> props, long receiveTimeout)
				throws ServiceException {
			return makeHttpRequest(payload, props);
		}
	}
}
