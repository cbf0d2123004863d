/*
 * Wraps an Apache HttpClient built on a pooled or caller-supplied connection manager, and retries
 * requests that fail with NoHttpResponseException. Both constructors end in init, which creates
 * the DefaultHttpClient and installs the retry handler. Finalization shuts down the client's
 * connection manager. DigestedHttpResponse reads a response's status and body into fields at once
 * and consumes the entity.
 */
package com.melsanex.soa.core.utils;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NoHttpResponseException;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

/**
 * Super class for helpers that need a managed {@link HttpClient}.
 *
 * At initialization, a multi-connection manager is created.
 * On destruction, the connection manager obtained from the
 * HTTP client is shut down.
 */
public class HttpClientHelper {

    /**
     * UTF-8 constant
     */
    protected static final String UTF8 = "UTF-8";
    
    /**
     * Makes a maximum number of 5 retries
     */
    protected static final int MAX_HTTP_RETRY_COUNT = 5;

	protected HttpClient httpClient;
	
    private static final Logger LOGGER = Logger.getLogger(HttpClientHelper.class);

	/**
	 * Limits the pool to httpConnectionPerRoute connections per route and httpConnectionMax in
	 * total; ownerLabel only prefixes retry log lines.
	 */
	public HttpClientHelper(int httpConnectionPerRoute, int httpConnectionMax, String ownerLabel) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("httpConnectionPerRoute=" + httpConnectionPerRoute
							+ " httpConnectionMax=" + httpConnectionMax);
		}

		PoolingClientConnectionManager poolingConnectionMgr = new PoolingClientConnectionManager();
		poolingConnectionMgr.setDefaultMaxPerRoute(httpConnectionPerRoute);
		poolingConnectionMgr.setMaxTotal(httpConnectionMax);

		init(poolingConnectionMgr, ownerLabel);
	}
	
	public HttpClientHelper(ClientConnectionManager connectionManager, String ownerLabel) {
		init(connectionManager, ownerLabel);
	}

	/**
	 * Runs during construction, so an override executes before a subclass's own field
	 * initializers.
	 */
	protected void init(ClientConnectionManager connectionManager, final String ownerLabel) {
		httpClient = new DefaultHttpClient(connectionManager);
		((DefaultHttpClient) httpClient)
				.setHttpRequestRetryHandler(new HttpRequestRetryHandler() {
					public boolean retryRequest(IOException exception, int executionCount,
														HttpContext context) {
						// executionCount starts at 1, so a request that keeps getting no response
						// is retried after attempts 1 through 5 and abandoned after the sixth;
						// other IOExceptions are never retried.
						if (executionCount <= MAX_HTTP_RETRY_COUNT
									&& (exception instanceof NoHttpResponseException)) {
							LOGGER.warn(ownerLabel + " retrying attempt " + executionCount
											+ " because of NoHttpResponseException", exception);
							return true;
						}
						return false;
					}
				});
	}

	public HttpClient getHttpClient() {
		return httpClient;
	}
	
	/**
	 * Returns the raw response; the caller must consume its entity, for example through
	 * DigestedHttpResponse, or the pooled connection stays leased.
	 */
	public HttpResponse execute(HttpUriRequest request)	throws IOException, ClientProtocolException {
		return httpClient.execute(request);
	}

	/**
	 * Shutting down the manager closes all its connections, including those of a manager the
	 * caller passed in.
	 */
	@Override
	protected void finalize() throws Throwable {
		try {
			if(httpClient != null) {
				ClientConnectionManager manager = httpClient.getConnectionManager();
				if (manager != null) {
					manager.shutdown();
				}
			}		
		} catch (Exception e) {
			LOGGER.error(e);
		} finally {
			super.finalize();
		}
	}

	/**
	 * Helper digesting a response's status line
	 *  and its entity
	 */
	protected class DigestedHttpResponse {
		protected HttpResponse httpResponse;
		protected StatusLine statusLine;
		protected int statusCode;
		protected String statusString;
		protected String responseString;
	
		/**
		 * Reads the whole body in the constructor, so the object stays usable after the connection
		 * is released.
		 */
		public DigestedHttpResponse(HttpResponse httpResponse) throws IOException {
			this.httpResponse = httpResponse;
			statusLine = httpResponse.getStatusLine();
			statusCode = statusLine.getStatusCode();
			statusString = String.valueOf(statusLine);
	
			HttpEntity entity = httpResponse.getEntity();

			// EntityUtils.toString uses the entity's declared charset, or ISO-8859-1 when none is
			// declared.
			responseString = entity == null ? null : EntityUtils.toString(entity);
			
			// Finishes reading and closes the content stream so the pooled connection can be
			// reused; a null entity is ignored.
			EntityUtils.consume(entity);
		}
	
		public HttpResponse getHttpResponse() {
			return httpResponse;
		}
	
		public StatusLine getStatusLine() {
			return statusLine;
		}
	
		public int getStatusCode() {
			return statusCode;
		}
		
		public String getStatusString() {
			return statusString;
		}
		
		public String getResponseString() {
			return responseString;
		}

		@Override
		public String toString() {
			return "DigestedHttpResponse [httpResponse=" + httpResponse
					+ ", statusLine=" + statusLine + ", statusCode="
					+ statusCode + ", statusString=" + statusString
					+ ", responseString=" + responseString + "]";
		}
		
	}	
	
}
