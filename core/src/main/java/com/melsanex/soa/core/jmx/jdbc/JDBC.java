/*
 * Alert MBean that puts itself on the platform MBean server under OBJECT_NAME when built, but only
 * if no bean already holds that name.
 */
package com.melsanex.soa.core.jmx.jdbc;

import com.melsanex.soa.core.jmx.BaseAlertMBeanImpl;

import java.lang.management.ManagementFactory;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public final class JDBC extends BaseAlertMBeanImpl implements JDBCMBean {

	public static final String OBJECT_NAME = "com.melsanex.soa.jmx:id=JDBC";
	private static final Logger LOGGER = Logger.getLogger(JDBC.class);
	
	public JDBC() {
		super();
		try {
			final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
			// Both this check and the InstanceAlreadyExistsException catch handle an existing
			// bean. In either case this instance is left unregistered, and failures are logged
			// instead of propagating.
			if (!server.isRegistered(new ObjectName(JDBC.OBJECT_NAME))) {
				server.registerMBean(this, new ObjectName(JDBC.OBJECT_NAME));
			}
		} catch (InstanceAlreadyExistsException iaee) {
			LOGGER.error("An instance of " + JDBC.class.getSimpleName() + " already exists");
		} catch (Throwable t) {
			LOGGER.error(JDBC.class.getSimpleName() + ".constructor() caught:", t);
		}
	}
	
}
