/*
 * Singleton that sends alert calls to whatever is registered as HTTP.OBJECT_NAME. When its class
 * initializes, it creates an HTTP bean if that name is still free.
 */
package com.melsanex.soa.core.jmx.http;

import com.melsanex.soa.core.jmx.BaseMonitor;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public final class HTTPMonitor extends BaseMonitor {

	private static final Logger LOGGER = Logger.getLogger(HTTPMonitor.class);
	/**
	 * Built during class initialization, so the registration check runs once, when the class first
	 * loads.
	 */
	private static final HTTPMonitor INSTANCE = new HTTPMonitor();
	
	/**
	 * Set once in the constructor. getObjectName returns it for every JMX call.
	 */
	private ObjectName objectName = null;

	public static HTTPMonitor getInstance() {
		return INSTANCE;
	}

	private HTTPMonitor() {
		super();
		try {
			// Instantiate the whole getObjectName()
			objectName = new ObjectName(HTTP.OBJECT_NAME);

			// Don't create the HTTP MBEAN if it is already here
			final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			if (!server.isRegistered(objectName)) {
				new HTTP();
			}
		} catch (Throwable t) {
			LOGGER.error(HTTP.class.getSimpleName() + ".constructor() caught:", t);
		}
	}

	@Override
	protected ObjectName getObjectName() {
		return objectName;
	}

}
