package com.melsanex.soa.core.client.helper;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import com.melsanex.soa.core.api.BaseService;

/**
 * Holds the Spring contexts of the client proxies: the shared one made from
 * cs-client-context.xml, and one for each context XML a caller names, whose
 * parent is the shared one.
 */
public final class ClientApplicationContextHandler {

	private static final Logger LOGGER = Logger.getLogger(ClientApplicationContextHandler.class);

	public static final String SHARED_CLIENT_CONTEXT_XML = "cs-client-context.xml";

	/**
	 * Read and written only under the class lock, through getSharedHttpClientContext.
	 */
	private static ApplicationContext sharedClientContext = null;

	/**
	 * Keyed by context XML path. Read and written only inside the synchronized
	 * initializeClientContext.
	 */
	private static final Map<String, ApplicationContext> CLIENT_CONTEXTS = new HashMap<String, ApplicationContext>();

	private ClientApplicationContextHandler() {

	}

	/**
	 * @return the shared client context, created on the first call
	 */
	public static synchronized ApplicationContext getSharedHttpClientContext() {
		if (sharedClientContext == null) {
			LOGGER.info("Creating the shared client context from " + SHARED_CLIENT_CONTEXT_XML);
			sharedClientContext = new ClassPathXmlApplicationContext(SHARED_CLIENT_CONTEXT_XML);
		}
		return sharedClientContext;
	}

	/**
	 * @return the shared client context, created on the first call
	 */
	public static ApplicationContext getSharedOptimizedClientContext() {
		// Needs no lock of its own: it delegates to the synchronized getter, so both names return
		// the one shared instance.
		return getSharedHttpClientContext();
	}

	/**
	 * @param contextXML
	 *            the caller's context XML, on the classpath
	 * @param serviceInterface
	 *            the service the context is for; its class loader loads the
	 *            context's classes
	 * @return the context made from the XML, created on the first call for it
	 */
	public static synchronized ApplicationContext initializeClientContext(String contextXML,
			Class<? extends BaseService> serviceInterface) {
		ApplicationContext context = CLIENT_CONTEXTS.get(contextXML);
		if (context == null) {
			LOGGER.info("Creating the client context from " + contextXML + " for " + serviceInterface.getName());
			// Parent is the shared context, so beans from cs-client-context.xml are visible to the
			// child XML. The lock is reentrant, so creating the shared context here does not
			// block.
			ClassPathXmlApplicationContext xmlContext = new ClassPathXmlApplicationContext(getSharedHttpClientContext());
			// Must be set before refresh(), which loads the bean classes.
			xmlContext.setClassLoader(serviceInterface.getClassLoader());
			xmlContext.setConfigLocation(contextXML);
			xmlContext.refresh();
			context = xmlContext;
			// Cached only after refresh() succeeds; if it throws, nothing is stored and the next
			// call tries again.
			CLIENT_CONTEXTS.put(contextXML, context);
		}
		return context;
	}
}
