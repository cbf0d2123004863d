/*
 * Alert MBean that registers itself on the platform MBean server under OBJECT_NAME when
 * constructed, unless that name is already taken.
 */
package com.melsanex.soa.core.jmx.http;

import com.melsanex.soa.core.jmx.BaseAlertMBeanImpl;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public final class HTTP extends BaseAlertMBeanImpl implements HTTPMBean {

	public static final String OBJECT_NAME = "com.melsanex.soa.jmx:id=HTTP";
	private static final Logger LOGGER = Logger.getLogger(HTTP.class);
	
	public HTTP() {
		super();
		try {
			final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			// The isRegistered check covers an existing bean, and InstanceAlreadyExistsException
			// covers one registered in between. In both cases this instance stays unregistered,
			// and errors are logged, not thrown.
			if (!server.isRegistered(new ObjectName(HTTP.OBJECT_NAME))) {
				server.registerMBean(this, new ObjectName(HTTP.OBJECT_NAME));
			}
		} catch (InstanceAlreadyExistsException iaee) {
			LOGGER.error("An instance of " + HTTP.class.getSimpleName() + " already exists");
		} catch (Throwable t) {
			LOGGER.error(HTTP.class.getSimpleName() + ".constructor() caught:", t);
		}
	}
	
}
