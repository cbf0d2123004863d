/*
 * Client side of the alert beans. Each public method calls the operation of the same name on the
 * platform MBean server, using the ObjectName a subclass returns. It reaches the bean by name
 * through JMX, not by direct reference.
 */
package com.melsanex.soa.core.jmx;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public abstract class BaseMonitor {
	
	private static final Logger LOGGER = Logger.getLogger(BaseMonitor.class);

	public void clearAlerts() {
		invoke("clearAlerts", null, null);
	}

	public Integer countAlerts() {
		return (Integer) invoke("countAlerts", null, null);
	}

	public String displayAlerts() {
		return (String) invoke("displayAlerts", null, null);
	}
	
	/**
	 * Any failure is logged and turned into null, so countAlerts and displayAlerts can return null
	 * instead of throwing.
	 */
	protected Object invoke(String operation, Object[] parameters, String[] classNames) {
		try {
			final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			return server.invoke(getObjectName(), operation, parameters, classNames);
		} catch (Throwable t) {
			LOGGER.error(this.getClass().getName() + ".invoke():", t);
			return null;
		}
	}
	
	public void testAlert() {
		invoke("testAlert", null, null);
	}

	public void alert(String errorMessage) {
		// Names java.lang.String in the signature so the server matches the one-argument alert
		// operation.
		invoke("alert", new Object[] {errorMessage}, new String[] {String.class.getName()});
	}

	protected abstract ObjectName getObjectName();
	
}
